package com.pili.pldroid.player;

/** Part of the Qiniu player stand-in (not served): android.media.MediaPlayer's info events. */
public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
