/*
 * Shows a paged, swipeable list of one user's videos, with profile, share, praise and comment
 * actions on each item. request picks the user from the fragment arguments and asks
 * OtherUserInfoPress for 20 videos per page. onResponse fills mVideoListBeans, the list the
 * SearchSynthesizeAdapter shares. Selecting a page records that video and its position and sends a
 * praise request with action "0". Praise, detail and list responses patch single rows by the
 * carried position. Playback pauses and resumes from tab, parent-visibility and lifecycle
 * callbacks, and the EventBus subscription follows tab selection.
 */
package com.galtatix.startdream.fragment.mycenter;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.PraiseRequestBean;
import com.example.http_lib.bean.VideoDetailRequestBean;
import com.example.http_lib.bean.VideoListByUserRequestBean;
import com.example.http_lib.response.VideoDetailBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.adapter.SearchSynthesizeAdapter;
import com.example.qiniu_lib.entity.VideoListBean;
import com.example.qiniu_lib.view.common.QiNiuCommonVideoPlayView;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.app.IntentManager;
import com.galtatix.startdream.dialog.CommentDialog;
import com.galtatix.startdream.dialog.ShareDialog;
import com.galtatix.startdream.presenter.FragmentVideoPlayPress;
import com.galtatix.startdream.presenter.OtherUserInfoPress;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DevelopFragment extends BaseFragment implements ICommonEvent {

    private OtherUserInfoPress mOtherUserInfoPress = new OtherUserInfoPress(this);

    private FragmentVideoPlayPress mVideoPlayPress = new FragmentVideoPlayPress(this);

    List<VideoListBean> mVideoListBeans = new ArrayList<>();

    private int mCurrentPage = 1;

    /**
     * Set by onParentHiddenChanged. While it is true, onResume and onTabSelected leave the player
     * paused.
     */
    private boolean isParentHidden = false;

    @BindView(R.id.rvList)
    QiNiuCommonVideoPlayView rvList;

    /**
     * True when the last praise request came from a page selection and false after a praise-button
     * tap. onResponse shows its toast only when this is false.
     */
    private boolean mIsCheckPraise;

    /**
     * Position of the selected page. It is sent with getVideoDetail, so the detail response
     * updates that row.
     */
    private int mPosition;

    private VideoListBean mCurrentVideo;

    private SearchSynthesizeAdapter mSynthesizeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycenter_view;
    }

    @Override
    protected void initPress() {
    }

    /**
     * 滑动的回调
     */
    ScanContact.OnPageSelectListener mPageSelectListener = new ScanContact.OnPageSelectListener() {
        @Override
        public void onPageSelected(int position, Object bean, ScanBaseRecyclerViewAdapter adapter, ScanRecyclerViewHolder holder) {
            // Each page selection sends a praise request with action "0" for the new video,
            // carrying its position. The response then refreshes that item's support status and
            // count without a toast.
            mCurrentVideo = (VideoListBean) bean;
            mPosition = position;
            mIsCheckPraise = true;
            mVideoPlayPress.praise(mCurrentVideo.getVideoId() + "", "0", position);
        }

        @Override
        public void onPageRelease(int position, Object bean, ScanBaseRecyclerViewAdapter adapter, ScanRecyclerViewHolder holder) {
        }
    };

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            // Refresh restarts at page 1 with an empty list. onLoadMore instead advances the page
            // before requesting.
            mCurrentPage = 1;
            mVideoListBeans.clear();
            request();
        }

        @Override
        public void onLoadMore() {
            mCurrentPage++;
            request();
        }
    };

    SearchSynthesizeAdapter.OnItemBtnClick mOnItemBtnClick = new SearchSynthesizeAdapter.OnItemBtnClick() {
        @Override
        public void onHeadClick(int position, VideoListBean videoListBean) {
            IntentManager.startOtherViewUser(getCtx(), videoListBean.getUserId(), videoListBean.getUserNickName());
        }

        @Override
        public void onShareClick(int position, VideoListBean videoListBean) {
            new ShareDialog(getCtx(), videoListBean, 0).show();
        }

        @Override
        public void onPraiseClick(int position, VideoListBean videoListBean) {
            mIsCheckPraise = false;
            // The action is "1" when supportStatus is 0 and "2" otherwise. mIsCheckPraise is
            // cleared first so the response shows a toast.
            mVideoPlayPress.praise(videoListBean.getVideoId() + "", videoListBean.getSupportStatus() == 0 ? "1" : "2", position);
        }

        @Override
        public void onCommentClick(int position, VideoListBean videoListBean) {
            new CommentDialog(getCtx(), videoListBean).show();
        }

        @Override
        public void onMoreClick(int position, View view, VideoListBean videoListBean) {
        }
    };

    /**
     * 视频播放结束
     */
    ScanContact.OnVideoStateListener mOnVideoStateListener = new ScanContact.OnVideoStateListener() {
        @Override
        public void onVideoState(int state, Object dataObj) {
            // Only VideoListBean items in state 275 report a full play, sending the current user
            // id and the item's videoId. Other states and object types are ignored.
            if (dataObj == null) return;
            if (dataObj instanceof VideoListBean) {
                if (state == 275) {
                    mVideoPlayPress.videoFullPlay(UserCacheHelper.getUserId(),
                            ((VideoListBean) dataObj).getVideoId());
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventBusBean eventBusBean) {
        // This event type re-fetches the detail of the last selected video. Nothing is sent before
        // a page has been selected. The subscription exists only while onTabSelected has
        // registered it.
        if (eventBusBean.type == EventBusBean.Event_Home_Update_Type) {
            if(mCurrentVideo!=null) mVideoPlayPress.getVideoDetail(mCurrentVideo.getVideoId(), mCurrentVideo.getVideoUserId(), mPosition);
        }
    }

    /**
     * TAB 切换回调
     */
    public void onTabSelected(boolean isSelected) {
        // While rvList is null nothing happens here, including the first request and the EventBus
        // registration.
        if (rvList == null) return;
        if (isSelected) {
            if (!isParentHidden) {
                rvList.onResume();
            }
            // The first load happens here, when the tab is selected with an empty list, because
            // initPress requests nothing.
            if (mVideoListBeans.size() == 0) {
                request();
            }

            // The isRegistered check stops repeated selections from registering twice, which
            // EventBus would reject with an exception.
            if(!EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this);
            }
        } else {
            rvList.onPause();
            if(EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().unregister(this);
            }
        }
    }

    /**
     * 设置Fragment可见或者隐藏
     */
    public void onParentHiddenChanged(boolean isHidden) {
        // The flag is stored even when rvList is null, so a later resume still honors it. Becoming
        // visible does not resume playback here; that is left to onTabSelected and onResume.
        this.isParentHidden = isHidden;
        if (rvList == null) return;
        if (isHidden) {
            rvList.onPause();
        }
    }

    /**
     * 设置是可定义顶部刷新
     */
    public void setOnRefreshEnable(boolean isEnable) {
        if (rvList == null) return;
        // Applied only while getUserVisibleHint is true. A call made while the fragment is not
        // visible is dropped, not stored.
        if (getUserVisibleHint()) {
            rvList.setRefreshEnable(isEnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rvList == null) return;
        if (getUserVisibleHint() && !isParentHidden)
            rvList.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (rvList == null) return;
        rvList.onPause();
    }

    @Override
    protected void init() {
        mSynthesizeAdapter = new SearchSynthesizeAdapter(getCtx(), mVideoListBeans);
        mSynthesizeAdapter.setType(2);
        mSynthesizeAdapter.setOnItemBtnClick(mOnItemBtnClick);
        rvList.setOnPageSelectListener(mPageSelectListener);
        rvList.setOnRefreshDataListener(mRefreshDataListener);
        rvList.setOnVideoStateListener(mOnVideoStateListener);
        rvList.initPlayListView(mSynthesizeAdapter, R.layout.layout_no_data, false);
    }

    private void request() {
        Bundle arguments = getArguments();
        // Without arguments nothing is requested. fragment_key 272 loads the current user's
        // videos, and 275 loads those of the user in the VideoListBean stored under
        // fragment_bean_key. Any other key sends no request.
        if (arguments == null) return;
        int key = arguments.getInt("fragment_key");
        if (key == 272) {
            mOtherUserInfoPress.getVideoListByUser(mCurrentPage, 20, (int) UserCacheHelper.getUserId());
        }
        if (key == 275) {
            VideoListBean listBean = (VideoListBean) arguments.getSerializable("fragment_bean_key");
            mOtherUserInfoPress.getVideoListByUser(mCurrentPage, 20, listBean.getUserId());
        }
    }

    /**
     * Unlike the friend fragments, this does not call super.onResponse. On failure it only steps
     * the page number back after a failed load more.
     */
    @Override
    public void onResponse(boolean isSuccess, Class iClass, ResponseBean responseBean) {
        if (isSuccess) {
            List<VideoListBean> videoBean;

            //个人主页视频
            if (iClass == VideoListByUserRequestBean.class) {
                videoBean = JSON.parseArray(responseBean.getData(), VideoListBean.class);
                // Status 1 replaces the list: it is cleared and refilled with the parsed page
                // before the view is refreshed. Any other status appends the page through
                // addMoreData.
                if (rvList.getCurrentLoadingStatus() == 1) {
                    mVideoListBeans.clear();
                    mVideoListBeans.addAll(0, videoBean);
                    rvList.refreshVideoList(mVideoListBeans);
                } else {
                    rvList.addMoreData(videoBean);
                }
            }

            //用户点赞
            if (iClass == PraiseRequestBean.class) {
                JSONObject json = JSON.parseObject(responseBean.getData());
                // The carry is the position sent with the praise request. A position at or past
                // the end of the current list is ignored, for example 5 in a 5-item list after a
                // refresh.
                int position = Integer.parseInt(responseBean.getCarry().toString());
                if (mVideoListBeans.size() > position) {
                    VideoListBean tempVideoListBean = mVideoListBeans.get(position);
                    int supportStatus = json.getInteger("supportStatus");
                    tempVideoListBean.setSupportStatus(json.getInteger("supportStatus"));
                    tempVideoListBean.setSupportNum(json.getInteger("supportNum"));
                    mSynthesizeAdapter.notifyItemChanged(position);
                    if (!mIsCheckPraise)
                        ToastUtil.showShortToast(supportStatus == 1 ? "点赞成功" : "取消点赞");
                }
            }

            if (iClass == VideoDetailRequestBean.class) {
                VideoDetailBean detailBean = JSON.parseObject(responseBean.getData(), VideoDetailBean.class);
                // Only the comment count is copied from the detail; the row's other fields keep
                // their list values.
                int position = Integer.parseInt(responseBean.getCarry().toString());
                if (mVideoListBeans.size() > position) {
                    mVideoListBeans.get(position).setCommentNum(detailBean.getCommentNum());
                    mSynthesizeAdapter.notifyItemChanged(position);
                }
            }
        } else if (iClass == VideoListByUserRequestBean.class && mCurrentPage > 1
                && rvList != null && rvList.getCurrentLoadingStatus() != 1) {
            // Example: a failed load of page 3 sets mCurrentPage back to 2, so the next onLoadMore
            // asks for page 3 again.
            mCurrentPage--;
        }
    }

}
