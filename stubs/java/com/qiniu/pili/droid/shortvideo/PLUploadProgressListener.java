package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): upload progress of PLShortVideoUploader. */
public interface PLUploadProgressListener {
    /** @param percent 0..1 */
    void onUploadProgress(String fileName, double percent);
}
