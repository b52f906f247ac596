package com.pili.pldroid.player;

/** Part of the Qiniu player stand-in (not served): player options, accepted and unused (android.media.MediaPlayer has none of them). */
public class AVOptions {
    /** 1: open the stream as fast as possible. */
    public static final String KEY_FAST_OPEN = "fast-open";

    public void setInteger(String key, int value) {
    }
}
