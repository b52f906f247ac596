package com.pili.pldroid.player;

/** Part of the Qiniu player stand-in (not served): android.media.MediaPlayer's error code. */
public interface PLOnErrorListener {
    /** @return true when handled */
    boolean onError(int errorCode);
}
