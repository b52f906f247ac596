/*
 * Searches videos by keyword through OperaPress and plays the results in a
 * QiNiuCommonVideoPlayView; praise state goes through FragmentVideoPlayPress. A keyword comes in
 * through onNotifyKeyWordUpdate. It is searched at once only when the tab is visible and the view
 * is bound; otherwise setUserVisibleHint searches when it finds that mKeyword differs from
 * mSearchKeyword, the keyword echoed in the last search reply. Selecting a page checks the item's
 * praise state, and the praise button toggles it. Both record the item under its list index so
 * that onResponse updates the right row. Playback pauses and resumes with visibility, tab changes
 * and the fragment lifecycle.
 */
package com.galtatix.startdream.fragment.search;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.PraiseRequestBean;
import com.example.http_lib.bean.SearchVideoRequestBean;
import com.example.qiniu_lib.adapter.SearchSynthesizeAdapter;
import com.example.qiniu_lib.entity.VideoListBean;
import com.example.qiniu_lib.view.common.QiNiuCommonVideoPlayView;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.app.IntentManager;
import com.galtatix.startdream.dialog.CommentDialog;
import com.galtatix.startdream.dialog.ShareDialog;
import com.galtatix.startdream.presenter.FragmentVideoPlayPress;
import com.galtatix.startdream.presenter.OperaPress;

import java.util.ArrayList;
import java.util.List;

public class SearchCompositeFragment extends BaseFragment implements ICommonEvent {

