/*
 * A minimal playback controller for the player library's IMediaController: a SeekBar pinned to the
 * bottom of a frame, where a tap anywhere on the frame toggles pause and play. Once setMediaPlayer
 * hands over the player, show() starts mRefresh. It maps position over duration onto a 0..MAX bar
 * and reposts itself every REFRESH_MS while mShowing is true. While the thumb is held, mDragging
 * stops the refresh from overwriting it, and releasing seeks to the matching time. hide() and
 * detaching from the window cancel the pending refresh.
 */
package com.example.qiniu_lib.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.pili.pldroid.player.IMediaController;

/**
 * 播放控制条：进度条可拖动，点击画面暂停/继续
 */
public class MediaController extends FrameLayout implements IMediaController {
    private static final int REFRESH_MS = 500;
    /**
     * The bar works in thousandths of the duration, whatever the clip length, so the same math
     * serves both directions.
     */
    private static final int MAX = 1000;

    private MediaPlayerControl mPlayer;
    private final SeekBar mSeekBar;
    private boolean mShowing;
    private boolean mDragging;

    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && !mDragging) {
                long duration = mPlayer.getDuration();
                // With duration 200000 ms and position 50000 ms, this gives 1000 * 50000 / 200000
                // = 250. Multiplying before dividing keeps the precision, and a duration of 0 or
                // less (not yet known) yields 0 instead of a division by zero.
                mSeekBar.setProgress(duration > 0 ? (int) (MAX * mPlayer.getCurrentPosition() / duration) : 0);
            }
            if (mShowing) {
                // Only reposts while showing, so after hide() the loop ends at most one tick
                // later.
                postDelayed(this, REFRESH_MS);
            }
        }
    };

    public MediaController(Context context) {
        super(context);
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(MAX);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDragging = false;
                if (mPlayer != null) {
                    // This is the inverse of the refresh: progress 250 on a 200000 ms clip seeks
                    // to 200000 * 250 / 1000 = 50000 ms.
                    mPlayer.seekTo(mPlayer.getDuration() * seekBar.getProgress() / MAX);
                }
            }
        });
        // The frame itself fills the anchor, so the tap area covers the whole picture while the
        // bar sits at the bottom.
        addView(mSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer == null) {
                    return;
                }
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    mPlayer.start();
                }
            }
        });
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        // Showing at once starts the refresh loop for the new player.
        show();
    }

    /**
     * 放到播放画面上
     */
    public void setAnchorView(View view) {
        // Attaches only once, when this view has no parent yet, and only to a ViewGroup; any other
        // anchor is ignored.
        if (getParent() == null && view instanceof ViewGroup) {
            ((ViewGroup) view).addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void show() {
        mShowing = true;
        setVisibility(VISIBLE);
        // Removing first keeps repeated show() calls from stacking several refresh loops.
        removeCallbacks(mRefresh);
        post(mRefresh);
    }

    /**
     * The timeout is ignored: the bar stays until hide() is called.
     */
    public void show(int timeout) {
        show();
    }

    public void hide() {
        mShowing = false;
        removeCallbacks(mRefresh);
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return mShowing;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a queued refresh from running against a view that is no longer on screen.
        removeCallbacks(mRefresh);
    }
}
