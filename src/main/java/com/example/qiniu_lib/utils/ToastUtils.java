/*
 * Shows short toasts. toastErrorCode appends the given code to a fixed failure text and shows it
 * through s.
 */
package com.example.qiniu_lib.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void s(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 短视频 SDK 回调的错误码
     */
    public static void toastErrorCode(Context context, int errorCode) {
        s(context, "操作失败，错误码：" + errorCode);
    }
}
