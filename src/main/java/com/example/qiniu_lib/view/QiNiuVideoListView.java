/*
 * A full-screen paging video list: a RecyclerView paged one item at a time, wrapped in
 * pull-to-refresh, with a single shared PLVideoTextureView that moves into whichever page is
 * selected. The pager callbacks drive playback. Selecting a page detaches the player container
 * from its old row, adds it to the new row's root view and starts that item's address. Releasing
 * the current page stops playback. When the last item becomes visible, the page callbacks ask the
 * host for more data, and the host answers through refreshData or addMoreData, which clear the
 * loading flags. setAdapter must be called before any page event, because the callbacks read the
 * adapter's item count and its data list.
 */
package com.example.qiniu_lib.view;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.base.scanlistlibrary.scanlist.ScanPagerLayoutManager;
import com.base.scanlistlibrary.scanlist.ScanRecyclerView;
import com.base.scanlistlibrary.scanlist.ScanSwipeRefreshLayout;
import com.example.qiniu_lib.R;
import com.example.qiniu_lib.entity.VideoListBean;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.ArrayList;
import java.util.List;

public class QiNiuVideoListView<A> extends FrameLayout {

    private static String TAG = QiNiuVideoListView.class.getSimpleName();

    private ScanPagerLayoutManager pagerLayoutManager;

    private ScanRecyclerView recycler;
    private ScanSwipeRefreshLayout refreshView;

    private ScanBaseRecyclerViewAdapter adapter;

    public final static int DEFAULT_PAGE_SIZE = 10;
    private Context mContext;

    /**
     * One player and its container are shared by every page; only one row holds the container at a
     * time.
     */
    private PLVideoTextureView mTextureView;
    private View mPlayerViewContainer;
    private int mScreenWidth;
    private GestureDetector gestureDetector;
    /**
     * True while playback is paused by the user or by pausePlay; startPlay clears it for each new
     * page.
     */
    private boolean isPauseInvoke = false;
    private ScanContact.OnPageSelectListener mOnPageSelectListener;
    private ScanContact.OnVideoStateListener mOnVideoStateListener;
    private ImageView mPlayIcon;

    /**
     * 上次手指停止滚动的位置
     */
    private int mLastStopPosition = -1;
    /**
     * Set once a load-more page comes back shorter than DEFAULT_PAGE_SIZE; it stops further
     * load-more requests until a full refresh resets it.
     */
    private boolean isEnd;
    /**
     * Guards against asking for the next page while a refresh or load-more request is still open.
     */
    private boolean isLoadingData;
    /**
     * Replaced by the adapter's data in setAdapter; items are cast to VideoListBean when played.
     */
    private List<A> list;
    private ScanContact.OnRefreshDataListener onRefreshDataListener;
    private final int loadingStatusRefresh = 1;
    private final int loadingStatusLoadMore = 2;
    /**
     * Tells the host which kind of request is pending: 1 for refresh, 2 for load more.
     */
    private int currentLoadingStatus = loadingStatusRefresh;
    /**
     * Page that owns the player; refreshData(list, position) may preset it before layout, and
     * onInitComplete then falls back to it.
     */
    private int mCurrentPosition;
    private ImageView mIvCover;

