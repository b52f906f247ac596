package com.galtatix.startdream.app;

import android.content.Context;

import com.tencent.tauth.Tencent;

/**
 * Holds the QQ connect instance, made with the app id on first use. App hands over the context.
 */
public class QQInfo {
    private static Context sContext;
    private static QQInfo sInstance;
    private final Tencent mTencent;

    private QQInfo(Context context) {
        mTencent = Tencent.createInstance(Config.QQ_APP_ID, context);
    }

    /** A new application starts without the previous one's instance (and its session). */
    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext();
        sInstance = null;
    }

    public static synchronized QQInfo getInstance() {
        if (sInstance == null) {
            sInstance = new QQInfo(sContext);
        }
        return sInstance;
    }

    public Tencent getmTencent() {
        return mTencent;
    }
}
