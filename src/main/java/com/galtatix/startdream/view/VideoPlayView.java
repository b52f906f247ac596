/*
 * Plays one video named by the VIDEOID intent extra and handles its praise, attention, comments,
 * shares and gifts. init registers with EventBus, requests the video detail through
 * FragmentVideoPlayPress and wires the adapter and player listeners. The detail answer is
 * converted into a VideoListBean and appended to mVideoListBeans, which feeds the player.
 * Selecting a page queries praise and attention state, and item buttons open dialogs, send
 * presenter requests or start GiftView. Every presenter answer returns to onResponse, which routes
 * by request class and reads the carried value as a list position or a request type.
 */
package com.galtatix.startdream.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.PraiseRequestBean;
import com.example.http_lib.bean.VideoDetailRequestBean;
import com.example.http_lib.response.VideoDetailBean;
import com.example.http_lib.response.VideoRankingResp;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.adapter.PicPageScanAdapter;
import com.example.qiniu_lib.entity.VideoListBean;
import com.example.qiniu_lib.view.QiNiuVideoPlayView;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.LogUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.app.IntentManager;
import com.galtatix.startdream.app.ShareUtils;
import com.galtatix.startdream.dialog.AtListDialog;
import com.galtatix.startdream.dialog.AttentionDialog;
import com.galtatix.startdream.dialog.CommentDialog;
import com.galtatix.startdream.dialog.OperaDesDialog;
import com.galtatix.startdream.dialog.ShareDialog;
import com.galtatix.startdream.presenter.FragmentVideoPlayPress;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function:视频播放页
 */
public class VideoPlayView extends BaseView implements ICommonEvent {
    @BindView(R.id.qiNiuVideoView)
    QiNiuVideoPlayView<VideoListBean> mVideoPlayView;
    /**
     * Shared by the adapter and the player. onResponse indexes this list by the carried position,
     * so reported positions must match it.
     */
    List<VideoListBean> mVideoListBeans = new ArrayList<>();
    private FragmentVideoPlayPress mVideoPlayPress;
    /**
     * Set only by a successful detail answer. onOperaDesClick does nothing while it is null.
     */
    private VideoDetailBean mVideoDetailBean;
    /**
     * Assigned only by the detail answer inside the VIDEOID branch, so a non-null value means
     * videoId holds a non-empty id. onMessageEvent relies on this before parsing videoId.
     */
    private VideoListBean mCurrentVideo;
    private String videoId;
    /**
     * Last selected page, which onMessageEvent's attention request sends back as the position.
     */
    private int mPosition;
    private PicPageScanAdapter mPicPageScanAdapter;
    /**
     * Set to false only when the user taps the follow button, so the success toast appears only
     * for a follow the user started. Page selection and the home-update event set it back to true.
     */
    private boolean isCheckMode = true;

    public VideoPlayView() {
        // Created in the constructor so the presenter exists before init and before any listener
        // fires.
        mVideoPlayPress = new FragmentVideoPlayPress(this);
    }

