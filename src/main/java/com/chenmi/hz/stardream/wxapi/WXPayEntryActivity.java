/*
 * Receives WeChat's answer to a payment. onCreate hands the launching intent to the shared WeChat
 * API with this activity as handler, which leads to onResp, and then the activity closes at once.
 * onResp ignores anything but a pay response and shows a toast with the outcome. Only a paid order
 * is posted on EventBus as Event_WXPAY, for whichever screen is waiting.
 */
package com.chenmi.hz.stardream.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.app.WXInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to a payment (PayUtils.WXpay): a paid order is posted as Event_WXPAY.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXInfo.getInstance().getApi().handleIntent(getIntent(), this);
        // The activity has no screen of its own; it closes as soon as the intent has been handed
        // on.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are dropped without a toast.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ToastUtil.showShortToast("支付成功");
            // Only ERR_OK posts the event; cancel and failure just show a toast, so listeners hear
            // nothing for them.
            EventBus.getDefault().post(new EventBusBean(EventBusBean.Event_WXPAY));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtil.showShortToast("支付已取消");
        } else {
            ToastUtil.showShortToast("支付失败");
        }
    }
}
