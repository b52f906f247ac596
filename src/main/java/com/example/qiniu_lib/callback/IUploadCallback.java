package com.example.qiniu_lib.callback;

/** 七牛回调 */
public interface IUploadCallback {
    /** 成功 */
    void onSuccess(String path);

    /** 失败 */
    void onFail();
}