    @BindView(R.id.scanView)
    QiNiuCommonVideoPlayView scanView;
    /**
     * Counts from 1. It is reset to 1 by a refresh or a new keyword and stepped back when a search
     * page fails.
     */
    private int currentPage = 1;
    private List<VideoListBean> videoListBeans = new ArrayList<>();
    private OperaPress mOperaPress = new OperaPress(this);
    private FragmentVideoPlayPress videoPlayPress = new FragmentVideoPlayPress(this);
    /**
     * True when the latest praise call was the check made on page selection, false after a user
     * click. Only false shows a toast on reply.
     */
    private boolean mIsCheckPraise;
    /**
     * The item each praise call was made for, keyed by the list index sent as its carry.
     */
    private final SparseArray<VideoListBean> mPraiseBeans = new SparseArray<>();
    private SearchSynthesizeAdapter mSynthesizeAdapter;
    /**
     * mKeyword is the latest keyword asked for; mSearchKeyword is the one the last search reply
     * carried back.
     */
    private String mKeyword;
    private String mSearchKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_composite;
    }

    @Override
    protected void initPress() {
        // Runs a search only if a keyword was already stored by onNotifyKeyWordUpdate.
        request();
    }

    private void request() {
        if (mOperaPress == null) {
            return;
        }
        // With a null or empty keyword nothing is requested, and the list keeps its current items.
        if (!TextUtils.isEmpty(mKeyword)) {
            mOperaPress.searchVideo(currentPage, mKeyword);
        }
    }

    @Override
    protected void init() {
        mSynthesizeAdapter = new SearchSynthesizeAdapter(getAty(), videoListBeans);
        mSynthesizeAdapter.setOnItemBtnClick(mOnItemBtnClick);
        scanView.setOnRefreshDataListener(mRefreshDataListener);
        scanView.setOnPageSelectListener(mPageSelectListener);
        scanView.initPlayListView(mSynthesizeAdapter, R.layout.layout_no_data, false);
    }

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {

        @Override
        public void onRefresh() {
            currentPage = 1;
            // Cleared first, so the reply, which is prepended in refresh status, ends up as the
            // whole list.
            videoListBeans.clear();
            request();
        }

        @Override
        public void onLoadMore() {
            currentPage++;
            request();
        }
    };

    ScanContact.OnPageSelectListener mPageSelectListener = new ScanContact.OnPageSelectListener() {

        @Override
        public void onPageSelected(int index, Object obj, ScanBaseRecyclerViewAdapter adapter,
                                   ScanRecyclerViewHolder holder) {
            VideoListBean bean = (VideoListBean) obj;
            // Mark this praise call as a state check, so its reply updates the row without a
            // toast.
            mIsCheckPraise = true;
            mPraiseBeans.put(index, bean);
            // Sends "0" for the page-selection check, unlike the "1" or "2" a click sends; the
            // index comes back as the carry.
            videoPlayPress.praise(bean.getVideoId() + "", "0", index);
        }

        @Override
        public void onPageRelease(int index, Object obj, ScanBaseRecyclerViewAdapter adapter,
                                  ScanRecyclerViewHolder holder) {

        }
    };

    /**
     * Only pauses here; resuming is left to setUserVisibleHint and onResume.
     */
    public void onTabSelected(boolean selected) {
        if (scanView != null) {
            if (!selected) {
                scanView.onPause();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (scanView != null) {
            if (isVisibleToUser) {
                scanView.onResume();
                // TextUtils.equals counts two nulls as equal, so no search runs before any keyword
                // exists. For example, if mKeyword is "a" and the last reply carried "a", nothing
                // reloads.
                if (!TextUtils.equals(mSearchKeyword, mKeyword)) {
                    currentPage = 1;
                    videoListBeans.clear();
                    // Status 1 makes onResponse replace the list with the reply instead of
                    // appending it.
                    scanView.setCurrentLoadingStatus(1);
                    request();
                }
            } else {
                scanView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only if this tab is the visible one, so a hidden tab stays paused.
        if (scanView != null && getUserVisibleHint()) {
            scanView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanView != null) {
            scanView.onPause();
        }
    }

    public void onNotifyKeyWordUpdate(String keyword) {
        this.mKeyword = keyword;
        // When hidden, or before the list exists (initPress searches then), only the keyword is
        // stored. The search runs once setUserVisibleHint sees the keyword mismatch.
        if (getUserVisibleHint() && scanView != null) {
            currentPage = 1;
            videoListBeans.clear();
            scanView.setCurrentLoadingStatus(1);
            request();
        }
    }

    SearchSynthesizeAdapter.OnItemBtnClick mOnItemBtnClick = new SearchSynthesizeAdapter.OnItemBtnClick() {

        @Override
        public void onHeadClick(int pos, VideoListBean videoListBeans) {
            // fastClick returning true means the tap came too soon after the previous one, so it
            // is dropped.
            if (CommonUtils.fastClick()) {
                return;
            }
            IntentManager.startOtherViewUser(getCtx(), videoListBeans.getVideoUserId(), videoListBeans.getUserNickName());
        }

        @Override
        public void onShareClick(int pos, VideoListBean videoListBeans) {
            new ShareDialog(getCtx(), videoListBeans, 0).show();
        }

        @Override
        public void onPraiseClick(int pos, VideoListBean videoListBeans) {
            // Mark this as a user click, so the reply shows a toast.
            mIsCheckPraise = false;
            mPraiseBeans.put(pos, videoListBeans);
            // An item with supportStatus 0 sends "1", and any other value sends "2".
            videoPlayPress.praise(videoListBeans.getVideoId() + "",
                    videoListBeans.getSupportStatus() == 0 ? "1" : "2", pos);
        }

        @Override
        public void onCommentClick(int pos, VideoListBean videoListBeans) {
            new CommentDialog(getCtx(), videoListBeans).show();
        }

        @Override
        public void onMoreClick(int pos, View view, VideoListBean videoListBeans) {

        }
    };

    @Override
    public void onResponse(boolean flag, Class clazz, ResponseBean bean) {
        if (flag) {
            if (clazz == PraiseRequestBean.class) {
                JSONObject object = JSON.parseObject(bean.getData());
                // The carry is the list index passed to praise. The response is ignored when that
                // index no longer holds the same item in videoListBeans.
                int position = Integer.parseInt(bean.getCarry().toString());
                VideoListBean listBean = mPraiseBeans.get(position);
                if (listBean == null || position >= videoListBeans.size()
                        || videoListBeans.get(position) != listBean) {
                    return;
                }
                // The new status is read once to choose the toast text below.
                int mSupportStatus = object.getInteger("supportStatus");
                // Updates the stored item itself, then redraws only its row.
                listBean.setSupportStatus(object.getInteger("supportStatus"));
                listBean.setSupportNum(object.getInteger("supportNum"));
                mSynthesizeAdapter.notifyItemChanged(position);
                if (!mIsCheckPraise) {
                    ToastUtil.showShortToast(mSupportStatus == 1 ? "点赞成功" : "取消点赞");
                }
            }
            if (clazz == SearchVideoRequestBean.class) {
                List<VideoListBean> list = JSON.parseArray(bean.getData(), VideoListBean.class);
                // A reply without a carry leaves mSearchKeyword unchanged.
                if (bean.getCarry() != null) {
                    mSearchKeyword = bean.getCarry().toString();
                }
                // In refresh status (1), the page is prepended to the current list and the whole
                // view reloads; otherwise the page is appended to what is shown.
                if (scanView.getCurrentLoadingStatus() == 1) {
                    videoListBeans.addAll(0, list);
                    scanView.refreshVideoList(videoListBeans);
                } else {
                    scanView.addMoreData(list);
                }
            }
        } else if (clazz == SearchVideoRequestBean.class && currentPage > 1) {
            currentPage--;
        }
    }
}
