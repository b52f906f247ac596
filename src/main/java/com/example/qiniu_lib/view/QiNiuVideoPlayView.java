/*
 * Hosts a paged video list and a thin loading bar pinned to the bottom, both inside one
 * FrameLayout. The constructor adds the loading bar. One of the initPlayListView overloads must
 * then build the QiNiuVideoListView, give it the adapter and the listeners stored so far, and add
 * it at full size. refreshVideoList and addMoreData copy the incoming list, hand it to the list
 * view and cancel the loading bar. onResume, onPause and setRefresh are forwarded only once the
 * list view exists.
 */
package com.example.qiniu_lib.view;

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

/**
 * The type parameter A is used only to type the adapter accepted by initPlayListView.
 */
public class QiNiuVideoPlayView<A> extends FrameLayout {
    private static final String TAG = "AlivcVideoPlayView";
    /**
     * Stays null until an initPlayListView overload runs; the data methods and getters dereference
     * it without a check.
     */
    private QiNiuVideoListView videoListView;
    private ScanContact.OnPageSelectListener mOnPageSelectListener;
    private ScanContact.OnRefreshDataListener onRefreshDataListener;
    private LoadingVideoView mLoadingVideoView;
    private ScanContact.OnVideoStateListener mOnVideoStateListener;
    private Context context;

    public QiNiuVideoPlayView(Context context) {
        this(context, null);
    }

    public QiNiuVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLoadingView();

    }

    /**
     * Starts on page 0 with isCircle false.
     */
    public void initPlayListView(ScanBaseRecyclerViewAdapter<A> adapter) {
        initPlayListView(adapter, 0, false);
    }

    public void initPlayListView(ScanBaseRecyclerViewAdapter<A> adapter, boolean isCircle) {
        initPlayListView(adapter, 0, isCircle);
    }

    /**
     * @param adapter
     * @param defaultPage 默认索引
     */
    public void initPlayListView(ScanBaseRecyclerViewAdapter<A> adapter, int defaultPage, boolean isCircle) {
        // Each call builds a new list view and points this field at it.
        videoListView = new QiNiuVideoListView(context, defaultPage, isCircle);
        videoListView.setAdapter(adapter);
        videoListView.setVisibility(View.VISIBLE);
        // The listener fields are read here, once, so setters called after initPlayListView never
        // reach the list view; set the listeners first.
        videoListView.setOnPageSelectListener(mOnPageSelectListener);
        videoListView.setOnRefreshDataListener(onRefreshDataListener);
        videoListView.setOnVideoStateListener(mOnVideoStateListener);
        addSubView(videoListView);
    }

    /**
     * Same wiring as the three-argument overload, but also passes isRefreshLoad to the list view
     * constructor.
     */
    public void initPlayListView(ScanBaseRecyclerViewAdapter<A> adapter, int defaultPage, boolean isCircle, boolean isRefreshLoad) {
        videoListView = new QiNiuVideoListView(context, defaultPage, isCircle, isRefreshLoad);
        videoListView.setAdapter(adapter);
        videoListView.setVisibility(View.VISIBLE);
        videoListView.setOnPageSelectListener(mOnPageSelectListener);
        videoListView.setOnRefreshDataListener(onRefreshDataListener);
        videoListView.setOnVideoStateListener(mOnVideoStateListener);
        addSubView(videoListView);
    }

    private void initLoadingView() {
        mLoadingVideoView = new LoadingVideoView(context);
        // The height is a raw 5 pixels, while the bottom margin is converted from 4 dp through
        // DensityUtil.dip2px.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5);
        layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 4));
        layoutParams.gravity = Gravity.BOTTOM;
        addView(mLoadingVideoView, layoutParams);
    }


    private void addSubView(View view) {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(view, layoutParams);
    }


    public void refreshVideoList(List<VideoListBean> videoList) {
        // Hands the list view a new ArrayList instead of the caller's list; a null videoList
        // throws NullPointerException in addAll.
        List<VideoListBean> data = new ArrayList<>();
        data.addAll(videoList);
        videoListView.refreshData(data);
        // The loading bar is cancelled after each batch of data is delivered.
        mLoadingVideoView.cancle();
    }


    public void refreshVideoList(List<VideoListBean> videoList, int defaultIndex) {
        List<VideoListBean> data = new ArrayList<>();
        data.addAll(videoList);
        // defaultIndex is passed through to choose the page shown after the refresh.
        videoListView.refreshData(data, defaultIndex);
        mLoadingVideoView.cancle();
    }

    public void addMoreData(List<VideoListBean> videoList) {
        List<VideoListBean> data = new ArrayList<>();
        data.addAll(videoList);
        videoListView.addMoreData(data);
        mLoadingVideoView.cancle();
    }

    /**
     * Only stores the listener; it takes effect at the next initPlayListView call.
     */
    public void setOnRefreshDataListener(ScanContact.OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    public void setOnPageSelectListener(ScanContact.OnPageSelectListener onPageSelectListener) {
        mOnPageSelectListener = onPageSelectListener;
    }

    public void setOnVideoStateListener(ScanContact.OnVideoStateListener onVideoStateListener) {
        this.mOnVideoStateListener = onVideoStateListener;
    }


    /**
     * The null check makes lifecycle calls before initPlayListView do nothing.
     */
    public void onResume() {
        if (videoListView != null)
            videoListView.resumePlay();
    }


    public void onPause() {
        if (videoListView != null)
            videoListView.pausePlay();
    }


    /**
     * Only clears the stored context; the list view is neither paused nor released here.
     */
    public void onDestroy() {
        context = null;
    }

    public void setRefresh(boolean refresh) {
        if (videoListView != null)
            videoListView.setRefresh(refresh);
    }

    /**
     * Unlike onResume, there is no null check, so call this only after initPlayListView.
     */
    public int getCurrentPostion() {
        return videoListView.getCurrentPosition();
    }

    public int getCurrentLoadingStatus() {
        return videoListView.getCurrentLoadingStatus();
    }
}
