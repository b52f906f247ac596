/*
 * Shows a paged feed of recommended videos and keeps each row's like, follow and comment figures
 * in step with the server. init builds the adapter over mVideoListBeans, hooks refresh,
 * page-select and playback listeners into the player view, and asks for page 1. Replies come back
 * through onResponse, keyed by request class, and most of them carry the row position they were
 * sent with, so they patch that entry and redraw it. mCurrentVideo and mPosition track the
 * selected page so that resume and home-update events can query it again, and EventBus
 * registration follows visibility.
 */
package com.galtatix.startdream.fragment;

import android.content.Intent;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.CheckBlackListBean;
import com.example.http_lib.bean.PraiseRequestBean;
import com.example.http_lib.bean.RecommendVideoRequestBean;
import com.example.http_lib.bean.VideoDetailRequestBean;
import com.example.http_lib.bean.VideoListRequestBean;
import com.example.http_lib.response.VideoDetailBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.adapter.PicPageScanAdapter;
import com.example.qiniu_lib.entity.VideoListBean;
import com.example.qiniu_lib.view.QiNiuVideoPlayView;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.app.IntentManager;
import com.galtatix.startdream.dialog.AttentionDialog;
import com.galtatix.startdream.dialog.CommentDialog;
import com.galtatix.startdream.dialog.ShareDialog;
import com.galtatix.startdream.presenter.FragmentVideoPlayPress;
import com.galtatix.startdream.presenter.UserInfoPress;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 视频播放Fragment
 */

public class VideoPlayFragment extends BaseFragment implements ICommonEvent {

    /**
     * Filled by VideoPlayFragment$$ViewBinder when views are bound and nulled on unbind, which is
     * why onHiddenChanged, onResume and onPause check it for null first.
     */
    @BindView(R.id.qiNiuVideoView)
    QiNiuVideoPlayView<VideoListBean> mVideoPlayView;

    /**
     * The adapter is built over this list, and response handlers index it by the position carried
     * with each request; onRefresh clears it before page 1 reloads.
     */
    private List<VideoListBean> mVideoListBeans;
    private PicPageScanAdapter mPicPageScanAdapter;
    private VideoListBean mCurrentVideo;
    /**
     * Index of the selected page in mVideoListBeans, sent with the follow and detail queries made
     * on resume and on home-update events.
     */
    private int mPosition;
    /**
     * A follow click sets this false so that the next follow reply shows the success toast and
     * sets it back; page selection also sets it true.
     */
    private boolean isCheckMode = true;
    private UserInfoPress userInfoPress;
    private FragmentVideoPlayPress mVideoPlayPress;
    /**
     * Page number of the latest recommend request, starting at 1; load-more raises it and a failed
     * load-more lowers it.
     */
    private int mCurrentPage = 1;
    /**
     * Row whose avatar was tapped last, read by the CheckBlackListBean success branch to open that
     * user's page.
     */
    private VideoListBean mCurrentVideoTwo;

