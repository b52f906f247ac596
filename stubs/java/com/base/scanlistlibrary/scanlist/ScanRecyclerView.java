/*
 * The empty view is recomputed on setAdapter, setEmptyView, setLoadingStatus and on full-change,
 * insert and remove notifications. Item-range change notifications are not overridden, so they
 * leave it as it was.
 */
package com.base.scanlistlibrary.scanlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for com.base.scanlistlibrary (not served): a RecyclerView that shows its empty view
 * while the adapter holds no items. Loading status 0 (a load running) hides the empty view until
 * the adapter next reports a change.
 */
public class ScanRecyclerView extends RecyclerView {

    private View mEmptyView;
    private boolean mLoading;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mLoading = false;
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public ScanRecyclerView(Context context) {
        super(context);
    }

    public ScanRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyView != null && mEmptyView != emptyView) {
            mEmptyView.setVisibility(GONE);
        }
        mEmptyView = emptyView;
        updateEmptyView();
    }

    public void setLoadingStatus(int status) {
        mLoading = status == 0;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (mEmptyView == null) {
            return;
        }
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        mEmptyView.setVisibility(empty && !mLoading ? VISIBLE : GONE);
    }
}
