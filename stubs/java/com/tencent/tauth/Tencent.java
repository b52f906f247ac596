package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for the QQ connect SDK (not served): there is no QQ app or server here, so it plays
 * the installed QQ app. A login answers at once (on the main thread) with a fresh access token and
 * this device's openid (made once and kept in the app's preferences); a share answers done.
 */
public class Tencent {
    private static final String PREFS = "qq_standin";
    /** 90 days, in seconds. */
    private static final String EXPIRES_IN = "7776000";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final QQToken token;

    private Tencent(Context context) {
        this.context = context.getApplicationContext();
        this.token = new QQToken();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(context);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0);
            answer.put("openid", openId());
            answer.put("access_token", hex());
            answer.put("expires_in", EXPIRES_IN);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        complete(listener, answer);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }

    public boolean isQQInstalled(Context context) {
        return true;
    }

    /** A login here answers at once, so no result waits in an activity's result; false. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        shared(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        shared(listener);
    }

    private void shared(IUiListener listener) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        complete(listener, answer);
    }

    private String openId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String openId = prefs.getString("openid", null);
        if (openId == null) {
            openId = hex().toUpperCase(Locale.ROOT);
            prefs.edit().putString("openid", openId).apply();
        }
        return openId;
    }

    private static String hex() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static void complete(final IUiListener listener, final Object response) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(response);
            }
        });
    }
}
