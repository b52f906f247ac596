package com.pili.pldroid.player;

import android.view.View;

/** Part of the Qiniu player stand-in (not served): playback controls that PLVideoTextureView shows and hides on a tap. */
public interface IMediaController {
    void setMediaPlayer(MediaPlayerControl player);

    /** The view the controls belong to. */
    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void show();

    void hide();

    boolean isShowing();

    /** What the controls drive. */
    interface MediaPlayerControl {
        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long pos);

        boolean isPlaying();
    }
}
