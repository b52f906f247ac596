package com.qiniu.pili.droid.shortvideo;

import org.json.JSONObject;

/** Part of the Qiniu short-video stand-in (not served): result of PLShortVideoUploader.startUpload. */
public interface PLUploadResultListener {
    /** @param response the storage's answer, {"key": ...} */
    void onUploadVideoSuccess(JSONObject response);

    void onUploadVideoFailed(int statusCode, String error);
}
