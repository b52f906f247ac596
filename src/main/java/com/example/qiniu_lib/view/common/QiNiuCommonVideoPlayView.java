/*
 * Host-facing wrapper that holds a QiNiuCommonVideoListView and a thin loading bar pinned to the
 * bottom. Listeners must be set before initPlayListView, which copies them into the new list view
 * once; setting them later does not reach it. Data calls copy the incoming list, pass it on, and
 * cancel the loading bar, while onResume and onPause map to resumePlay and pausePlay.
 * initPlayListView must run before any data or status call, since those call the list view
 * directly.
 */
package com.example.qiniu_lib.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.base.scanlistlibrary.base.DensityUtil;
import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.videoplay.LoadingVideoView;
import com.example.qiniu_lib.entity.VideoListBean;

import java.util.ArrayList;
import java.util.List;

public class QiNiuCommonVideoPlayView<A> extends FrameLayout {

    private static final String TAG = "AlivcVideoPlayView";

    private Context context;


    /**
     * Null until initPlayListView; onResume, onPause and setRefreshEnable do nothing before then.
     */
    private QiNiuCommonVideoListView videoListView;

    /**
     * Held only so initPlayListView can copy it into the list view.
     */
    private ScanContact.OnPageSelectListener mOnPageSelectListener;
    private ScanContact.OnVideoStateListener mOnVideoStateListener;
    private ScanContact.OnRefreshDataListener onRefreshDataListener;

    private LoadingVideoView mLoadingVideoView;

    public QiNiuCommonVideoPlayView(Context context) {
        this(context, null);
    }

    /**
     * The loading bar is added here, before the list view, so the list view added later is drawn
     * above it.
     */
    public QiNiuCommonVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initLoadingView();
    }


    public void initPlayListView(ScanBaseRecyclerViewAdapter<A> adapter) {
        initPlayListView(adapter, false);
    }

    public void initPlayListView(ScanBaseRecyclerViewAdapter<A> adapter, boolean vertical) {

        initPlayListView(adapter, 0, vertical);
    }

    /**
     * Each call builds and adds a new list view, wired with the listeners set at that moment.
     */
    public void initPlayListView(ScanBaseRecyclerViewAdapter<A> adapter, int emptyLayoutId, boolean vertical) {
        videoListView = new QiNiuCommonVideoListView<A>(context, emptyLayoutId, vertical);
        videoListView.setAdapter(adapter);
        videoListView.setVisibility(VISIBLE);
        videoListView.setOnPageSelectListener(mOnPageSelectListener);
        videoListView.setOnRefreshDataListener(onRefreshDataListener);
        videoListView.setOnVideoStateListener(mOnVideoStateListener);
        addSubView(videoListView);
    }

    private void initLoadingView() {
        mLoadingVideoView = new LoadingVideoView(context);
        // Full width, 5 px tall, sitting 4 dp above the bottom edge.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5);
        layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 4));
        layoutParams.gravity = Gravity.BOTTOM;
        addView(mLoadingVideoView, layoutParams);
    }

    private void addSubView(View view) {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(view, layoutParams);
    }


    public void refreshVideoList(List<VideoListBean> beans) {
        // The beans are copied into a new list, so the list handed on is not the caller's own list
        // object.
        List<VideoListBean> tempList = new ArrayList<>();
        tempList.addAll(beans);
        videoListView.refreshData(tempList);
        mLoadingVideoView.cancle();
    }

    /**
     * Same as above, but the list view clamps position to the new size and scrolls there.
     */
    public void refreshVideoList(List<VideoListBean> beans, int position) {
        List<VideoListBean> tempList = new ArrayList<>();
        tempList.addAll(beans);
        videoListView.refreshData(tempList, position);
        mLoadingVideoView.cancle();
    }


    public void addMoreData(List<VideoListBean> beans) {
        List<VideoListBean> tempList = new ArrayList<>();
        tempList.addAll(beans);
        videoListView.addMoreData(tempList);
        mLoadingVideoView.cancle();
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


    public void onResume() {
        if (videoListView != null) {
            videoListView.resumePlay();
        }

    }

    public void onPause() {
        if (videoListView != null) {
            videoListView.pausePlay();

        }
    }

    /**
     * Only drops the context reference; playback stops when the list view leaves the window.
     */
    public void onDestroy() {
        context = null;
    }

    public void setRefreshEnable(boolean enable) {
        if (videoListView != null) {
            videoListView.setRefresh(enable);
        }
    }

    /**
     * Delegates directly, so initPlayListView must have run first.
     */
    public int getCurrentPostion() {
        return videoListView.getCurrentPosition();
    }

    public int getCurrentLoadingStatus() {
        return videoListView.getCurrentLoadingStatus();
    }

    public void setCurrentLoadingStatus(int loadingStatus) {
        videoListView.setCurrentLoadingStatus(loadingStatus);
    }

}
