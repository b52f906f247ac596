/*
 * At process start, hands the application to the user cache, the toast helper and the WeChat and
 * QQ holders; those holders' init also discards any earlier instance.
 */
package com.galtatix.startdream.app;

import android.app.Application;

import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.utils.ToastUtil;

/**
 * Hands the application context to the static helpers.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UserCacheHelper.init(this);
        ToastUtil.init(this);
        WXInfo.init(this);
        QQInfo.init(this);
    }
}
