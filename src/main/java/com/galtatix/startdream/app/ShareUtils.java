/*
 * Builds share requests for WeChat and QQ from a SharePageResp, and copies links to the clipboard,
 * all through one shared instance. Both share methods stop with a toast while the page is still
 * null. WeChat gets a webpage message sent through the WXInfo API. QQ gets a Bundle sent through
 * the QQInfo Tencent instance, with a listener that toasts on success. getShareHandler makes a new
 * Weibo handler for the screen ViewManager reports as current.
 */
package com.galtatix.startdream.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import com.example.http_lib.response.SharePageResp;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.ToastUtil;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

/**
 * 分享: copy a link, share a page to WeChat (chat or moments) or QQ (friend or QZone); the Weibo
 * share handler reads Weibo's result intents.
 */
public class ShareUtils {
    /** QQ share keys (QQShare / QzoneShare) */
    private static final String QQ_KEY_TYPE = "req_type";
    /**
     * The title, summary, target link and image come from the page's title, description, redirect
     * URL and cover.
     */
    private static final String QQ_TITLE = "title";
    private static final String QQ_SUMMARY = "summary";
    private static final String QQ_TARGET_URL = "targetUrl";
    private static final String QQ_IMAGE_URL = "imageUrl";
    /** QQShare.SHARE_TO_QQ_TYPE_DEFAULT and QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT */
    private static final int QQ_TYPE_IMAGE_TEXT = 1;
    /**
     * Only this value selects QZone; any other target, 2 included, shares to a QQ friend.
     */
    private static final int TARGET_QZONE = 3;

    /**
     * Created eagerly, so getInsance always returns this one object, which has no instance fields.
     */
    private static final ShareUtils INSTANCE = new ShareUtils();

    private ShareUtils() {
    }

    public static ShareUtils getInsance() {
        return INSTANCE;
    }

    /**
     * 复制链接
     */
    public void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
        ToastUtil.showShortToast("复制成功");
    }

    /**
     * The handler of the screen on top, for the result intent Weibo sends back to it.
     */
    public WbShareHandler getShareHandler() {
        return new WbShareHandler(ViewManager.getInstance().currentView());
    }

    /**
     * @param scene 0 微信好友, 1 朋友圈
     */
    public void shareWeixin(Context context, int scene, SharePageResp page) {
        if (page == null) {
            ToastUtil.showShortToast("分享内容加载中，请稍后");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = page.getRedirectUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = page.getTitle();
        message.description = page.getDescription();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond timestamp keeps transaction ids from repeating for shares made at
        // different moments.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Only 1 picks moments; 0 and every other value share to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WXInfo.getInstance().getApi().sendReq(req);
    }

    /**
     * @param target 2 QQ好友, 3 QQ空间
     */
    public void shareQQ(Context context, int target, SharePageResp page) {
        if (page == null) {
            ToastUtil.showShortToast("分享内容加载中，请稍后");
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQ_KEY_TYPE, QQ_TYPE_IMAGE_TEXT);
        params.putString(QQ_TITLE, page.getTitle());
        params.putString(QQ_SUMMARY, page.getDescription());
        params.putString(QQ_TARGET_URL, page.getRedirectUrl());
        Tencent tencent = QQInfo.getInstance().getmTencent();
        // Errors and cancels keep BaseUiListener's handling; only completion is overridden here.
        BaseUiListener listener = new BaseUiListener() {
            @Override
            public void onComplete(Object response) {
                ToastUtil.showShortToast("分享成功");
            }
        };
        // A QZone share takes its images as a list under the image key, while a QQ friend share
        // takes a single URL string under the same key.
        if (target == TARGET_QZONE) {
            ArrayList<String> images = new ArrayList<>();
            images.add(page.getCover());
            params.putStringArrayList(QQ_IMAGE_URL, images);
            // The context must be an Activity, or this cast throws ClassCastException.
            tencent.shareToQzone((Activity) context, params, listener);
        } else {
            params.putString(QQ_IMAGE_URL, page.getCover());
            tencent.shareToQQ((Activity) context, params, listener);
        }
    }
}
