package com.base.scanlistlibrary.scanlist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for com.base.scanlistlibrary (not served): a layout manager that moves one item (one
 * page) per swipe, like a ViewPager, and reports the page it settles on through the
 * OnViewPagerListener of ScanCommonLayoutManager.
 */
public class ScanPagerLayoutManager extends ScanCommonLayoutManager {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();

    public ScanPagerLayoutManager(Context context, boolean vertical, boolean reverseLayout) {
        super(context, vertical ? VERTICAL : HORIZONTAL, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    int selectedPosition() {
        View page = mSnapHelper.findSnapView(this);
        return page != null ? getPosition(page) : RecyclerView.NO_POSITION;
    }
}
