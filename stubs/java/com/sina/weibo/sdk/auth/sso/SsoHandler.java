package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.utils.Utility;

import java.util.Random;

/**
 * Part of the Weibo SDK 4.x stand-in (not served in this version): there is no Weibo app or
 * server here, so authorize answers at once (on the main thread) with a fresh access token and
 * this device's uid (made once and kept in the app's preferences).
 */
public class SsoHandler {
    private static final String PREFS = "weibo_standin";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Activity activity;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    public void authorize(final WbAuthListener listener) {
        final Oauth2AccessToken token = new Oauth2AccessToken();
        token.setToken(Utility.generateGUID());
        token.setUid(uid());
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(token);
            }
        });
    }

    /** authorize answers at once, so no result waits in an activity's result. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }

    private String uid() {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = String.valueOf(1000000000L + (long) (new Random().nextDouble() * 9000000000L));
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