    /**
     * 空布局可能会有刷新操作
     */
    private View.OnClickListener mOnRefreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Skipped while a pull refresh is already running, so one tap cannot issue a second
            // request. startLoading(false) leaves the spinner off.
            if (refreshView != null && !refreshView.isRefreshing() && onRefreshDataListener != null) {

                isLoadingData = true;
                currentLoadingStatus = loadingStatusRefresh;
                startLoading(false);
                onRefreshDataListener.onRefresh();
            }
        }
    };

    public QiNiuVideoListView(@NonNull Context context) {
        this(context, 0, false);
    }

    public QiNiuVideoListView(@NonNull Context context, boolean isVertical) {
        this(context, 0, isVertical);
    }

    public QiNiuVideoListView(@NonNull Context context, int emptyViewLayoutId, boolean isVertical) {
        this(context, emptyViewLayoutId, isVertical, false);
    }

    /**
     * Builds the player before the list, so the container exists before any page callback can try
     * to attach it.
     */
    public QiNiuVideoListView(@NonNull Context context, int emptyViewLayoutId, boolean isVertical, boolean isReverseLayout) {
        super(context);
        this.mContext = context;
        initPlayer();
        init(emptyViewLayoutId, isVertical, isReverseLayout);
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    private QiNiuVideoListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only the public constructors configure orientation and the empty view, so inflation from
        // XML is refused.
        throw new IllegalArgumentException("this view isn't allow create by xml");
    }

    private void initPlayer() {
        mPlayerViewContainer = View.inflate(getContext(),R.layout.layout_player_view,null);
        mTextureView =  mPlayerViewContainer.findViewById(R.id.PLVideoView);
        mPlayIcon = mPlayerViewContainer.findViewById(R.id.iv_play_icon);
        mIvCover = mPlayerViewContainer.findViewById(R.id.iv_cover);
        mIvCover.setVisibility(View.GONE);

        // A single tap confirmed on the player toggles pause and resume; scrolls and double taps
        // do not.
        gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (isShown()) {
                    onPauseClick();
                }
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down claims the gesture, so the detector keeps receiving the
                // events it needs to confirm a tap.
                return true;
            }
        });
        mPlayerViewContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }

        });
        mTextureView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        mTextureView.setScreenOnWhilePlaying(true);
        mTextureView.setLooping(false);

        AVOptions options = new AVOptions();
        // Fast open is requested through the player's own options.
        options.setInteger(AVOptions.KEY_FAST_OPEN, 1);
        mTextureView.setAVOptions(options);
    }

    private void init(int emptyViewLayoutId, boolean isVertical, boolean isReverseLayout) {
        list = new ArrayList<>();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.zl_page_list_main_layout, this, true);
        recycler = inflate.findViewById(R.id.zl_page_list_main_recycler);
        refreshView = inflate.findViewById(R.id.zl_page_list_main_refresh_view);

        refreshView.setColorSchemeColors(Color.YELLOW, Color.GREEN, Color.BLUE, Color.RED);
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshDataListener != null) {

                    // A pull refresh marks loading so that load-more is not triggered while it
                    // runs.
                    isLoadingData = true;
                    currentLoadingStatus = loadingStatusRefresh;
                    onRefreshDataListener.onRefresh();
                }
            }
        });

        recycler.setHasFixedSize(true);

        RecyclerView.ItemAnimator itemAnimator = recycler.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        pagerLayoutManager = new ScanPagerLayoutManager(mContext, isVertical, isReverseLayout);
        pagerLayoutManager.setItemPrefetchEnabled(true);
        recycler.setLayoutManager(pagerLayoutManager);

        recycler.setEmptyView(inflate.findViewById(R.id.zl_page_list_main_empty_view));
        View emptyView;
        // A layout id of 0 or below keeps the built-in empty view. Otherwise the custom layout
        // replaces all children of the empty root container and becomes the recycler's empty view.
        if (emptyViewLayoutId <= 0) {
            emptyView = inflate.findViewById(R.id.zl_page_list_main_empty_view);
            recycler.setEmptyView(emptyView);
        } else {
            emptyView = View.inflate(mContext, emptyViewLayoutId, null);
            ViewGroup emptyRootView = inflate.findViewById(R.id.zl_page_list_main_empty_rootview);
            emptyRootView.removeAllViews();
            emptyRootView.addView(emptyView);
            recycler.setEmptyView(emptyView);
        }
        // Tapping the empty view starts a refresh through mOnRefreshClickListener.
        emptyView.setOnClickListener(mOnRefreshClickListener);

        pagerLayoutManager.setOnViewPagerListener(new ScanContact.OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Prefers the first visible row; if none is reported (-1), it keeps
                // mCurrentPosition, e.g. the value clamped in refreshData(list, position).
                int temp = pagerLayoutManager.findFirstVisibleItemPosition();
                if (temp != -1) {
                    mCurrentPosition = temp;
                }
                startPlay(mCurrentPosition);
                mLastStopPosition = -1;
                Log.d(TAG, "onInitComplete mCurrentPosition= " + mCurrentPosition);
            }

            @Override
            public void onPageRelease(boolean isNext, final int position) {

                // Only releasing the page that owns the player stops it. Recording its index lets
                // onPageSelected restart the same page if the drag snaps back.
                if (mCurrentPosition == position) {

                    mLastStopPosition = position;
                    stopPlay();

                    if (position < 0 || position >= list.size()) {
                        return;
                    }

                    if (mOnPageSelectListener != null) {
                        Log.d(TAG, "onPageRelease= " + position);
                        mOnPageSelectListener.onPageRelease(position, list.get(position), null, null);
                    }
                }


            }

            @Override
            public void onPageSelected(final int position, boolean isNext) {

                // Plays on a real page change or on reselecting a page just released. Example:
                // dragging off page 3 and snapping back gives release(3), so the last stop
                // position becomes 3, and then selected(3) replays it even though mCurrentPosition
                // is still 3.
                if (mCurrentPosition != position || mLastStopPosition == position) {
                    int itemCount = adapter.getItemCount();
                    int lastPosition = pagerLayoutManager.findLastVisibleItemPosition();

                    // Example: with 10 items, load-more fires once row 9 is the last visible one,
                    // unless a request is open or the end was reached.
                    if (lastPosition == itemCount - 1 && !isLoadingData && !isEnd) {
                        isLoadingData = true;
                        loadMore();
                    }

                    startPlay(position);
                    mCurrentPosition = position;
                }

            }
        });

    }

    private void stopPlay() {
        ViewParent parent = mPlayerViewContainer.getParent();
        // Removes the container only when it sits in a FrameLayout, then stops the stream.
        if (parent != null && parent instanceof FrameLayout) {
            FrameLayout parnetView = (FrameLayout) parent;
            parnetView.removeView(mPlayerViewContainer);
        }

        mTextureView.stopPlayback();
    }

    private void startPlay(final int position) {
        // Out-of-range positions, including any position on an empty list, leave the player
        // untouched.
        if (position < 0 || position >= list.size()) {
            return;
        }
        mPlayIcon.setVisibility(GONE);
        isPauseInvoke = false;

        // The holder can be null if the row is not laid out yet. Playback then starts with the
        // container attached to no row.
        ScanRecyclerViewHolder holder = (ScanRecyclerViewHolder) recycler.findViewHolderForLayoutPosition(position);
        ViewParent parent = mPlayerViewContainer.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            FrameLayout parnetView = (FrameLayout) parent;
            parnetView.removeView(mPlayerViewContainer);
        }

        View coverView = null;
        if (holder != null) {

            View view = holder.getView(R.id.root_view);
            ViewGroup viewGroup = (ViewGroup) view;
            // Index 0 puts the player under the row's other children, so the cover and overlays
            // draw on top of it.
            viewGroup.addView(mPlayerViewContainer, 0);


            View view1 = holder.getView(R.id.iv_cover);
            // The row's cover is shown until the first frame is ready, then faded out in
            // onPrepared.
            view1.setVisibility(VISIBLE);
            coverView = view1;



        }
        final VideoListBean videoListBean = (VideoListBean) list.get(position);
        final String videoAddress = videoListBean.getVideoAddress();
        mTextureView.setVideoPath(videoAddress);
        mTextureView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                // Completion seeks to 0 and starts again, so each video repeats while looping
                // stays off in the player.
                mTextureView.seekTo(0);
                mTextureView.start();

                if (mOnVideoStateListener != null) {
                    mOnVideoStateListener.onVideoState(275, videoListBean);
                }
            }
        });
        mTextureView.setOnVideoSizeChangedListener(new PLOnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                // Example: 1920x1080 gives 1.78, so the video is fitted to the parent; 720x1280
                // gives 0.56, so it fills the parent.
                float scale = width / (float) (height * 1.0);
                Log.d(TAG, "scale=" + scale + ",width=" + width + ",height=" + height);
                if (scale > 1) {

                    mTextureView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
                } else {
                    mTextureView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
                }
            }
        });

        final View finalCoverView = coverView;
        mTextureView.setOnPreparedListener(new PLOnPreparedListener() {
            @Override
            public void onPrepared(int d) {
                Log.d(TAG, "onPrepared=" + d);
                View cv = finalCoverView;
                // The fade runs only if the cover is still visible, and the cover is set to GONE
                // when the animation ends.
                if (cv != null && cv.getVisibility() == VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.alpha);
                    cv.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            cv.setVisibility(GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }
        });
        mTextureView.start();

        if (mOnPageSelectListener != null) {
            Log.d(TAG, "onPageSelected= " + position + ",url=" + videoAddress);


            mOnPageSelectListener.onPageSelected(position, videoListBean, null, null);

        }

        if (mOnVideoStateListener != null) {
            mOnVideoStateListener.onVideoState(274, videoListBean);
        }

    }

    private void loadMore() {
        if (onRefreshDataListener != null) {
            currentLoadingStatus = loadingStatusLoadMore;
            onRefreshDataListener.onLoadMore();
        }
    }

    /**
     * Clears the spinner and both paging flags before handing the new list to the adapter.
     */
    public void refreshData(List<VideoListBean> list) {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
        isEnd = false;
        isLoadingData = false;
        adapter.refreshData(list);
    }

    public void refreshData(List<VideoListBean> list, int position) {
        // Clamps the target page. Example: size 5 and position 8 give 4, and -2 gives 0. An empty
        // list yields -1, which startPlay ignores.
        int size = list.size();
        position = position < 0 ? 0 : position;
        // Set before the adapter update, so the page's onInitComplete can fall back to it.
        mCurrentPosition = size <= position ? size - 1 : position;
        refreshData(list);
        recycler.scrollToPosition(mCurrentPosition);
    }

    public void addMoreData(List<VideoListBean> data) {
        // A null page or one shorter than 10 items marks the end of the data.
        if (data != null && data.size() >= DEFAULT_PAGE_SIZE) {
            isEnd = false;
        } else {
            isEnd = true;
        }
        isLoadingData = false;
        if (adapter != null) {
            adapter.addMoreData(data);
        }
        // refreshView is used without a null check here, unlike in refreshData.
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
     * pausePlay and resumePlay keep the play icon and isPauseInvoke in step with the player.
     * onPauseClick toggles between them.
     */
    public void pausePlay() {
        isPauseInvoke = true;
        mPlayIcon.setVisibility(VISIBLE);
        mTextureView.pause();
    }

    public void resumePlay() {
        isPauseInvoke = false;
        mPlayIcon.setVisibility(GONE);
        mTextureView.start();
    }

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
        // Detaching the view stops playback and removes the player from its row.
        stopPlay();
    }

    public void setAdapter(ScanBaseRecyclerViewAdapter adapter) {

        this.adapter = adapter;
        this.recycler.setAdapter(adapter);
        // From here on, page callbacks index into whatever list adapter.getData() returns.
        list = adapter.getData();
    }

    /**
     * The spinner is shown only when renewal is true; the recycler's loading status is set either
     * way.
     */
    public void startLoading(boolean renewal) {
        if (refreshView != null && renewal) {
            refreshView.setRefreshing(true);
        }
        recycler.setLoadingStatus(0);
    }

    /**
     * Turns the pull-to-refresh gesture on or off without affecting empty-view taps.
     */
    public void setRefresh(boolean isRefresh) {
        if (refreshView != null) {
            refreshView.setEnabled(isRefresh);
        }
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public int getCurrentLoadingStatus() {
        return currentLoadingStatus;
    }
}
