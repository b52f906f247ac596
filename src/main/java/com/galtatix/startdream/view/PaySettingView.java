/*
 * Payment settings screen. Each time it resumes, it asks WalletPress to query the account, and the
 * reply arrives through onResponse. When that reply holds a non-empty Alipay account, the Alipay
 * text switches to the bound label. Tapping back closes the screen, and tapping the Alipay row
 * opens AlipayManageView.
 */
package com.galtatix.startdream.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.QueryAccountBean;
import com.example.http_lib.response.QueryAccountResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.startdream.presenter.WalletPress;

public class PaySettingView extends BaseView {
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_weixin_pay)
    TextView tvWeixinPay;
    @BindView(R.id.tv_bank_pay)
    TextView tvBankPay;

    @Override
    public void init() {
        tvTitle.setText("支付设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying in onResume rather than in init refreshes the bound state after the user
        // returns from AlipayManageView.
        WalletPress walletPress = new WalletPress(this);
        walletPress.queryAccount();
    }

    @OnClick({R.id.back, R.id.rl_alipay, R.id.rl_weixin_pay, R.id.rl_bank_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.rl_alipay:
                skipActivity(AlipayManageView.class);
                break;
        }
    }

    @Override
    public void onResponse(boolean isSuccess, Class respCls, ResponseBean bean) {
        // respCls is the request bean class, so the check compares against QueryAccountBean while
        // the payload is parsed as QueryAccountResp.
        if (isSuccess && respCls == QueryAccountBean.class) {
            QueryAccountResp accountResp = JSON.parseObject(bean.getData(), QueryAccountResp.class);
            // A null or empty account leaves the text as the layout set it. Nothing here resets
            // the text, so it only ever moves to the bound label.
            if (!TextUtils.isEmpty(accountResp.getAliAccount())) {
                tvAlipay.setText("已绑定");
            }

        }
    }

    @Override
    protected int getView() {
        return R.layout.activity_pay_setting;
    }
}
