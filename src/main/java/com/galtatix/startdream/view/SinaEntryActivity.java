/*
 * Shares a page to Weibo. onCreate registers a WbShareHandler, reads a SharePageResp from the
 * "BEAN" extra and sends one message that combines text, an icon image and a webpage card. Results
 * arriving through onNewIntent or onActivityResult are passed to doResultIntent with this activity
 * as the callback. That leads to one of the three WbShareCallback methods, and each of them shows
 * a toast and finishes. installWB must run before shareSina, because shareMessage uses the handler
 * that installWB sets.
 */
package com.galtatix.startdream.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.example.http_lib.response.SharePageResp;
import com.example.qiniu_lib.R;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.galtatix.module_lib.utils.ToastUtil;

public class SinaEntryActivity extends Activity implements WbShareCallback {
    /**
     * Assigned in onCreate before any share starts; both result paths check it for null before
     * use.
     */
    private WbShareHandler shareHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册到微博
        installWB();
        //读取 intent 中的分享数据
        initBundleFromIntent();
    }

    private void initBundleFromIntent() {
        Bundle extras = getIntent().getExtras();
        // Without extras no share starts, so none of the callbacks that call finish fire from this
        // path.
        if (null == extras) {
            return;
        }
        //微博类型
        SharePageResp bundle = (SharePageResp) extras.getSerializable("BEAN");
        // The extra must be a serializable SharePageResp; a null value is caught by the early
        // return inside shareSina.
        shareSina(this, 4, bundle);
    }

    /**
     * 注册到微博
     */
    private void installWB() {
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A result that arrives when no handler is registered cannot be handled, so the activity
        // just closes.
        if (shareHandler == null) {
            finish();
            return;
        }
        shareHandler.doResultIntent(intent, this);
    }

    @Override
    public void onWbShareSuccess() {
        ToastUtil.showLongToast("分享成功");
        finish();
    }

    @Override
    public void onWbShareCancel() {
        ToastUtil.showLongToast("取消分享");
        finish();
    }

    @Override
    public void onWbShareFail() {
        ToastUtil.showLongToast("分享失败");
        finish();
    }


    /**
     * 分享到新浪
     *
     * @param context
     * @param type
     * @param bean
     */
    public void shareSina(final Context context, final int type, SharePageResp bean) {
        // A null bean returns before any message is built, so nothing is sent.
        if (null == bean) {
            return;
        }
        // The text, image and webpage objects are all set on this one message, and each reads the
        // same bean.
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
        weiboMessage.textObject = getTextObj(bean);
        weiboMessage.imageObject = getImageObj(context, bean);
        weiboMessage.mediaObject = getWebpageObj(context, bean);
        shareHandler.shareMessage(weiboMessage, false);
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private TextObject getTextObj(SharePageResp bean) {
        TextObject textObject = new TextObject();
        textObject.text = bean.getDescription();
        textObject.title = bean.getTitle();
        textObject.actionUrl = bean.getRedirectUrl();
        return textObject;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject getImageObj(Context context, SharePageResp bean) {
        ImageObject imageObject = new ImageObject();
        // The image is the library module's icon resource, not an image taken from the bean; the
        // same icon also serves as the webpage thumbnail.
        imageObject.setImageObject(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon));
        return imageObject;
    }

    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject getWebpageObj(Context context, SharePageResp bean) {
        WebpageObject mediaObject = new WebpageObject();
        // A new GUID is generated each time this object is built, so every share gets its own
        // identifier.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = bean.getTitle();
        mediaObject.description = bean.getDescription();
        // 设置缩略图
        mediaObject.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon));
        mediaObject.actionUrl = bean.getRedirectUrl();
        // A fixed default text is set; it does not come from the bean.
        mediaObject.defaultText = "Webpage 默认文案";
        return mediaObject;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Guarded against a missing handler; unlike onNewIntent, this path does not finish the
        // activity when the handler is null.
        if (shareHandler != null) {
            shareHandler.doResultIntent(data, this);
        }
    }
}
