package com.base.scanlistlibrary.scanlist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Stand-in for com.base.scanlistlibrary (not served): the pull-to-refresh layout of its lists. */
public class ScanSwipeRefreshLayout extends SwipeRefreshLayout {

    public ScanSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ScanSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
