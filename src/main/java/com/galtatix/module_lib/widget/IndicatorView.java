/*
 * Draws one round page-indicator dot, white when selected and half-transparent white otherwise.
 * selected() stores the state and invalidates, so onDraw repaints in the new color; the dp sizes
 * are converted once in the constructor.
 */
package com.galtatix.module_lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.galtatix.module_lib.utils.DensityUtil;

/**
 * One page dot of a banner: white when its page shows, translucent otherwise.
 */
public class IndicatorView extends View {
    private static final int SELECTED_COLOR = Color.WHITE;
    /**
     * Alpha 0x80 makes the white about half transparent.
     */
    private static final int NORMAL_COLOR = 0x80FFFFFF;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDotSize;
    private final int mGap;
    private boolean mSelected;

    public IndicatorView(Context context) {
        super(context);
        mDotSize = DensityUtil.dip2px(context, 6);
        mGap = DensityUtil.dip2px(context, 3);
    }

    public void selected(boolean isSelected) {
        mSelected = isSelected;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width adds the gap on both sides, so a 6dp dot with 3dp gaps measures 12dp wide by
        // 6dp tall; the parent's specs are ignored.
        setMeasuredDimension(mDotSize + 2 * mGap, mDotSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mSelected ? SELECTED_COLOR : NORMAL_COLOR);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mDotSize / 2f, mPaint);
    }
}
