package com.pili.pldroid.player;

/** Part of the Qiniu player stand-in (not served). */
public interface PLOnCompletionListener {
    void onCompletion();
}
