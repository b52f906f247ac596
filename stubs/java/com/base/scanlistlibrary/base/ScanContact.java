/*
 * Holds only nested listener interfaces: the adapter calls OnItemClickListener, and the layout
 * managers call OnViewPagerListener.
 */
package com.base.scanlistlibrary.base;

import android.view.View;

/** Stand-in for com.base.scanlistlibrary (not served): the listeners of its lists and adapters. */
public interface ScanContact {

    interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }

    interface OnPageSelectListener<A> {
        void onPageSelected(int position, A bean, ScanBaseRecyclerViewAdapter adapter, ScanRecyclerViewHolder holder);

        void onPageRelease(int position, A bean, ScanBaseRecyclerViewAdapter adapter, ScanRecyclerViewHolder holder);
    }

    interface OnVideoStateListener<A> {
        void onVideoState(int state, A item);
    }

    interface OnViewPagerListener {
        void onInitComplete();

        void onPageRelease(boolean isNext, int position);

        void onPageSelected(int position, boolean isBottom);
    }

    interface OnItemClickListener {
        void onItemClick(ScanBaseRecyclerViewAdapter adapter, View view, int position);
    }
}
