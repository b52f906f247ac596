package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * Part of the Weibo SDK 4.x stand-in (not served in this version): there is no Weibo app here to
 * post to, so shareMessage takes the message and, as the Weibo app would, comes back to the
 * sharing activity with a result intent (delivered to its onNewIntent, the activity being on
 * top); doResultIntent reads it: done, cancelled or failed.
 */
public class WbShareHandler {
    private static final String RESULT_CODE = "_weibo_resp_errcode";
    private static final int OK = 0;
    private static final int CANCEL = 1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    /** @param clientOnly true: only through the Weibo app (the only way here) */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        final int code = message == null ? -1 : OK;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Intent result = new Intent(activity, activity.getClass());
                result.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                result.putExtra(RESULT_CODE, code);
                activity.startActivity(result);
            }
        });
    }

    /** Does nothing for an intent that carries no share result. */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || callback == null || !intent.hasExtra(RESULT_CODE)) {
            return;
        }
        int code = intent.getIntExtra(RESULT_CODE, -1);
        if (code == OK) {
            callback.onWbShareSuccess();
        } else if (code == CANCEL) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
