/*
 * A paging video list: a RecyclerView with a pager layout manager shows one item per page inside a
 * pull-to-refresh layout, and one shared player view is moved into whichever page is selected. The
 * layout manager's callbacks drive playback: onInitComplete and onPageSelected call startPlay,
 * onPageRelease calls stopPlay, and reaching the last item triggers loadMore. Data flows back from
 * the host's refresh listener through refreshData or addMoreData, which clear isLoadingData and
 * update isEnd. setAdapter must be called before any page callback or data call, since the adapter
 * and the list come from it.
 */
package com.example.qiniu_lib.view.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.scanlistlibrary.base.DensityUtil;
import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.base.scanlistlibrary.scanlist.ScanCommonLayoutManager;
import com.base.scanlistlibrary.scanlist.ScanRecyclerView;
import com.base.scanlistlibrary.scanlist.ScanSwipeRefreshLayout;
import com.example.qiniu_lib.R;
import com.example.qiniu_lib.entity.VideoListBean;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.galtatix.module_lib.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A is the adapter's item type, but startPlay casts each item to VideoListBean, so the adapter's
 * data must hold VideoListBean items.
 */
public class QiNiuCommonVideoListView<A> extends FrameLayout {

    /**
     * Batch size that addMoreData compares against; a smaller batch marks the list as ended.
     */
    public static final int DEFAULT_PAGE_SIZE = 10;
    private static String TAG = "QiNiuVideoListView";
    /**
     * Set when a refresh or load-more starts and cleared by refreshData or addMoreData; it blocks
     * a second load-more while one is pending.
     */
    private boolean isLoadingData;
    /**
     * Set by addMoreData when a batch is short or null; refreshData resets it so paging can start
     * again.
     */
    private boolean isEnd;
    private ScanRecyclerView recycler;
    private ScanSwipeRefreshLayout refreshView;
    private ScanBaseRecyclerViewAdapter adapter;
    private ScanCommonLayoutManager pagerLayoutManager;
    /**
     * Adapter position of the page that owns the player; onPageSelected ignores a reselection of
     * it and onPageRelease only stops playback for it.
     */
    private int mCurrentPosition;

    /**
     * After setAdapter this is whatever adapter.getData returns, indexed by adapter position.
     */
    private List<A> list;
    private ScanContact.OnRefreshDataListener onRefreshDataListener;
    private ScanContact.OnPageSelectListener mOnPageSelectListener;
    private ScanContact.OnVideoStateListener mOnVideoStateListener;

    private Context mContext;

    /**
     * A single player view shared by all pages; startPlay detaches it from its old parent and adds
     * it to the selected item's video frame.
     */
    private View mPlayerViewContainer;
    private PLVideoTextureView mTextureView;
    private ImageView mPlayIcon;
    private ImageView mIvCover;

    /**
     * True while paused through pausePlay; onPauseClick toggles on it and startPlay resets it.
     */
    private boolean isPauseInvoke = false;
    /**
     * Position released by the last onPageRelease; onInitComplete resets it to -1.
     */
    private int mLastStopPosition = -1;

    /**
     * Values for currentLoadingStatus, readable through getCurrentLoadingStatus so the host can
     * tell a refresh result from a load-more result.
     */
    final private int loadingStatusRefresh = 1;
    final private int loadingStatusLoadMore = 2;
    private int currentLoadingStatus = loadingStatusRefresh;

    private boolean mIsLoadMoreEnable = true;
    private int mVideoHeight;


    public QiNiuCommonVideoListView(@NonNull Context context, boolean vertical) {
        this(context, 0, vertical);
    }

    public QiNiuCommonVideoListView(@NonNull Context context) {
        this(context, 0, false);
    }

    /**
     * initPlayer runs before init so the player container exists before any page callback can call
     * startPlay; emptyLayoutId 0 or less keeps the built-in empty view.
     */
    public QiNiuCommonVideoListView(@NonNull Context context, int emptyLayoutId, boolean vertical) {
        super(context);
        this.mContext = context;
        initPlayer();
        init(emptyLayoutId, vertical);
        mVideoHeight= DensityUtil.dip2px(context,321);

    }

