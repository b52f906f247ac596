/*
 * Shows a paged, swipeable list of attention videos in rvList and handles taps on each item's
 * head, share, praise, comment and more buttons. Page loads go through FriendPress, chosen by the
 * "fragment_key" argument. Praise, follow, comment and detail actions go through the other two
 * presenters. Every reply comes back to onResponse, which picks a branch by request class and
 * often uses the reply's carry as the item index. Playback is paused and resumed from three
 * signals: this fragment's hidden state, the parent's hidden state and the lifecycle. EventBus
 * registration follows the hidden state.
 */
package com.galtatix.startdream.fragment.attention;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.AttentionVideoRequestBean;
import com.example.http_lib.bean.CommentRequestBean;
import com.example.http_lib.bean.PraiseRequestBean;
import com.example.http_lib.bean.VideoDetailRequestBean;
import com.example.http_lib.response.CommentListBean;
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
import com.galtatix.startdream.presenter.FriendPress;
import com.galtatix.startdream.presenter.OtherUserInfoPress;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class AttentionChildFragment extends BaseFragment implements ICommonEvent {
    private VideoListBean mCurrentVideo;//当前视频
    private int mPosition;//当前位置
    /**
     * A praise tap sets this to false and a page change sets it to true. onResponse shows the
     * praise toast only while it is false, so a praise reply that lands after the user has swiped
     * to another video stays silent.
     */
    private boolean mIsCheckPraise;//判断是否是点赞
    private SearchSynthesizeAdapter mSynthesizeAdapter;
    private OtherUserInfoPress mOtherUserInfoPress = new OtherUserInfoPress(this);
    private FragmentVideoPlayPress mVideoPlayPress = new FragmentVideoPlayPress(this);
    private FriendPress mFriendPress = new FriendPress(this);
    @BindView(R.id.rvList)
    QiNiuCommonVideoPlayView rvList;
    /**
     * This is the backing list handed to the adapter in init. onResponse reads and updates entries
     * in it by position.
     */
    List<VideoListBean> mVideoListBeans = new ArrayList<>();
    /**
     * Starts at 1. Refresh sets it back to 1, load more adds one, and a failed page request takes
     * one away again.
     */
    private int mCurrentPage = 1;
    //页面是否隐藏
    private boolean isParentHidden = true;
    /**
     * Records the selected video and its index. The home-update event later uses them to refresh
     * that video's comment count.
     */
    ScanContact.OnPageSelectListener mPageSelectListener = new ScanContact.OnPageSelectListener() {
        @Override
        public void onPageSelected(int position, Object object,
                                   ScanBaseRecyclerViewAdapter adapter,
                                   ScanRecyclerViewHolder viewHolder) {
            mCurrentVideo = (VideoListBean) object;
            mPosition = position;
            mIsCheckPraise = true;
        }

        @Override
        public void onPageRelease(int position, Object object, ScanBaseRecyclerViewAdapter adapter, ScanRecyclerViewHolder viewHolder) {

        }
    };
    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            // Resetting the page and clearing the list before requesting makes the reply the new
            // first page.
            mCurrentPage = 1;
            mVideoListBeans.clear();
            request();
        }

        @Override
        public void onLoadMore() {
            // The page is rolled back in onResponse if the request fails.
            mCurrentPage++;
            request();
        }
    };
    SearchSynthesizeAdapter.OnItemBtnClick mOnItemBtnClick = new SearchSynthesizeAdapter.OnItemBtnClick() {
        @Override
        public void onHeadClick(int position, VideoListBean videoListBean) {
            IntentManager.startOtherViewUser(getCtx(), videoListBean.getVideoUserId(), videoListBean.getUserNickName());
        }

        @Override
        public void onShareClick(int position, VideoListBean videoListBean) {
            new ShareDialog(getCtx(), videoListBean, 0).show();
        }

        @Override
        public void onPraiseClick(int position, VideoListBean videoListBean) {
            mIsCheckPraise = false;
            // A supportStatus of 0 sends "1", and any other status sends "2". The position goes
            // along with the request, and onResponse reads the reply's carry as the index of the
            // item to update.
            mVideoPlayPress.praise(videoListBean.getVideoId()+"", videoListBean.getSupportStatus() == 0 ? "1" : "2", position);
        }

        @Override
        public void onCommentClick(int position, VideoListBean videoListBean) {
            new CommentDialog(getCtx(), videoListBean).show();
        }

        @Override
        public void onMoreClick(int position, View view, VideoListBean videoListBean) {
            QuickPopupBuilder.with(getCtx())
                    .contentView(R.layout.popup_view_devolop)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.RIGHT | Gravity.BOTTOM)
                            .withClick(R.id.tv_attention, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The reply is handled by the AddAttentionRequestBean branch
                                    // of onResponse, which reloads the list from page 1.
                                    mOtherUserInfoPress.addAttention(UserCacheHelper.getUserId(), videoListBean.getVideoUserId(), 1, 2, position);
                                }
                            }, true)
                            .withClick(R.id.tv_share, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new ShareDialog(getCtx(), videoListBean, 0).show();
                                }
                            }, true))
                    .show(view);

        }
    };

    @Override
    protected void initPress() {
        // Starts the first page load, and it does so only when the arguments carry a known key.
        request();

    }

    /**
     * Requests page mCurrentPage with page size 10. Key 276 passes 0 as the third argument and key
     * 277 passes 1. Any other key, or no arguments at all, sends nothing, so the list stays empty.
     */
    private void request() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int fragmentKey = bundle.getInt("fragment_key");
            if (fragmentKey == 276) {
                mFriendPress.getAttentionVideoList(this.mCurrentPage, 10, 0);
            }
            if (fragmentKey == 277) {
                mFriendPress.getAttentionVideoList(this.mCurrentPage, 10, 1);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycenter_view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // rvList is still null until the view has been bound, so every playback call is guarded.
        if (rvList != null) {
            if (hidden) {
                rvList.onPause();
                // The isRegistered checks let hide and show repeat without registering twice or
                // unregistering a subscriber that is not registered.
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
            } else {
                rvList.onResume();
                // An empty list on show, for example after a load that sent nothing or failed,
                // triggers a new page request.
                if (mVideoListBeans.size() == 0) {
                    request();
                }
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
            }
        }
    }

    //接收父控件的隐藏状态
    public void onParentHiddenChanged(boolean isParentHidden) {
        // The stored value is read by onResume. Resuming here also requires this fragment itself
        // to be visible.
        this.isParentHidden = isParentHidden;
        if (rvList != null) {
            if (isParentHidden) {
                rvList.onPause();
            } else {
                if (isVisible()) {
                    rvList.onResume();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rvList != null) {
            /*是否有用现有父fragment显示 并且不是隐藏的状态*/
            if (isVisible() && !isParentHidden) {
                rvList.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (rvList != null) {
            // Pausing does not depend on visibility, so playback stops whenever the fragment
            // pauses.
            rvList.onPause();
        }
    }

    @Override
    protected void init() {
        mSynthesizeAdapter = new SearchSynthesizeAdapter(getCtx(), mVideoListBeans);
        mSynthesizeAdapter.setType(1);
        mSynthesizeAdapter.setOnItemBtnClick(mOnItemBtnClick);
        // The three listeners are attached before initPlayListView hands the adapter and the
        // empty-data layout to the view.
        rvList.setOnPageSelectListener(mPageSelectListener);
        rvList.setOnRefreshDataListener(mRefreshDataListener);
        rvList.setOnVideoStateListener(mOnVideoStateListener);
        rvList.initPlayListView(mSynthesizeAdapter, R.layout.layout_no_data, false);

    }
    ScanContact.OnVideoStateListener mOnVideoStateListener = new ScanContact.OnVideoStateListener() {
        @Override
        public void onVideoState(int state, Object obj) {
            if (obj != null && obj instanceof VideoListBean) {
                //全屏播放上报
                if (state == 275) {
                    mVideoPlayPress.videoFullPlay(UserCacheHelper.getUserId(),
                            ((VideoListBean) obj).getVideoId());
                }
            }
        }
    };

    @Override
    public void onResponse(boolean success, Class classRequest, ResponseBean responseBean) {
        if (success) {
            if (classRequest == PraiseRequestBean.class) {
                JSONObject jsonObject = JSON.parseObject(responseBean.getData());
                // The carry is checked against the list size because the list may have been
                // cleared or reloaded by the time the reply arrives. For example, with 3 items and
                // a carry of 5, the reply is dropped.
                int push = Integer.parseInt(responseBean.getCarry().toString());
                if (mVideoListBeans.size() <= push) {
                    return;
                }
                VideoListBean videoListBean = mVideoListBeans.get(push);
                // The status is read once more for the toast choice: 1 shows the praise message,
                // and anything else shows the cancel message.
                int supportStatus = jsonObject.getInteger("supportStatus");
                videoListBean.setSupportStatus(jsonObject.getInteger("supportStatus"));
                videoListBean.setSupportNum(jsonObject.getInteger("supportNum"));
                mSynthesizeAdapter.notifyItemChanged(push);
                if (!mIsCheckPraise) {
                    ToastUtil.showShortToast(supportStatus == 1 ? "点赞成功" : "取消点赞");
                }
            }
            if (classRequest == AddAttentionRequestBean.class) {
                ToastUtil.showShortToast("取消关注成功");
                mCurrentPage = 1;
                mVideoListBeans.clear();
                // Setting the loading status to 1 makes the AttentionVideoRequestBean branch
                // replace the list rather than append the new page.
                rvList.setCurrentLoadingStatus(1);
                request();
            }
            if (classRequest == AttentionVideoRequestBean.class) {
                List<VideoListBean> videoListBeans = JSON.parseArray(responseBean.getData(), VideoListBean.class);
                // Status 1 replaces the list with the page (a first show can ask for page 1 twice:
                // from initPress and from onHiddenChanged) and resets the whole view; any other
                // status appends a page.
                if (rvList.getCurrentLoadingStatus() == 1) {
                    mVideoListBeans.clear();
                    mVideoListBeans.addAll(0, videoListBeans);
                    rvList.refreshVideoList(mVideoListBeans);
                } else {
                    // Pages after the first are passed straight to the view.
                    rvList.addMoreData(videoListBeans);
                }
            }
            if (classRequest == CommentRequestBean.class) {
                //评论调用
                List<CommentListBean> commentListBeans = JSON.parseArray(responseBean.getData(), CommentListBean.class);
                // An empty reply leaves the count unchanged. Otherwise the total comes from the
                // page info of the first comment.
                if (commentListBeans.size() == 0) {
                    return;
                }
                //获取上面传过来的位置，根据位置去修改对应的评论数
                int i = Integer.parseInt(responseBean.getCarry().toString());
                //判断有没有页面最大数
                if (mSynthesizeAdapter.getItemCount() <= i) {
                    return;
                }
                ((VideoListBean) mSynthesizeAdapter.getData().get(i)).setCommentNum(commentListBeans.get(0).getPage().getTotalResult());
                mSynthesizeAdapter.notifyItemChanged(i);
            }
            if (classRequest == VideoDetailRequestBean.class) {
                //刷新评论后调用
                VideoDetailBean videoDetailBean = JSON.parseObject(responseBean.getData(), VideoDetailBean.class);
                //获取上面传过来的位置，根据位置去修改对应的评论数
                int i = Integer.parseInt(responseBean.getCarry().toString());
                // Same bounds rule as the praise reply: a position that is no longer in the list
                // is ignored.
                if (mVideoListBeans.size() > i) {
                    mVideoListBeans.get(i).setCommentNum(videoDetailBean.getCommentNum());
                    mSynthesizeAdapter.notifyItemChanged(i);
                }
            }
        } else if (classRequest == AttentionVideoRequestBean.class && mCurrentPage > 1) {
            mCurrentPage--;
        }
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventBusBean eventBusBean) {
        if (eventBusBean.type == EventBusBean.Event_Home_Update_Type) {
            // No video is selected until the first page-select callback, so the event does nothing
            // before that. Afterwards it refetches the video detail with mPosition as the carry
            // for the VideoDetailRequestBean branch.
            if (mCurrentVideo != null) {
                //刷新评论列表
                mVideoPlayPress.getVideoDetail(mCurrentVideo.getVideoId(), mCurrentVideo.getVideoUserId(), mPosition);
            }
        }
    }
}
