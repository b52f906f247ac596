/*
 * Payment screen. `init` reads the amount, a TYPE code and order info from the launching intent,
 * shows the amount, shows or hides rows by TYPE, and wires the checkboxes so that choosing a
 * method updates `mCurrentPayMethod`. The confirm button asks PayWithdrawalPress either to pay an
 * order (TYPE 101) or to recharge an amount in cents. The presenter's result returns through
 * `onResponse`, which starts the WX or Ali pay call for method 0 or 1. An EventBus event for
 * either pay result closes the screen; the subscription opened in `init` is closed in `onDestroy`.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.RechargeStarDiamonBean;
import com.example.http_lib.response.RechargeStarDiamonResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.app.PayUtils;
import com.galtatix.startdream.presenter.PayWithdrawalPress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiptView extends BaseView {


    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.example.http_lib.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_diamond_num)
    TextView tvDiamondNum;
    @BindView(R.id.ll_diamond_pay)
    LinearLayout llDiamondPay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_diamond_pay)
    CheckBox cbDiamondPay;
    @BindView(R.id.cb_wx_pay)
    CheckBox cbWxPay;
    @BindView(R.id.cb_bank_pay)
    CheckBox cbBankPay;
    @BindView(R.id.ll_bank_pay)
    LinearLayout llBankPay;
    private String number;
    private String orderInfo;
    /**
     * TYPE extra: 101 selects the order-pay layout and request. RechargeView sends 100, and a
     * missing extra reads as 0; both take the recharge branch.
     */
    private int mPayType;

    // 当前支付方式
    private int mCurrentPayMethod = 0;
    private PayWithdrawalPress payWithdrawalPress;

    @Override
    public void init() {
        payWithdrawalPress = new PayWithdrawalPress(this);
        // Registered here and unregistered in `onDestroy`; EventBus throws if the same subscriber
        // registers twice, so `init` must run only once per instance.
        EventBus.getDefault().register(this);
        mPayType = getIntent().getIntExtra("TYPE", 0);
        number = getIntent().getStringExtra("NUMBER");
        // RechargeView passes no Order_Info, so `orderInfo` stays null on the recharge path; it is
        // read only when TYPE is 101.
        orderInfo = getIntent().getStringExtra("Order_Info");
        tvMoney.setText("¥ " + number);
        if (mPayType == 101) {
            llBankPay.setVisibility(View.GONE);
            llDiamondPay.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
            tvOrderNo.setVisibility(View.GONE);
        }

        // Android fires these listeners only when the checked state actually changes, and they set
        // the code only on a check. The Ali and WX boxes uncheck each other, while the diamond box
        // leaves the others as they are.
        cbAlipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mCurrentPayMethod = 1;
                cbWxPay.setChecked(false);
            }
        });
        cbWxPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mCurrentPayMethod = 0;
                cbAlipay.setChecked(false);
            }
        });
        cbDiamondPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mCurrentPayMethod = 2;
            }
        });
    }

    @OnClick({R.id.back, R.id.ll_alipay, R.id.ll_diamond_pay, R.id.ll_wx_pay, R.id.ll_bank_pay, com.example.http_lib.R.id.btn_sure, R.id.cb_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.ll_alipay:
                switchPayMethod(1);
                break;
            case R.id.ll_diamond_pay:
                switchPayMethod(2);
                break;
            case R.id.ll_wx_pay:
                switchPayMethod(0);
                break;
            case R.id.ll_bank_pay:
                switchPayMethod(3);
                break;
            case com.example.http_lib.R.id.btn_sure:
                // The checkbox state is read again before sending, so the request uses whichever
                // box is ticked, taking the first in the order Ali, bank, diamond, WX.
                isCheckBox();
                if (mPayType == 101) {
                    payWithdrawalPress.payOrder(mCurrentPayMethod, orderInfo);
                } else {
                    // The amount is sent in cents, so "12.50" goes out as "1250".
                    long amount = Math.round(Double.valueOf(number) * 100);
                    // Rounding matters here: 0.29 times 100 is 28.999999999999996 as a double,
                    // which `Math.round` turns into 29 where a cast would give 28. Text that
                    // `Double.valueOf` cannot parse throws NumberFormatException before any
                    // request is sent.
                    payWithdrawalPress.rechargeStarDiamon(mCurrentPayMethod, String.valueOf(amount));
                }
                break;
        }
    }

    /**
     * 判断哪个按钮被点击
     */
    private void isCheckBox() {
        // If no box is checked, none of the branches runs and `mCurrentPayMethod` keeps its last
        // value, which starts at 0.
        if (cbAlipay.isChecked()) {
            mCurrentPayMethod = 1;
        } else if (cbBankPay.isChecked()) {
            mCurrentPayMethod = 3;
        } else if (cbDiamondPay.isChecked()) {
            mCurrentPayMethod = 2;
        } else if (cbWxPay.isChecked()) {
            mCurrentPayMethod = 0;
        }
    }

    /**
     * 切换支付方式
     */
    public void switchPayMethod(int payMethod) {
        // Codes are 0 WX, 1 Ali, 2 diamond, 3 bank. The setChecked calls below may fire listeners
        // that rewrite the code. For 1, checking cbAlipay sets 1 and unchecks cbWxPay. For 3, only
        // the bank box changes, and it has no listener, so the code stays 3.
        mCurrentPayMethod = payMethod;
        cbAlipay.setChecked(payMethod == 1);
        cbBankPay.setChecked(payMethod == 3);
        cbDiamondPay.setChecked(payMethod == 2);
        cbWxPay.setChecked(payMethod == 0);
    }

    @Override
    protected int getView() {
        return R.layout.activity_receipt;
    }

    @Override
    public void onResponse(boolean success, Class clas, ResponseBean res) {
        if (success) {
            if (clas == RechargeStarDiamonBean.class) {
                RechargeStarDiamonResp rechargeStarDiamonResp = JSON.parseObject(res.getData(), RechargeStarDiamonResp.class);
                // Only codes 0 and 1 start a payment; for diamond or bank the parsed response is
                // not used here.
                if (mCurrentPayMethod == 0) {
                    RechargeStarDiamonResp.WechatBean wechat = rechargeStarDiamonResp.getWechat();
                    PayUtils.WXpay(wechat.getPartnerId(), wechat.getPrepayId(), wechat.getPackageValue(), wechat.getNoncestr(), wechat.getTimeStamp(), wechat.getSign());
                }
                if (mCurrentPayMethod == 1){
                    PayUtils.AliPay(getAty(),rechargeStarDiamonResp.getAli());
                }
            }
        } else {
            // A failed request of any bean class shows the server message as a long toast.
            ToastUtil.showLongToast(res.getMsg());
        }
    }

    /**
     * POSTING delivers the event on the thread that posted it; either pay-result event closes this
     * screen through `onBackPressed`.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventBusBean eventBusBean) {
        if (eventBusBean.type == EventBusBean.Event_ALIPAY || eventBusBean.type == EventBusBean.Event_WXPAY){
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before `super.onDestroy` stops EventBus from keeping this destroyed
        // activity as a subscriber.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
