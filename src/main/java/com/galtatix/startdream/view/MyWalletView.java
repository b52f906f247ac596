/*
 * Shows the user's wallet balances and sends taps on its buttons to other screens. init creates
 * the WalletPress and sets up the title bar, onResume asks the presenter for the account each time
 * the screen resumes, and onResponse parses the reply into queryAccountResp and fills the four
 * balance views. onViewClicked reads that stored reply to choose where a withdrawal tap goes, so
 * that tap's result depends on a successful query having arrived first.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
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
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.presenter.WalletPress;

/**
 * 类描述:我的钱包界面
 */
public class MyWalletView extends BaseView {
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tv_look_money)
    TextView tvLookMoney;
    @BindView(R.id.tv_integral_number)
    TextView tvIntegralNumber;
    @BindView(R.id.tv_conversion_number)
    TextView tvConversionNumber;
    @BindView(R.id.tv_xing_zuan)
    TextView tvXingZuan;
    @BindView(R.id.tv_xing_bi)
    TextView tvXingBi;
    private WalletPress walletPress;
    /**
     * Null until the first successful account reply; each later reply replaces it.
     */
    private QueryAccountResp queryAccountResp;

    @Override
    protected int getView() {
        return R.layout.activity_my_wallet;
    }


    @Override
    public void init() {
        walletPress = new WalletPress(this);
        tvTitle.setText("我的钱包");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("收支记录");
        // A view holds one click listener, so whichever of this lambda and the binder's debounced
        // listener is set last is the one that fires for tvRight.
        tvRight.setOnClickListener(v -> skipActivity(UserCapitalFlowView.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on init having already created walletPress.
        walletPress.queryAccount();
    }

    @Override
    public void onResponse(boolean requestSuccess, Class clazz, ResponseBean data) {
        // Failed replies, and replies for other request classes, leave the views and
        // queryAccountResp unchanged.
        if (requestSuccess && clazz == QueryAccountBean.class) {
            queryAccountResp = JSON.parseObject(data.getData(), QueryAccountResp.class);
            tvXingBi.setText(CommonUtils.NumPointTwo(queryAccountResp.getAccountXingbi()));
            tvIntegralNumber.setText(queryAccountResp.getAccountJinbi() + "金币");
            tvConversionNumber.setText("折合" + "¥" + queryAccountResp.getAccountAvailableMoney());
            tvXingZuan.setText(CommonUtils.NumPointTwo(queryAccountResp.getAccountXingzuan()));
        }

    }

    @OnClick({R.id.back, R.id.tvRight, R.id.tv_look_money, R.id.btn_charge, R.id.btn_withdraw,R.id.tv_agreement})
    public void onViewClicked(View view) {
        // tvRight is listed in @OnClick but has no case here, so any of its clicks that reach this
        // method fall to default and do nothing.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_look_money:
                //去查看明细
                skipActivity(UserRevennueDetailView.class);
                break;
            case R.id.btn_charge:
                //充值
                skipActivity(RechargeView.class);
                break;
            case R.id.btn_withdraw:
                //提现  用户自己添加的账号  跳转到提款界面
                //没有的  跳转到添加账号界面
                if (queryAccountResp != null && !TextUtils.isEmpty(queryAccountResp.getAliAccount())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BEAN", queryAccountResp);
                    skipActivity(DepositView.class, bundle);
                } else if (queryAccountResp != null && TextUtils.isEmpty(queryAccountResp.getAliAccount())) {
                    skipActivity(AlipayManageView.class);
                }else{
                    ToastUtil.showLongToast("网络请求失败，请刷新页面重试");
                }
                break;
            case R.id.tv_agreement:
                //规则说明
                Bundle bundle = new Bundle();
                bundle.putInt("rule_key", 5);
                skipActivity(RuleWebviewView.class, bundle);
                break;
            default:

                break;
        }

    }
}
