/*
 * Lists the current user's friends and opens a chat with one after a blacklist check. initPress
 * and onRefresh request friend-list data through FriendPress, and onResponse merges the parsed
 * rows into mAttentionBeans, the list the adapter from init shares. Tapping a row's from control
 * stores that row and asks UserInfoPress to check the user. A successful check response then opens
 * the chat for the stored user. Any failed response shows its message as a short toast.
 */
package com.galtatix.startdream.fragment.friend;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AttentionBean;
import com.example.http_lib.bean.CheckBlackListBean;
import com.example.http_lib.bean.FriendListRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.FriendListAdapter;
import com.galtatix.startdream.presenter.FriendPress;
import com.galtatix.startdream.presenter.JCLoginPress;
import com.galtatix.startdream.presenter.UserInfoPress;

import java.util.ArrayList;
import java.util.List;

public class FriendListFragment extends BaseFragment implements ICommonEvent {

    private FriendPress mFriendPress = new FriendPress(this);

    private UserInfoPress mUserInfoPress = new UserInfoPress(this);

    private int mCurrentPage = 1;

    /**
     * Row chosen by the last onFromClick. The blacklist response carries no row of its own, so the
     * chat target is read from here; it is null until the first tap.
     */
    private AttentionBean mAttentionBean;

    @BindView(R.id.scan_friend_list)
    ScanVideoPlayView scanFriendList;

    private List<AttentionBean> mAttentionBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_list;
    }

    @Override
    protected void initPress() {
        mFriendPress.getFriendList(mCurrentPage, UserCacheHelper.getUserId());
    }

    FriendListAdapter.OnItemClick mOnItemClick = new FriendListAdapter.OnItemClick() {
        @Override
        public void onAttentionClick(int position, AttentionBean attentionBean) {
        }

        @Override
        public void onFromClick(int position, AttentionBean attentionBean) {
            mAttentionBean = attentionBean;
            mUserInfoPress.checkUserBlack(attentionBean.getUserId());
        }
    };

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            // Resets to page 1 and empties the shared list before the request, so a refresh-status
            // response fills the list from scratch.
            mCurrentPage = 1;
            mAttentionBeans.clear();
            mFriendPress.getFriendList(mCurrentPage, UserCacheHelper.getUserId());
        }

        @Override
        public void onLoadMore() {
        }
    };

    @Override
    protected void init() {
        FriendListAdapter mFriendListAdapter = new FriendListAdapter(getCtx(), mAttentionBeans, FriendListAdapter.FriendList);
        mFriendListAdapter.setOnItemClick(mOnItemClick);
        scanFriendList.setOnRefreshDataListener(mRefreshDataListener);
        scanFriendList.initPlayListView(mFriendListAdapter, R.layout.layout_no_data, false);
    }

    @Override
    public void onResponse(boolean isSuccess, Class iClass, ResponseBean responseBean) {
        super.onResponse(isSuccess, iClass, responseBean);
        if (isSuccess) {
            List<AttentionBean> attentionBeans;
            if (iClass == FriendListRequestBean.class) {
                attentionBeans = JSON.parseArray(responseBean.getData(), AttentionBean.class);
                // Status 1 from the list view puts the rows at the front of the list and redraws
                // all of it. Any other status appends them.
                if (scanFriendList.getCurrentLoadingStatus() == 1) {
                    mAttentionBeans.addAll(0, attentionBeans);
                    scanFriendList.refreshVideoList(mAttentionBeans);
                } else {
                    scanFriendList.addMoreData(attentionBeans);
                }
            }
            // Any successful CheckBlackListBean response opens the chat. Its data is not read, so
            // only the success flag decides.
            if (iClass == CheckBlackListBean.class) {
                if(mAttentionBean!=null){
                    JCLoginPress.jumpChatActivity(mAttentionBean.getUserId()+"", mAttentionBean.getUserNickName());
                }
            }
        } else {
            // Runs for every failed request, friend list and blacklist check alike.
            ToastUtil.showShortToast(responseBean.getMsg());
        }
    }
}
