package com.base.scanlistlibrary.videoplay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for com.base.scanlistlibrary (not served): a thin loading bar that grows from the
 * middle and fades, over and over, until cancle() stops and hides it.
 */
public class LoadingVideoView extends View {

    private final Paint mPaint = new Paint();
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
    private boolean mCancelled;

    public LoadingVideoView(Context context) {
        super(context);
        mPaint.setColor(Color.WHITE);
        mAnimator.setDuration(800);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
    }

    public void cancle() {
        mCancelled = true;
        mAnimator.cancel();
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mCancelled) {
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float fraction = (float) mAnimator.getAnimatedValue();
        float half = getWidth() * fraction / 2f;
        mPaint.setAlpha((int) (255 * (1f - fraction)));
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), mPaint);
    }
}
