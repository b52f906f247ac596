/*
 * Lays out two children side by side, the content at full width and the menu just past the right
 * edge, and shows the menu by animating the layout's own scrollX. mOpen holds the target state:
 * toggleRightSlide flips it and animates scrollX to the menu's measured width or back to 0. Touch
 * handling takes a down event on the still-visible content while open and closes the menu.
 * onLayout reapplies the open offset after a relayout.
 */
package com.galtatix.module_lib.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Side drawer: the first child is the content and fills the layout, the second is the menu, laid
 * out to the right of it at its own width. Opening slides the content left to show the menu; a tap
 * on the content while the menu is open closes it.
 */
public class SlideMenuLayout extends ViewGroup {
    private static final int DURATION = 300;
    private ObjectAnimator mAnimator;
    private boolean mOpen;

    public SlideMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 打开或关闭右侧菜单
     */
    public void toggleRightSlide() {
        mOpen = !mOpen;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The property name drives setScrollX. Cancelling any running animation first lets a quick
        // second toggle head back from wherever the slide currently is.
        mAnimator = ObjectAnimator.ofInt(this, "scrollX", mOpen ? menuWidth() : 0).setDuration(DURATION);
        mAnimator.start();
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isContentTapWhileOpen(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isContentTapWhileOpen(event)) {
            toggleRightSlide();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isContentTapWhileOpen(MotionEvent ev) {
        // Adding scrollX turns the touch x into content coordinates; with width 1080 and an open
        // 300 menu, a tap at 700 gives 1000 < 1080 and closes, while a tap at 900 gives 1200 and
        // falls on the menu.
        return mOpen && ev.getAction() == MotionEvent.ACTION_DOWN && ev.getX() + getScrollX() < getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content is forced to the full width; the other children measure their own layout
            // width against the parent spec, and that measured width is how far opening scrolls.
            int widthSpec = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            child.measure(widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = i == 0 ? 0 : width;
            child.layout(left, 0, left + child.getMeasuredWidth(), height);
        }
        // This is skipped while the animator runs, so a relayout during a slide does not jump it
        // to the end.
        if (mOpen && (mAnimator == null || !mAnimator.isRunning())) {
            scrollTo(menuWidth(), 0);
        }
    }
}
