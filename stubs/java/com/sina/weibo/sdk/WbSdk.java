package com.sina.weibo.sdk;

import android.content.Context;

/** Part of the Weibo SDK 4.x stand-in (not served in this version): it plays the installed Weibo app. */
public class WbSdk {
    private WbSdk() {
    }

    public static boolean isWbInstall(Context context) {
        return true;
    }
}
