/*
 * Starts Alipay and WeChat payments. AliPay runs the blocking Alipay call on a new thread and
 * hands the result map to the main thread. There, status 9000 shows success and posts
 * Event_ALIPAY, 6001 reports a cancel, and anything else a failure. WXpay checks that WeChat is
 * installed, fills a PayReq from the order fields plus the configured app id, and sends it through
 * the shared WeChat API.
 */
package com.galtatix.startdream.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 支付宝 / 微信支付. A finished payment is posted as EventBusBean Event_ALIPAY / Event_WXPAY on the
 * main thread (the WeChat one by WXPayEntryActivity).
 */
public final class PayUtils {
    /** 支付宝: 支付成功 */
    private static final String ALI_PAID = "9000";
    /** 支付宝: 用户取消 */
    private static final String ALI_CANCEL = "6001";

    private PayUtils() {
    }

    public static void AliPay(final Activity activity, final String orderInfo) {
        // Bound to the main looper, so the result is handled on the UI thread whichever thread
        // calls AliPay.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread;
                // true asks the SDK to show its loading indicator.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        // A missing resultStatus is null, matches neither code and falls through
                        // to the failure toast.
                        if (TextUtils.equals(status, ALI_PAID)) {
                            ToastUtil.showShortToast("支付成功");
                            EventBus.getDefault().post(new EventBusBean(EventBusBean.Event_ALIPAY));
                        } else if (TextUtils.equals(status, ALI_CANCEL)) {
                            ToastUtil.showShortToast("支付已取消");
                        } else {
                            ToastUtil.showShortToast("支付失败");
                        }
                    }
                });
            }
        }).start();
    }

    public static void WXpay(String partnerId, String prepayId, String packageValue, String nonceStr,
                             String timeStamp, String sign) {
        if (!WXInfo.getInstance().getApi().isWXAppInstalled()) {
            ToastUtil.showShortToast("微信未安装");
            return;
        }
        PayReq req = new PayReq();
        req.appId = Config.WX_APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        WXInfo.getInstance().getApi().sendReq(req);
    }
}
