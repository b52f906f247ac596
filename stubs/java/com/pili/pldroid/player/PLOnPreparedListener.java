package com.pili.pldroid.player;

/** Part of the Qiniu player stand-in (not served). */
public interface PLOnPreparedListener {
    /** @param preparedTime ms from setVideoPath to prepared */
    void onPrepared(int preparedTime);
}
