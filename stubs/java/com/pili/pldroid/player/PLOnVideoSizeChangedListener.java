package com.pili.pldroid.player;

/** Part of the Qiniu player stand-in (not served). */
public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
