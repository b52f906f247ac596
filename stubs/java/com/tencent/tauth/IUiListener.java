package com.tencent.tauth;

/** Part of the QQ sign-in stand-in (not served): the answer of a Tencent call, on the main thread. */
public interface IUiListener {
    /** @param response a JSONObject; its toString() is the JSON text */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
