package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): how a preview fills its view. */
public enum PLDisplayMode {
    FULL, FIT
}
