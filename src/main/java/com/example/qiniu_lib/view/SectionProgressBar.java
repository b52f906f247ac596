/*
 * Draws a segmented recording progress bar with three parts: a filled bar up to the recorded time,
 * a white notch at each segment end, and a red mark at the minimum-length point. Callers push each
 * finished segment's end time with addBreakPointTime, pop it with removeLastBreakPoint, and switch
 * the state with setCurrentState. While the state is START, onDraw adds the time elapsed since the
 * switch, divided by the speed factor, to the last break point, and keeps scheduling redraws until
 * the bar is full. Every x position is a time scaled by width / mTotalTime.
 */
package com.example.qiniu_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * 分段录制进度条：已录部分、分段断点、最短时长标记；录制中按倍速前进
 */
public class SectionProgressBar extends View {

    public enum State {
        START, PAUSE
    }

    private final Paint mProgressPaint = new Paint();
    private final Paint mBreakPaint = new Paint();
    private final Paint mFirstPointPaint = new Paint();
    private final LinkedList<Long> mBreakPointTimes = new LinkedList<>();
    private State mCurrentState = State.PAUSE;
    /**
     * Starts at 1, and setTotalTime replaces any value of 0 or less with 1, so the divisions in
     * onDraw never divide by zero.
     */
    private long mTotalTime = 1;
    private long mFirstPointTime;
    /**
     * Divides elapsed wall time: a speed of 2 makes the bar advance at half the real rate.
     */
    private double mProceedingSpeed = 1;
    private long mStartTime;
    /**
     * This is 2 raw pixels until setTotalTime converts it to 2 dp using the screen density.
     */
    private float mBreakWidth = 2;

    public SectionProgressBar(Context context) {
        this(context, null);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressPaint.setColor(Color.parseColor("#FFD300"));
        mBreakPaint.setColor(Color.WHITE);
        mFirstPointPaint.setColor(Color.parseColor("#FF5A5A"));
    }

    public void setTotalTime(Context context, long maxMs) {
        mTotalTime = maxMs > 0 ? maxMs : 1;
        mBreakWidth = 2 * context.getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setFirstPointTime(long ms) {
        mFirstPointTime = ms;
        invalidate();
    }

    public void setProceedingSpeed(double speed) {
        mProceedingSpeed = speed;
    }

    public void setCurrentState(State state) {
        mCurrentState = state;
        if (state == State.START) {
            // Resets the clock on each START, so only the current segment's elapsed time is added
            // on top of the last break point.
            mStartTime = SystemClock.uptimeMillis();
        }
        invalidate();
    }

    public void addBreakPointTime(long ms) {
        mBreakPointTimes.add(ms);
        invalidate();
    }

    public void removeLastBreakPoint() {
        if (!mBreakPointTimes.isEmpty()) {
            mBreakPointTimes.removeLast();
        }
        invalidate();
    }

    public boolean isRecorded() {
        // True once any segment is saved, or while a segment is being recorded.
        return !mBreakPointTimes.isEmpty() || mCurrentState == State.START;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The last break point is taken as the total recorded so far, so break times are
        // cumulative, not per-segment lengths.
        long recorded = mBreakPointTimes.isEmpty() ? 0 : mBreakPointTimes.getLast();
        if (mCurrentState == State.START) {
            // With a last break at 3000 ms, 2000 ms elapsed and a speed of 2, recorded = 3000 +
            // 2000 / 2 = 4000 ms.
            recorded += (long) ((SystemClock.uptimeMillis() - mStartTime) / mProceedingSpeed);
        }
        recorded = Math.min(recorded, mTotalTime);
        canvas.drawRect(0, 0, (float) width * recorded / mTotalTime, height, mProgressPaint);
        for (long time : mBreakPointTimes) {
            float x = (float) width * time / mTotalTime;
            // The notch ends at x and extends to its left, so it lies inside the filled part.
            canvas.drawRect(x - mBreakWidth, 0, x, height, mBreakPaint);
        }
        // Drawn only when the mark falls strictly inside the bar, and to the right of x.
        if (mFirstPointTime > 0 && mFirstPointTime < mTotalTime) {
            float x = (float) width * mFirstPointTime / mTotalTime;
            canvas.drawRect(x, 0, x + mBreakWidth, height, mFirstPointPaint);
        }
        if (mCurrentState == State.START && recorded < mTotalTime) {
            // Keeps the animation loop going only while recording and not yet full; PAUSE or a
            // full bar stops the redraws.
            postInvalidateOnAnimation();
        }
    }
}
