package com.sina.weibo.sdk.share;

/** Part of the Weibo SDK 4.x stand-in (not served in this version): the result of a share. */
public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
