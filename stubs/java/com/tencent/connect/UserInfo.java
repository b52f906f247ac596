package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the QQ sign-in stand-in (not served): the signed-in user's profile, as the QQ server
 * would answer get_user_info. There is no QQ account behind the device's openid, so the nickname
 * is made from it and the other fields are empty.
 */
public class UserInfo {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!token.isSessionValid()) {
                    listener.onError(new UiError("token invalid"));
                    return;
                }
                JSONObject answer = new JSONObject();
                try {
                    String openId = token.getOpenId();
                    answer.put("ret", 0);
                    answer.put("msg", "");
                    answer.put("nickname", "QQ用户" + openId.substring(Math.max(0, openId.length() - 4)));
                    answer.put("gender", "");
                    answer.put("figureurl_qq_2", "");
                    answer.put("year", "");
                    answer.put("city", "");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onComplete(answer);
            }
        });
    }
}
