package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): upload settings (none are used here). */
public class PLUploadSetting {
}
