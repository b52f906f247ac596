/*
 * Lists users that match a search keyword, page by page, and lets a tapped row send a follow or
 * unfollow request. All searches go through request(), which calls OperaPress.searchUser once the
 * presenter exists and a keyword is set. onResponse handles two kinds of answer. A search answer
 * replaces or extends the list, depending on the view's loading status. An attention answer
 * updates the one row whose position was sent with the request. mSearchUserBeans is the list
 * handed to the adapter, and the refresh paths clear it before page 1 is asked for again.
 */
package com.galtatix.startdream.fragment.search;

import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.SearchUserRequestBean;
import com.example.http_lib.response.SearchUserBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.startdream.adapter.FragmentSearchUserAdapter;
import com.galtatix.startdream.presenter.OperaPress;

import java.util.ArrayList;
import java.util.List;

/**=====================================
 * 类描述:搜索用户
 ====================================== */
public class SearchUserFragment extends BaseFragment implements ICommonEvent {
    @BindView(R.id.scan_user)
    ScanVideoPlayView scanUser;
    List<SearchUserBean> mSearchUserBeans = new ArrayList<>();
    private String mKeyword;
    private FragmentSearchUserAdapter mSearchUserAdapter;
    /**
     * One-based page of the search. It is reset to 1 by a refresh or a new keyword, raised by
     * load-more and lowered again when a later page fails.
     */
    private int mCurrentPage = 1;

    /**
     * Null until initPress runs, so searches asked for before then are skipped by request().
     */
    OperaPress mOperaPress;

    @Override
    protected void initPress() {
        mOperaPress = new OperaPress(this);
        request();
    }

    /**
     * 设置关键字，刷新数据
     *
     * @param keyword
     */
    public void onNotifyKeyWordUpdate(String keyword) {
        mKeyword = keyword;
        mCurrentPage = 1;
        mSearchUserBeans.clear();
        // a new search's answer replaces the list, even after a load-more
        if (scanUser != null) {
            scanUser.setCurrentLoadingStatus(1);
        }
        request();
    }

    /**
     * Drops the call when the presenter is not built yet or the keyword is null or empty. A
     * keyword set early is therefore first searched when initPress calls this.
     */
    private void request(){
        if (mOperaPress == null){
            return;
        }
        if (!TextUtils.isEmpty(mKeyword)){
            mOperaPress.searchUser(mCurrentPage, mKeyword);
        }
    }

    @Override
    protected void init() {
        mSearchUserAdapter = new FragmentSearchUserAdapter(getContext(), mSearchUserBeans, R.layout.item_search_user_list);
        mSearchUserAdapter.setIOnItemClick(mIOnItemClick);
        scanUser.setOnRefreshDataListener(mRefreshDataListener);
        scanUser.initPlayListView(mSearchUserAdapter, R.layout.layout_no_data, false);
    }

    FragmentSearchUserAdapter.IOnItemClick mIOnItemClick = new FragmentSearchUserAdapter.IOnItemClick() {
        @Override
        public void onItemClick(int postion, SearchUserBean bean) {
            // Sends 1 when the row's isAttention is 0 and 2 otherwise, along with the row
            // position. Example: tapping row 4 with isAttention 0 sends 1 and position 4, and the
            // answer later updates row 4.
            mOperaPress.addAttention((int) UserCacheHelper.getUserId(), bean.getUserId(), 1,
                    bean.getIsAttention() == 0 ? 1 : 2,postion);
        }
    };

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact
            .OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            mCurrentPage = 1;
            mSearchUserBeans.clear();
            request();
        }

        @Override
        public void onLoadMore() {
            mCurrentPage++;
            request();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_user;
    }

    @Override
    public void onResponse(boolean isSuccess, Class clazz, ResponseBean rx) {
        if (isSuccess) {
            if (clazz == SearchUserRequestBean.class) {
                List<SearchUserBean> bean = JSON.parseArray(rx.getData(), SearchUserBean.class);
                // 1: pull-down refresh in progress
                if (scanUser.getCurrentLoadingStatus() == 1) {
                    // Example: a new keyword empties the list and sets status 1, so a reply of 10
                    // users fills positions 0 to 9. A load-more reply goes to addMoreData instead.
                    mSearchUserBeans.addAll(0, bean);
                    scanUser.refreshVideoList(mSearchUserBeans);
                } else {
                    scanUser.addMoreData(bean);
                }
            }
            if (clazz == AddAttentionRequestBean.class){
                // The returned concernStatus becomes the row's isAttention, and getCarry gives
                // back the position sent with addAttention, parsed from its string form.
                JSONObject object = JSON.parseObject(rx.getData());
                int concernStatus = object.getIntValue("concernStatus");
                int postion = Integer.parseInt(rx.getCarry().toString());
                ((SearchUserBean)mSearchUserAdapter.getData().get(postion)).setIsAttention(concernStatus);
                mSearchUserAdapter.notifyItemChanged(postion);
            }
        } else if (clazz == SearchUserRequestBean.class && mCurrentPage > 1) {
            // A failed load-more gives its page back. For example, if page 3 fails, the count
            // drops to 2 and the next load-more asks for page 3 again. Page 1 is never lowered.
            mCurrentPage--;
        }
    }
}
