package com.galtatix.startdream.app;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat API, registered with the app id on first use. App hands over the context.
 */
public class WXInfo {
    private static Context sContext;
    private static WXInfo sInstance;
    private final IWXAPI mApi;

    private WXInfo(Context context) {
        mApi = WXAPIFactory.createWXAPI(context, Config.WX_APP_ID, false);
        mApi.registerApp(Config.WX_APP_ID);
    }

    /** A new application starts without the previous one's instance. */
    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext();
        sInstance = null;
    }

    public static synchronized WXInfo getInstance() {
        if (sInstance == null) {
            sInstance = new WXInfo(sContext);
        }
        return sInstance;
    }

    public IWXAPI getApi() {
        return mApi;
    }
}
