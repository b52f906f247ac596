package com.base.scanlistlibrary.scanlist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.scanlistlibrary.base.ScanContact;

/**
 * Stand-in for com.base.scanlistlibrary (not served): a LinearLayoutManager that tells its
 * OnViewPagerListener when the first item is laid out, which item the list settles on after a
 * scroll and which items leave the screen. The flag lays the list out horizontally; the callers
 * pass false for their vertical lists.
 */
public class ScanCommonLayoutManager extends LinearLayoutManager {

    private ScanContact.OnViewPagerListener mOnViewPagerListener;
    /** Sign of the last scroll: at least 0 when moving towards later items. */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    if (mOnViewPagerListener != null && getChildCount() == 1) {
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (mOnViewPagerListener != null) {
                        mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };

    public ScanCommonLayoutManager(Context context, boolean horizontal) {
        this(context, horizontal ? HORIZONTAL : VERTICAL, false);
    }

    ScanCommonLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(ScanContact.OnViewPagerListener onViewPagerListener) {
        mOnViewPagerListener = onViewPagerListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addOnChildAttachStateChangeListener(mChildListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildListener);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            int position = selectedPosition();
            if (position != RecyclerView.NO_POSITION) {
                mOnViewPagerListener.onPageSelected(position, findLastVisibleItemPosition() == getItemCount() - 1);
            }
        }
    }

    /** The item the list rests on: the first one wholly on screen, else the first one showing. */
    int selectedPosition() {
        int position = findFirstCompletelyVisibleItemPosition();
        return position != RecyclerView.NO_POSITION ? position : findFirstVisibleItemPosition();
    }
}
