package com.base.scanlistlibrary.scanlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanContact;
import com.example.qiniu_lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.base.scanlistlibrary (not served): a list (or a grid of spanCount columns) with
 * pull-to-refresh, load-more when scrolled to the last item and an empty view. The loading status
 * tells the listener's caller what the running request is: 1 a refresh, 2 a load-more. A page of
 * fewer than 10 items ends load-more until the next refresh.
 */
public class ScanVideoPlayView<A> extends FrameLayout {

    private static final int PAGE_SIZE = 10;
    private static final int LOADING_STATUS_REFRESH = 1;
    private static final int LOADING_STATUS_LOAD_MORE = 2;

    private final ScanVideoListView mScanVideoListView;
    private final ScanSwipeRefreshLayout mRefreshView;
    private ScanBaseRecyclerViewAdapter<A> mAdapter;
    private ScanContact.OnRefreshDataListener mOnRefreshDataListener;
    private int mCurrentLoadingStatus = LOADING_STATUS_REFRESH;
    private boolean isLoadingData;
    private boolean isEnd;

    public ScanVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanVideoListView = new ScanVideoListView(context);
        addView(mScanVideoListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRefreshView = mScanVideoListView.findViewById(R.id.zl_page_list_main_refresh_view);
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mScanVideoListView.getmScanRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if ((dx > 0 || dy > 0) && !isLoadingData && !isEnd && mOnRefreshDataListener != null && mAdapter != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager.findLastVisibleItemPosition() == mAdapter.getItemCount() - 1) {
                        isLoadingData = true;
                        mCurrentLoadingStatus = LOADING_STATUS_LOAD_MORE;
                        mOnRefreshDataListener.onLoadMore();
                    }
                }
            }
        });
    }

    public void initPlayListView(ScanBaseRecyclerViewAdapter<A> adapter) {
        initPlayListView(adapter, 0, false);
    }

    public void initPlayListView(ScanBaseRecyclerViewAdapter<A> adapter, boolean horizontal) {
        initPlayListView(adapter, 0, horizontal);
    }

    public void initPlayListView(ScanBaseRecyclerViewAdapter<A> adapter, int emptyLayoutId, boolean horizontal) {
        initPlayListView(adapter, 1, emptyLayoutId, horizontal, null);
    }

    public void initPlayListView(ScanBaseRecyclerViewAdapter<A> adapter, int spanCount, int emptyLayoutId, boolean horizontal) {
        initPlayListView(adapter, spanCount, emptyLayoutId, horizontal, null);
    }

    /**
     * An emptyLayoutId of 0 keeps the built-in empty view; another layout replaces it. Tapping the
     * empty view asks for a refresh.
     */
    public void initPlayListView(ScanBaseRecyclerViewAdapter<A> adapter, int spanCount, int emptyLayoutId,
            boolean horizontal, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        mAdapter = adapter;
        ScanRecyclerView recyclerView = mScanVideoListView.getmScanRecyclerView();
        int orientation = horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
        if (spanCount > 1) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount, orientation, false);
            if (spanSizeLookup != null) {
                gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
            }
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            recyclerView.setLayoutManager(new ScanCommonLayoutManager(getContext(), horizontal));
        }
        View emptyView = mScanVideoListView.findViewById(R.id.zl_page_list_main_empty_view);
        if (emptyLayoutId > 0) {
            ViewGroup emptyRootView = mScanVideoListView.findViewById(R.id.zl_page_list_main_empty_rootview);
            emptyRootView.removeAllViews();
            emptyView = View.inflate(getContext(), emptyLayoutId, null);
            emptyRootView.addView(emptyView);
        }
        emptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mRefreshView.isRefreshing()) {
                    refresh();
                }
            }
        });
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    private void refresh() {
        if (mOnRefreshDataListener == null) {
            mRefreshView.setRefreshing(false);
            return;
        }
        isLoadingData = true;
        mCurrentLoadingStatus = LOADING_STATUS_REFRESH;
        mOnRefreshDataListener.onRefresh();
    }

    /** Replaces the items with a copy of the list and stops the refresh spinner. */
    public void refreshVideoList(List<A> list) {
        List<A> data = list != null ? new ArrayList<A>(list) : new ArrayList<A>();
        isEnd = false;
        isLoadingData = false;
        mRefreshView.setRefreshing(false);
        mAdapter.refreshData(data);
    }

    /** As refreshVideoList(list), then shows the item at position (kept inside the list). */
    public void refreshVideoList(List<A> list, int position) {
        refreshVideoList(list);
        int last = mAdapter.getItemCount() - 1;
        if (last >= 0) {
            mScanVideoListView.getmScanRecyclerView().scrollToPosition(Math.max(0, Math.min(position, last)));
        }
    }

    public void addMoreData(List<A> list) {
        List<A> data = list != null ? new ArrayList<A>(list) : new ArrayList<A>();
        isEnd = data.size() < PAGE_SIZE;
        isLoadingData = false;
        mRefreshView.setRefreshing(false);
        mAdapter.addMoreData(data);
    }

    public int getCurrentLoadingStatus() {
        return mCurrentLoadingStatus;
    }

    public void setCurrentLoadingStatus(int currentLoadingStatus) {
        mCurrentLoadingStatus = currentLoadingStatus;
    }

    /** Enables or disables pull-to-refresh. */
    public void setOnRefresh(boolean enable) {
        mRefreshView.setEnabled(enable);
    }

    public void setOnRefreshDataListener(ScanContact.OnRefreshDataListener onRefreshDataListener) {
        mOnRefreshDataListener = onRefreshDataListener;
    }

    public ScanVideoListView getmScanVideoListView() {
        return mScanVideoListView;
    }
}
