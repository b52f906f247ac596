package com.galtatix.startdream.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.http_lib.response.UserInfoBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.LogUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.view.LoginView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;
import jiguang.chat.activity.ChatActivity;

/**
 * 极光 IM: the signed-in user's IM session (IM user name = the app's user id), chat entry and
 * logout.
 */
public final class JCLoginPress {
    private JCLoginPress() {
    }

    /**
     * 极光登录, with the cached user; the session key is the IM password.
     */
    public static void JMessageLogin() {
        UserInfoBean user = UserCacheHelper.getUserInfo();
        if (user == null) {
            return;
        }
        JMessageClient.login(user.getUserId() + "", user.getKey(), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                LogUtils.d("JMessage login " + responseCode + " " + responseMessage);
            }
        });
    }

    /**
     * 进入聊天, from the screen on top.
     */
    public static void jumpChatActivity(String targetUserName, String displayName) {
        Activity activity = ViewManager.getInstance().currentView();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(ChatActivity.TARGET_ID, targetUserName);
        intent.putExtra(ChatActivity.TARGET_APP_KEY, Config.Jpush_IM_Key);
        intent.putExtra(ChatActivity.CONV_TITLE, displayName);
        activity.startActivity(intent);
    }

    /**
     * 退出登录: clears the user and the IM session, closes every screen and opens the login.
     *
     * @param forced true when the server no longer knows the session (code 999)
     */
    public static void logout(Context context, boolean forced) {
        UserCacheHelper.clearUserInfo();
        JMessageClient.logout();
        if (forced) {
            ToastUtil.showLongToast("登录已过期，请重新登录");
        }
        Context app = context.getApplicationContext();
        ViewManager.getInstance().finishAllView();
        Intent intent = new Intent(app, LoginView.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }
}