    /**
     * Creates the list and both presenters up front, so they already exist when init or any
     * lifecycle callback uses them.
     */
    public VideoPlayFragment() {
        mVideoListBeans = new ArrayList<>();
        userInfoPress = new UserInfoPress(this);
        mVideoPlayPress = new FragmentVideoPlayPress(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_play;
    }

    @Override
    protected void initPress() {

    }

    @Override
    protected void init() {
        // EventBus throws if the same subscriber registers twice, hence the isRegistered guard
        // here and in both resume paths.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The adapter gets the list and the click handler before initPlayListView hands it to the
        // player view.
        mPicPageScanAdapter = new PicPageScanAdapter(getAty(), mVideoListBeans);
        mPicPageScanAdapter.setItemBtnClick(mOnItemBtnClick);

        mVideoPlayView.setOnRefreshDataListener(mRefreshDataListener);
        mVideoPlayView.setOnPageSelectListener(mOnPageSelectListener);
        mVideoPlayView.setOnVideoStateListener(mOnVideoStateListener);
        mVideoPlayView.initPlayListView(mPicPageScanAdapter, R.layout.layout_no_data_home, true);
        // First load asks for page 1 with 15 items; every later list request uses the same page
        // size.
        mVideoPlayPress.getRecommendVideoList(UserCacheHelper.getUserId(), mCurrentPage, 15);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mVideoPlayView != null) {
            // Hiding pauses playback; showing resumes it, registers again for the events that
            // onPause dropped, and reloads page 1 if the feed is still empty, such as after a
            // failed first load.
            if (hidden) {
                mVideoPlayView.onPause();
            } else {
                mVideoPlayView.onResume();
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                if (mVideoListBeans.size() == 0) {
                    mCurrentPage = 1;
                    mVideoPlayPress.getRecommendVideoList(UserCacheHelper.getUserId(), mCurrentPage, 15);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible() is false for a hidden fragment, so a hidden feed stays paused when the host
        // resumes.
        if (mVideoPlayView != null && isVisible()) {
            mVideoPlayView.onResume();
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Queries the selected author's follow state again with the same arguments page
            // selection uses; the reply updates row mPosition.
            if (mCurrentVideo != null) {
                mVideoPlayPress.addAttention((int) UserCacheHelper.getUserId(), mCurrentVideo.getVideoUserId(), 1, 0, mPosition);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayView != null) {
            mVideoPlayView.onPause();
        }
        // Events posted while paused are missed; onResume or onHiddenChanged registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * POSTING delivers on the poster's thread. Only the home-update type is handled: it refreshes
     * the selected row's comment count and follow state.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventBusBean eventBusBean) {
        if (eventBusBean.type == EventBusBean.Event_Home_Update_Type) {
            if (mCurrentVideo != null) {
                mVideoPlayPress.getVideoDetail(mCurrentVideo.getVideoId(), mCurrentVideo.getVideoUserId(), mPosition);
                mVideoPlayPress.addAttention((int) UserCacheHelper.getUserId(), mCurrentVideo.getVideoUserId(), 1, 0, mPosition);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    PicPageScanAdapter.OnItemBtnClick mOnItemBtnClick = new PicPageScanAdapter.OnItemBtnClick() {
        @Override
        public void onHeadClick(int position, VideoListBean bean) {
            // When fastClick returns true the tap is ignored.
            if (CommonUtils.fastClick()) return;
            //查询用户是否处于黑名单当中
            userInfoPress.checkUserBlack(bean.getUserId());
            // Kept for the CheckBlackListBean success branch, which opens this row's user through
            // getVideoUserId.
            mCurrentVideoTwo = bean;
        }

        @Override
        public void onAddAttentionClick(int position, VideoListBean bean) {
            // A follow tap on one's own video does nothing; otherwise isCheckMode is cleared so
            // that this reply toasts, and the request passes flag 1 where the status queries pass
            // 0.
            if (bean.getUserId() == UserCacheHelper.getUserId()) {
            } else {
                isCheckMode = false;
                mVideoPlayPress.addAttention((int) UserCacheHelper.getUserId(), bean.getUserId(), 1, 1, position);
            }
        }

        @Override
        public void onPraiseClick(boolean isPraise, int position, VideoListBean bean) {
            // The reply, matched by position, overwrites this row's supportStatus and supportNum,
            // so the shown like state comes from the server rather than from the tap.
            mVideoPlayPress.praise(bean.getVideoId() + "", isPraise ? "2" : "1", position);
        }

        @Override
        public void onCommentClick(int position, VideoListBean bean) {
            new CommentDialog(getContext(), bean).show();
        }

        @Override
        public void onShareClick(int position, VideoListBean bean) {
            new ShareDialog(getContext(), bean, 0).show();
        }

        @Override
        public void onGiftClick(int position, VideoListBean bean) {
        }

        @Override
        public void onOperaDesClick(int position, VideoListBean bean) {

        }

        @Override
        public void onAttentionTypeClick(int position, int type, VideoListBean item) {
            new AttentionDialog(getCtx(), type, item.getVideoId()).show();
        }
    };

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            // Starts over from page 1 with an emptied list; if the reply takes the prepend branch
            // in onResponse, the list is rebuilt from that page alone.
            mCurrentPage = 1;
            mVideoListBeans.clear();
            mVideoPlayPress.getRecommendVideoList(UserCacheHelper.getUserId(), mCurrentPage, 15);
        }

        @Override
        public void onLoadMore() {
            // Example: after pages 1 and 2 this asks for page 3; if that fails, onResponse drops
            // the counter back to 2, so the next attempt asks for page 3 again.
            mCurrentPage += 1;
            mVideoPlayPress.getRecommendVideoList(UserCacheHelper.getUserId(), mCurrentPage, 15);
        }
    };

    ScanContact.OnPageSelectListener mOnPageSelectListener = new ScanContact.OnPageSelectListener<VideoListBean>() {
        @Override
        public void onPageSelected(int position, VideoListBean item, ScanBaseRecyclerViewAdapter adapter, ScanRecyclerViewHolder holder) {
            // The selected page becomes current, and three queries for its row follow, each
            // carrying position: praise with "0", follow state with flag 0, and video detail for
            // the comment count.
            mCurrentVideo = item;
            mPosition = position;
            // Resetting the flag means the follow-state reply for this page shows no toast.
            isCheckMode = true;
            mVideoPlayPress.praise(item.getVideoId() + "", "0", position);
            mVideoPlayPress.addAttention(UserCacheHelper.getUserId(), mCurrentVideo.getVideoUserId(), 1, 0, position);
            mVideoPlayPress.getVideoDetail(mCurrentVideo.getVideoId(), mCurrentVideo.getVideoUserId(), position);
        }

        @Override
        public void onPageRelease(int position, VideoListBean item, ScanBaseRecyclerViewAdapter adapter, ScanRecyclerViewHolder holder) {
        }
    };

    ScanContact.OnVideoStateListener mOnVideoStateListener = new ScanContact.OnVideoStateListener<VideoListBean>() {
        @Override
        public void onVideoState(int action, VideoListBean item) {
            // A null item is ignored, since the full-play report needs its video id.
            if (item == null) {
                return;
            }
            // 275: the video has been played to the end
            if (action == 275) {
                mVideoPlayPress.videoFullPlay(UserCacheHelper.getUserId(), item.getVideoId());
            }
        }
    };

    /**
     * Dispatches on the request class. Each branch is a separate if, but a reply matches only one
     * class.
     */
    @Override
    public void onResponse(boolean isSuccess, Class aimClass, ResponseBean responseBean) {
        if (isSuccess) {
            // Loading status 1 puts the new page in front of the existing rows and passes the
            // whole list to refreshVideoList; any other status passes only the new items to
            // addMoreData.
            if (aimClass == VideoListRequestBean.class) {
                List<VideoListBean> list = JSON.parseArray(responseBean.getData(), VideoListBean.class);
                if (mVideoPlayView.getCurrentLoadingStatus() == 1) {
                    mVideoListBeans.addAll(0, list);
                    mVideoPlayView.refreshVideoList(mVideoListBeans);
                } else {
                    mVideoPlayView.addMoreData(list);
                }
            }
            if (aimClass == PraiseRequestBean.class) {
                //更新点赞结果
                JSONObject jo = JSON.parseObject(responseBean.getData());
                int supportStatus = jo.getInteger("supportStatus");
                int supportNum = jo.getInteger("supportNum");
                // The carry is the position passed with the request. It indexes mVideoListBeans;
                // a reply for a row that a refresh has since cleared is dropped.
                int position = Integer.parseInt(responseBean.getCarry().toString());
                if (mVideoListBeans.size() <= position) {
                    return;
                }
                VideoListBean videoListBean = mVideoListBeans.get(position);
                videoListBean.setSupportStatus(supportStatus);
                videoListBean.setSupportNum(supportNum);
                mPicPageScanAdapter.notifyItemChanged(position);
            }
            if (aimClass == AddAttentionRequestBean.class) {
                JSONObject jo = JSON.parseObject(responseBean.getData());
                // The index is the position sent with the follow request: mPosition for resume and
                // events, the selected page for selection, the tapped row for clicks.
                int index = Integer.parseInt(responseBean.getCarry().toString());
                int concernStatus = jo.getInteger("concernStatus");
                VideoListBean videoListBean = mVideoListBeans.get(index);
                videoListBean.setConcernStatus(concernStatus);
                mPicPageScanAdapter.notifyItemChanged(index);
                // Only a reply that arrives after a follow click has cleared isCheckMode shows the
                // toast, and setting the flag back makes that toast show once per click.
                if (!isCheckMode) {
                    isCheckMode = true;
                    ToastUtil.showShortToast("关注成功");
                }
            }
            if (aimClass == VideoDetailRequestBean.class) {
                // The detail reply supplies only the comment count, which is copied onto the row
                // at the carried position.
                VideoDetailBean bean = JSON.parseObject(responseBean.getData(), VideoDetailBean.class);
                //请求结果
                int position = Integer.parseInt(responseBean.getCarry().toString());
                mVideoListBeans.get(position).setCommentNum(bean.getCommentNum());
                mPicPageScanAdapter.notifyItemChanged(position);
            }
            if (aimClass == CheckBlackListBean.class) {
                    // A successful check opens the author's profile with mCurrentVideoTwo from the
                    // last avatar tap; a failed check goes to the toast below instead.
                    IntentManager.startOtherViewUser(getCtx(), mCurrentVideoTwo.getVideoUserId(), mCurrentVideoTwo.getUserNickName());
            }
            // Handled the same way as the VideoListRequestBean branch above.
            if (aimClass == RecommendVideoRequestBean.class) {
                List<VideoListBean> list = JSON.parseArray(responseBean.getData(), VideoListBean.class);
                if (mVideoPlayView.getCurrentLoadingStatus() == 1) {
                    mVideoListBeans.addAll(0, list);
                    mVideoPlayView.refreshVideoList(mVideoListBeans);
                } else {
                    mVideoPlayView.addMoreData(list);
                }
            }
        } else {
            // Every failed request, whatever its type, shows the server message. A failed load-more
            // also gives its page back.
            if (aimClass == RecommendVideoRequestBean.class && mCurrentPage > 1) {
                mCurrentPage -= 1;
            }
            ToastUtil.showLongToast(responseBean.getMsg());
        }
    }
}
