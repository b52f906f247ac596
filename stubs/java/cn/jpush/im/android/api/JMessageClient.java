package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * Stand-in for the JMessage client (not served): there is no IM server here, so the session and
 * the conversations live in memory; a login with a user name is accepted, and callbacks arrive on
 * the main thread.
 */
public class JMessageClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Conversation> CONVERSATIONS = new ArrayList<>();
    private static UserInfo myInfo;

    private JMessageClient() {
    }

    public static synchronized void login(String userName, String password, BasicCallback callback) {
        if (TextUtils.isEmpty(userName)) {
            answer(callback, 801003, "user not exist");
            return;
        }
        if (myInfo == null || !myInfo.getUserName().equals(userName)) {
            CONVERSATIONS.clear();
        }
        myInfo = new UserInfo(userName);
        answer(callback, 0, "Success");
    }

    public static synchronized void logout() {
        myInfo = null;
        CONVERSATIONS.clear();
    }

    /** Newest first. */
    public static synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(CONVERSATIONS);
        Collections.reverse(list);
        return list;
    }

    public static synchronized Conversation getSingleConversation(String userName, String appKey) {
        for (Conversation conversation : CONVERSATIONS) {
            if (conversation.getTargetId().equals(userName)) {
                return conversation;
            }
        }
        return null;
    }

    public static synchronized boolean deleteSingleConversation(String userName, String appKey) {
        return CONVERSATIONS.remove(getSingleConversation(userName, appKey));
    }

    /** No notifications arrive here either way; answers as the server would. */
    public static synchronized void setNoDisturbGlobal(int flag, BasicCallback callback) {
        if (myInfo == null) {
            answer(callback, 871300, "user not login");
            return;
        }
        answer(callback, 0, "Success");
    }

    /** Keeps a conversation made by Conversation.createSingleConversation. */
    public static synchronized void add(Conversation conversation) {
        CONVERSATIONS.add(conversation);
    }

    private static void answer(final BasicCallback callback, final int code, final String msg) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, msg);
            }
        });
    }
}