    /**
     * Private and throwing, so the view is only built in code with the empty layout and
     * orientation passed in.
     */
    private QiNiuCommonVideoListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        throw new IllegalArgumentException("this view isn't allow create by xml");
    }

    private GestureDetector gestureDetector;


    private void initPlayer() {
        mPlayerViewContainer = View.inflate(getContext(), R.layout.layout_player_view, null);
        mTextureView = mPlayerViewContainer.findViewById(R.id.PLVideoView);
        mPlayIcon = mPlayerViewContainer.findViewById(R.id.iv_play_icon);
        mIvCover = mPlayerViewContainer.findViewById(R.id.iv_cover);
        mIvCover.setVisibility(VISIBLE);
        mPlayIcon.setVisibility(GONE);
        // onDown returns true so the detector keeps receiving the gesture; only a confirmed single
        // tap, not the first tap of a double tap, toggles pause, and only while the view is shown.
        gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (isShown()){
                    onPauseClick();
                }
                return true;
            }
        }); // 初始化
        // Returning the detector's result lets the container consume the touches the detector
        // accepts.
        mPlayerViewContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        //设置画面显示比例
        mTextureView.setDisplayAspectRatio(2);

        //屏幕常亮
        mTextureView.setScreenOnWhilePlaying(true);
        //是否循环播放 true为循环播放
        mTextureView.setLooping(false);
    }


    private void init(int emptyLayoutId, boolean vertical) {
        list = new ArrayList<>();
        View view = LayoutInflater.from(mContext).inflate(R.layout.zl_page_list_main_layout, this, true);
        recycler = view.findViewById(R.id.zl_page_list_main_recycler);
        refreshView = view.findViewById(R.id.zl_page_list_main_refresh_view);
        //配色方案
        refreshView.setColorSchemeColors(Color.YELLOW, Color.GREEN, Color.BLUE, Color.RED);
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh does nothing without a data listener; with one, the status is
                // marked as refresh before fetching so getCurrentLoadingStatus reports refresh
                // when the data arrives.
                if (onRefreshDataListener != null) {
                    isLoadingData = true;
                    currentLoadingStatus = loadingStatusRefresh;
                    onRefreshDataListener.onRefresh();
                }
            }
        });
        recycler.setHasFixedSize(true);//固定大小
        //关闭条目变化动画
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        pagerLayoutManager = new ScanCommonLayoutManager(mContext, vertical);
        pagerLayoutManager.setItemPrefetchEnabled(true);
        recycler.setLayoutManager(pagerLayoutManager);

        //设置空白页面view
        View emptyView;
        recycler.setEmptyView(view.findViewById(R.id.zl_page_list_main_empty_view));
        // With emptyLayoutId 0 or less the layout's own empty view is used; otherwise the custom
        // layout replaces the empty root view's contents and becomes the recycler's empty view.
        if (emptyLayoutId <= 0) {
            emptyView = view.findViewById(R.id.zl_page_list_main_empty_view);
            recycler.setEmptyView(emptyView);
        } else {
            emptyView = View.inflate(mContext, emptyLayoutId, null);
            FrameLayout emptyRootView = view.findViewById(R.id.zl_page_list_main_empty_rootview);

            emptyRootView.removeAllViews();//移除之前的布局
            emptyRootView.addView(emptyView);
            recycler.setEmptyView(emptyView);
        }

        // Tapping whichever empty view is in use starts a refresh through mOnRefreshClickListener.
        emptyView.setOnClickListener(mOnRefreshClickListener);
        pagerLayoutManager.setOnViewPagerListener(new ScanContact.OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // The first visible item becomes current if there is one; otherwise
                // mCurrentPosition keeps the value refreshData(list, position) set.
                int selectPostion = pagerLayoutManager.findFirstVisibleItemPosition();
                if (selectPostion != -1) {
                    mCurrentPosition = selectPostion;
                }
                startPlay(mCurrentPosition);
                mLastStopPosition = -1;
                Log.d(TAG, "onInitComplete mCurrentPosition= " + mCurrentPosition);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (mCurrentPosition == position) {
                    mLastStopPosition = position;

                    stopPlay();
                    // The bounds check keeps list.get from throwing when the released position is
                    // no longer in the list.
                    if (position >= 0 && position < list.size()) {
                        if (mOnPageSelectListener != null) {
                            Log.d(TAG, "onPageRelease= " + position);
                            mOnPageSelectListener.onPageRelease(position, list.get(position), null, null);
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (mCurrentPosition == position) {
                    return;
                }

                // Load-more fires when the last visible item is the adapter's last one, e.g.
                // position 9 of 10 items, and only if no load is pending, the list has not ended,
                // load-more is enabled and a listener exists.
                int itemCount = adapter.getItemCount();
                int lastPositionIndex = pagerLayoutManager.findLastVisibleItemPosition();
                if (lastPositionIndex == itemCount - 1) {
                    if (!isLoadingData && !isEnd && mIsLoadMoreEnable && onRefreshDataListener != null) {
                        isLoadingData = true;
                        loadMore();
                    }
                }
                // startPlay runs before mCurrentPosition is updated; its own bounds check leaves
                // the player idle for positions outside the list.
                startPlay(position);
                mCurrentPosition = position;
            }
        });
    }

    /**
     * Removes the player from its page frame before stopping it, so the next startPlay can attach
     * it elsewhere.
     */
    private void stopPlay() {
        ViewParent parent = mPlayerViewContainer.getParent();
        if (null != parent && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mPlayerViewContainer);
        }
        mTextureView.stopPlayback();
    }

    /**
     * Positions outside the list return early, so an empty list never starts playback.
     */
    private void startPlay(int position) {
        if (position < 0 || position >= list.size()) {
            return;
        }

        mPlayIcon.setVisibility(GONE);
        isPauseInvoke = false;
        // The holder is null when the position is not laid out yet; then the player is detached
        // but not re-added, and the video still starts.
        ScanRecyclerViewHolder holder = (ScanRecyclerViewHolder) recycler.findViewHolderForLayoutPosition(position);
        ViewParent parent = mPlayerViewContainer.getParent();


        // The container must leave its old parent first, because adding a view that already has a
        // parent throws IllegalStateException.
        if (null != parent && parent instanceof FrameLayout) {
            ((ViewGroup) parent).removeView(mPlayerViewContainer);
        }
        if (null != holder) {
            ViewGroup temp = (ViewGroup) holder.getView(R.id.frameLayout_video);

            // Index 0 places the player below the frame's other children.
            temp.addView(mPlayerViewContainer, 0);
        }
        VideoListBean videoListBean = (VideoListBean) list.get(position);
        String videoAddress = videoListBean.getVideoAddress();


        mTextureView.setVideoPath(videoAddress);


        mTextureView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                //重置播放位置
                try {

                    // On completion the video waits 30 ms on the callback's thread, restarts from
                    // 0, and listeners get state 275.
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mTextureView.seekTo(0);
                mTextureView.start();
                if (mOnVideoStateListener != null) {
                    // 播放完成
                    mOnVideoStateListener.onVideoState(275, videoListBean);

                }
            }
        });

        mTextureView.setOnVideoSizeChangedListener(new PLOnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int w, int h) {
                // A wider-than-tall source, e.g. 1920x1080 giving about 1.78, switches to aspect
                // mode 1; a ratio of 1 or less uses mode 2, the mode initPlayer sets.
                float screenRatio = (float) w / (float) h;
                LogUtils.d("onVideoSizeChanged" + "=" + screenRatio + "," + "width=" + w + ",height=" + h);
                if (screenRatio > 1) {
                    mTextureView.setDisplayAspectRatio(1);

                } else {
                    mTextureView.setDisplayAspectRatio(2);

                }
            }
        });

        // Page and state listeners are notified right after start, the state listener with 274.
        mTextureView.start();

        if (mOnPageSelectListener != null) {
            Log.d(TAG, "onPageSelected= " + position + ",url=" + videoAddress);
            mOnPageSelectListener.onPageSelected(position, list.get(position), null, null);
        }
        if (mOnVideoStateListener != null) {
            // 开始播放
            mOnVideoStateListener.onVideoState(274, videoListBean);

        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        if (!mIsLoadMoreEnable) {
            return;
        }
        if (onRefreshDataListener != null) {
            // The status becomes load-more before the listener runs, so the host can read it when
            // it calls addMoreData.
            currentLoadingStatus = loadingStatusLoadMore;
            onRefreshDataListener.onLoadMore();
        }

    }

    /**
     * 刷新视频列表
     */
    public void refreshData(List<VideoListBean> list) {
        // Stops any refresh spinner and resets isEnd and isLoadingData, so a full refresh reopens
        // load-more before the adapter gets the new list.
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
        isEnd = false;
        isLoadingData = false;
        adapter.refreshData(list);
    }

    /**
     * 刷新
     */
    public void refreshData(List<VideoListBean> list, int position) {
        // Clamps the position: negatives become 0 and a position at or past the new size becomes
        // the last index, e.g. 12 with 8 items gives 7; an empty list gives -1.
        int size = list.size();

        //如果刷新前的位置大于刷新后的个数则定位在刷新后数据的最后一条
        int curpostion = position >= 0 ? position : 0;
        curpostion = size <= curpostion ? size - 1 : curpostion;
        // Set before the refresh so onInitComplete can fall back to it when no item is visible
        // yet.
        mCurrentPosition = curpostion;
        refreshData(list);

        recycler.scrollToPosition(curpostion);
    }

    public void addMoreData(List<VideoListBean> list) {
        // A null batch or one smaller than DEFAULT_PAGE_SIZE, e.g. 7 items, marks the end; a batch
        // of exactly 10 keeps load-more open.
        if (list == null || list.size() < DEFAULT_PAGE_SIZE) {
            isEnd = true;
        } else {
            isEnd = false;
        }
        isLoadingData = false;
        if (adapter != null) {
            adapter.addMoreData(list);
        }
        if (refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
    }

    public void setOnRefreshDataListener(ScanContact.OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    public void setOnPageSelectListener(ScanContact.OnPageSelectListener onPageSelectListener) {
        this.mOnPageSelectListener = onPageSelectListener;
    }

    public void setOnVideoStateListener(ScanContact.OnVideoStateListener onVideoStateListener) {
        this.mOnVideoStateListener = onVideoStateListener;
    }

    /**
     * Pause and resume also swap the cover image between the play and playing icons.
     */
    public void pausePlay() {
        isPauseInvoke = true;
        mIvCover.setImageResource(R.mipmap.icon_play);
        mTextureView.pause();
    }

    public void resumePlay() {
        isPauseInvoke = false;
        mIvCover.setImageResource(R.mipmap.icon_playing);
        mTextureView.start();
    }

    /**
     * Tap handler that flips between pausePlay and resumePlay based on isPauseInvoke.
     */
    public void onPauseClick() {
        if (isPauseInvoke) {
            resumePlay();

        } else {
            pausePlay();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window stops playback and detaches the shared player from its page.
        stopPlay();
    }

    /**
     * scrollenable true also shows the refresh spinner; the recycler's loading status is set to 0
     * either way.
     */
    public void startLoading(boolean scrollenable) {

        if (refreshView != null && scrollenable) {
            refreshView.setRefreshing(true);
        }
        recycler.setLoadingStatus(0);

    }


    private OnClickListener mOnRefreshClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Ignored while a refresh is already showing, so repeated taps on the empty view start
            // one fetch.
            if (refreshView != null && !refreshView.isRefreshing() && onRefreshDataListener != null) {
                currentLoadingStatus = loadingStatusRefresh;
                startLoading(false);
                onRefreshDataListener.onRefresh();
            }
        }
    };


    public void setAdapter(ScanBaseRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        recycler.setAdapter(adapter);
        list = adapter.getData();
    }


    /**
     * Turns pull-to-refresh on or off without affecting load-more.
     */
    public void setRefresh(boolean refresh) {
        if (refreshView != null) {
            refreshView.setEnabled(refresh);
        }
    }

    /**
     * Read by both onPageSelected and loadMore before a load-more starts.
     */
    public void setLoadMoreEnable(boolean isLoadMoreEnable) {
        mIsLoadMoreEnable = isLoadMoreEnable;
    }


    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public int getCurrentLoadingStatus() {
        return currentLoadingStatus;
    }

    /**
     * Lets the host overwrite the marker, e.g. with 1 for refresh or 2 for load-more.
     */
    public void setCurrentLoadingStatus(int currentLoadingStatus) {
        this.currentLoadingStatus = currentLoadingStatus;
    }
}