    @Override
    public void init() {
        // The guard keeps a repeated init from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent item = getIntent();

        // Only the presence of script_Info is checked; its value is never read. It switches the
        // adapter's opera mode.
        boolean needConfirm = item.hasExtra("script_Info");

        if (item.hasExtra("VIDEOID")) {
            videoId = item.getStringExtra("VIDEOID");
            // If the extra is present but empty, the screen closes before the adapter and player
            // are set up. A non-numeric id instead throws NumberFormatException from
            // Long.parseLong.
            if (TextUtils.isEmpty(videoId)) {
                ToastUtil.showShortToast("参数错误");
                ViewManager.getInstance().finishView();
                return;
            }
            // This call passes 0 as the last argument, and onMessageEvent passes 1. Without a
            // VIDEOID extra no detail is requested and the list stays empty.
            mVideoPlayPress.getVideoDetail(Long.parseLong(videoId), UserCacheHelper.getUserId(), 0);
        }
        mPicPageScanAdapter = new PicPageScanAdapter(getAty(), mVideoListBeans, true);
        mPicPageScanAdapter.setOperaMode(needConfirm);
        mPicPageScanAdapter.setItemBtnClick(mOnItemBtnClick);
        mVideoPlayView.setOnPageSelectListener(mOnPageSelectListener);
        mVideoPlayView.setOnVideoStateListener(mOnVideoStateListener);
        mVideoPlayView.initPlayListView(mPicPageScanAdapter, true);
        mVideoPlayView.setRefresh(false);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result intent is handed to the share handler, and its callbacks only log.
        super.onActivityResult(requestCode, resultCode, data);
        ShareUtils.getInsance().getShareHandler().doResultIntent(data, new WbShareCallback() {
            @Override
            public void onWbShareSuccess() {
                LogUtils.d("onWbShareSuccess");
            }

            @Override
            public void onWbShareCancel() {
                LogUtils.d("onWbShareSuccess");
            }

            @Override
            public void onWbShareFail() {
                LogUtils.d("onWbShareSuccess");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Player resume and pause follow the screen's lifecycle. The null checks cover calls made
        // before binding.
        if (mVideoPlayView != null) mVideoPlayView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayView != null) {
            mVideoPlayView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the bus drops its reference to the destroyed
        // screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventBusBean eventBusBean) {
        // Only the home-update event is handled; other event types are ignored.
        if (eventBusBean.type == EventBusBean.Event_Home_Update_Type) {

            if (mCurrentVideo != null) {
                isCheckMode = true;
                // The detail is re-requested with type 1, which updates only item 0's comment
                // count. Attention is re-read for the last selected position with isCheckMode
                // true, so no toast is shown.
                mVideoPlayPress.getVideoDetail(Long.parseLong(videoId), UserCacheHelper.getUserId(), 1);
                mVideoPlayPress.addAttention(UserCacheHelper.getUserId(), mCurrentVideo.getVideoUserId(), 1, 0, mPosition);

            }

        }
    }

    @Override
    public void onResponse(boolean status, Class cmdCls, ResponseBean bean) {
        if (status) {
            if (cmdCls == PraiseRequestBean.class) {
                JSONObject jsonObject = JSON.parseObject(bean.getData());
                // The carry holds the position sent with the praise request. The answer's
                // supportStatus and supportNum overwrite that item, and only that row is redrawn.
                int position = Integer.parseInt(bean.getCarry().toString());
                VideoListBean videoListBean = mVideoListBeans.get(position);
                videoListBean.setSupportStatus(jsonObject.getInteger("supportStatus"));
                videoListBean.setSupportNum(jsonObject.getInteger("supportNum"));
                mPicPageScanAdapter.notifyItemChanged(position);
            }

            if (cmdCls == AddAttentionRequestBean.class) {
                JSONObject jsonObject = JSON.parseObject(bean.getData());
                int position = Integer.parseInt(bean.getCarry().toString());
                int concernStatus = jsonObject.getInteger("concernStatus");
                // Positions at or beyond the list size are skipped. For example, an answer for
                // position 3 when the list has two items changes nothing.
                if (mVideoListBeans.size() > position) {
                    mVideoListBeans.get(position).setConcernStatus(concernStatus);
                    mPicPageScanAdapter.notifyItemChanged(position);

                    // Automatic checks leave isCheckMode true and stay silent. A tapped follow
                    // shows the toast once and restores the flag.
                    if (!isCheckMode) {
                        isCheckMode = true;
                        ToastUtil.showShortToast("关注成功");
                    }
                }

            }
            if (cmdCls == VideoDetailRequestBean.class) {
                int type = Integer.parseInt(bean.getCarry().toString());
                // A type 1 answer only copies the comment count into item 0 and returns, so it
                // never adds to the list.
                if (type == 1) {
                    if (mVideoListBeans.size() >= type) {
                        VideoDetailBean videoDetailBean = JSON.parseObject(bean.getData(), VideoDetailBean.class);
                        mVideoListBeans.get(0).setCommentNum(videoDetailBean.getCommentNum());
                        mPicPageScanAdapter.notifyItemChanged(0);
                    }
                    return;
                }

                // For other types, the converted detail is appended only when the screen was
                // opened with VIDEOID, and the whole list is then handed to the player. The raw
                // bean is also kept for the description dialog.
                if (getIntent().hasExtra("VIDEOID")) {
                    mVideoDetailBean = JSON.parseObject(bean.getData(), VideoDetailBean.class);
                    mCurrentVideo = transform(mVideoDetailBean);
                    mVideoListBeans.add(mCurrentVideo);
                    mVideoPlayView.refreshVideoList(mVideoListBeans);
                }
            }

        } else {

            // Only a failed detail request shows a toast and closes the screen. Failed praise or
            // attention requests are ignored.
            if (cmdCls == VideoDetailRequestBean.class) {
                ToastUtil.showShortToast(bean.getMsg());
                ViewManager.getInstance().finishView();
            }
        }
    }

    /**
     * Comment and gift counts come from the detail itself, and every other field comes from its
     * extend bean. When the extend bean is null, the result is an empty VideoListBean with no
     * counts either.
     */
    private VideoListBean transform(VideoDetailBean videoDetailBean) {
        VideoListBean videoListBean = new VideoListBean();
        if (videoDetailBean.getExtendBean() != null) {
            videoListBean.setCommentNum(videoDetailBean.getCommentNum());
            videoListBean.setGiftNum(videoDetailBean.getGiftNum());
            videoListBean.setUserHeadPortrait(videoDetailBean.getExtendBean().getUserHeadPortrait());
            videoListBean.setUserNickName(videoDetailBean.getExtendBean().getUserNickName());
            videoListBean.setVideoAddress(videoDetailBean.getExtendBean().getVideoAddress());
            // userId and videoUserId both take the extend bean's videoUserId, so onHeadClick and
            // the attention requests use that id.
            videoListBean.setUserId(videoDetailBean.getExtendBean().getVideoUserId());
            videoListBean.setVideoDescription(videoDetailBean.getExtendBean().getVideoDescription());
            videoListBean.setVideoId(videoDetailBean.getExtendBean().getVideoId());
            videoListBean.setVideoCover(videoDetailBean.getExtendBean().getVideoCover());
            videoListBean.setVideoType(videoDetailBean.getExtendBean().getVideoType());
            videoListBean.setVideoUserId(videoDetailBean.getExtendBean().getVideoUserId());
            videoListBean.setVideoPlayerId(videoDetailBean.getExtendBean().getVideoPlayerId());
            videoListBean.setVideoRankingNum(videoDetailBean.getExtendBean().getVideoRankingNum());
        }

        return videoListBean;
    }

    /**
     * Each adapter button callback receives the item and its position. The position is sent with
     * praise and attention requests so that onResponse updates the same row.
     */
    PicPageScanAdapter.OnItemBtnClick mOnItemBtnClick = new PicPageScanAdapter.OnItemBtnClick() {
        @Override
        public void onHeadClick(int position, VideoListBean bean) {
            IntentManager.startOtherViewUser(getCtx(), bean.getUserId(), bean.getUserNickName());
        }

        @Override
        public void onShareClick(int position, VideoListBean bean) {
            ShareDialog dialog = new ShareDialog(getCtx(), bean, 0);
            dialog.show();
        }

        @Override
        public void onPraiseClick(boolean isPraised, int position, VideoListBean bean) {
            // A praised item sends "2" and an unpraised one sends "1"; page selection sends "0".
            mVideoPlayPress.praise(bean.getVideoId() + "", isPraised ? "2" : "1", position);
        }

        @Override
        public void onCommentClick(int position, VideoListBean bean) {
            new CommentDialog(getCtx(), bean).show();
        }

        @Override
        public void onAttentionTypeClick(int position, int type, VideoListBean bean) {
            new AttentionDialog(getCtx(), type, bean.getVideoId()).show();
        }

        @Override
        public void onAddAttentionClick(int position, VideoListBean bean) {
            isCheckMode = false;
            // isCheckMode is cleared before the request so the matching answer shows the toast.
            // The fourth argument is 1 here and 0 in the automatic checks.
            mVideoPlayPress.addAttention((int) UserCacheHelper.getUserId(), bean.getUserId(), 1, 1, position);
        }

        @Override
        public void onOperaDesClick(int position, VideoListBean bean) {
            if (mVideoDetailBean == null) return;
            new OperaDesDialog(getCtx(), mVideoDetailBean).show();
        }

        @Override
        public void onGiftClick(int position, VideoListBean bean) {
            // GiftView receives a VideoRankingResp built from the item, with the video id turned
            // into a string and the ranking number cast to int, plus TYPE set to
            // AtListDialog.PopularType.
            Bundle bundle = new Bundle();
            VideoRankingResp videoRankingResp = new VideoRankingResp();
            videoRankingResp.setUserHeadPortrait(bean.getUserHeadPortrait());
            videoRankingResp.setUserNickName(bean.getUserNickName());
            videoRankingResp.setVideoId(bean.getVideoId() + "");
            videoRankingResp.setVideoPlayerId(bean.getVideoPlayerId());
            videoRankingResp.setVideoUserId(bean.getVideoUserId());
            videoRankingResp.setRankNum((int) bean.getVideoRankingNum());
            bundle.putInt("TYPE", AtListDialog.PopularType);
            bundle.putSerializable("BEAN", videoRankingResp);
            skipActivity(GiftView.class, bundle);
        }
    };

    ScanContact.OnPageSelectListener mOnPageSelectListener = new ScanContact.OnPageSelectListener() {
        private VideoListBean mCurrentVideo;

        @Override
        public void onPageSelected(int position, Object item, ScanBaseRecyclerViewAdapter adaper, ScanRecyclerViewHolder holder) {
            // Each selection records the position, resets isCheckMode, and silently queries praise
            // with "0" and attention with 0 as the fourth argument.
            VideoListBean bean = mCurrentVideo = (VideoListBean) item;
            mPosition = position;
            isCheckMode = true;
            mVideoPlayPress.praise(bean.getVideoId() + "", "0", position);
            mVideoPlayPress.addAttention((int) UserCacheHelper.getUserId(), mCurrentVideo.getUserId(), 1, 0, position);
        }

        @Override
        public void onPageRelease(int position, Object item, ScanBaseRecyclerViewAdapter adaper, ScanRecyclerViewHolder holder) {

        }
    };

    ScanContact.OnVideoStateListener mOnVideoStateListener = new ScanContact.OnVideoStateListener() {//视频状态 监听
        @Override
        public void onVideoState(int state, Object info) {
            // Only VideoListBean payloads are handled; other info objects are ignored.
            if (info instanceof VideoListBean) {
                VideoListBean videoListBean = (VideoListBean) info;
                if (videoListBean != null) {
                    // 275: playback completed
                    if (state == 275) {
                        mVideoPlayPress.videoFullPlay(UserCacheHelper.getUserId(), videoListBean.getVideoId());
                    }
                }
            }
        }
    };


    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected int getView() {
        return R.layout.activity_video_play;
    }
}
