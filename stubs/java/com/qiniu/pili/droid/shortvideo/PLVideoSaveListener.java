package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): result of a save, trim, compose or concat. */
public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String path);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    /** @param percentage 0..1 */
    void onProgressUpdate(float percentage);
}
