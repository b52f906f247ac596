/*
 * Withdrawal screen. init reads a serialized account object from the intent extra BEAN and, when
 * it has a non-empty account, shows the account, the real name and the available balance. Pressing
 * withdraw validates the typed amount and shows a confirmation dialog; on confirm,
 * PayWithdrawalPress is asked to pay out the amount in hundredths. onResponse receives the server
 * replies: it closes the screen after a successful payout, refreshes the balance text after an
 * account query, and shows the server message on failure.
 */
package com.galtatix.startdream.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.PayToAliBean;
import com.example.http_lib.bean.QueryAccountBean;
import com.example.http_lib.response.QueryAccountResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.presenter.PayWithdrawalPress;
import com.galtatix.startdream.presenter.WalletPress;

public class DepositView extends BaseView {


    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_max_deposit)
    TextView tvMaxDeposit;
    @BindView(R.id.btn_withdraw)
    LinearLayout btnWithdraw;
    @BindView(R.id.tv_deposit_des)
    TextView tvDepositDes;
    @BindView(R.id.tv_deposit_name)
    TextView tvDepositName;
    @BindView(R.id.tv_deposit_number)
    TextView tvDepositNumber;
    private PayWithdrawalPress payWithdrawalPress;
    private QueryAccountResp resp;
    private WalletPress walletPress;
    @Override
    public void init() {
        tvTitle.setText("提现");
        payWithdrawalPress = new PayWithdrawalPress(this);
        walletPress = new WalletPress(this);
        resp = (QueryAccountResp) getIntent().getSerializableExtra("BEAN");
        // resp is null when the extra is missing; the labels then keep their layout text, and the
        // withdraw handling below skips the balance limit and the dialog message.
        if (resp != null && !TextUtils.isEmpty(resp.getAliAccount())) {
            tvDepositDes.setText("提现到支付宝");
            tvDepositName.setText(resp.getAliAccount());
            tvDepositNumber.setText("（" + resp.getRealName()+"）");
            tvMaxDeposit.setText("当前可提现金额 " + resp.getAccountAvailableMoney() + " 元");
        }
    }

    @Override
    protected int getView() {
        return R.layout.activity_deposit;
    }

    @OnClick({R.id.btn_withdraw, R.id.back, R.id.tv_protocol,R.id.ll_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw:
                // Checks run in this order, each showing a toast and returning before any dialog
                // opens: empty text, text that is not a number, an amount above the balance, an
                // amount below 10.
                if (TextUtils.isEmpty(etInput.getText().toString())){
                    ToastUtil.showLongToast("请输入提现金额");
                    return;
                }
               double input;
                try {
                    input = Double.valueOf(etInput.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.showLongToast("请输入提现金额");
                    return;
                }
                // With a balance of 50, an input of 60 stops here; an input of 5 passes this check
                // and stops at the minimum below.
                if (resp != null && input > resp.getAccountAvailableMoney()) {
                    ToastUtil.showLongToast("输入金额超过可用金额");
                    return;
                }

                if (input < 10) {
                    ToastUtil.showLongToast("提现金额不能小于10元");
                    return;
                }
                // The payout request is sent only from the dialog's positive button; the negative
                // button does nothing and leaves the entered amount in place.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提现提醒");
                if (resp != null) {
                    builder.setMessage("账号：" + resp.getAliAccount() + "\n"+"真实姓名：" + resp.getRealName());
                }
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The field is read again, trimmed, at confirm time. The amount is sent in
                        // hundredths, rounded, e.g. 19.99 gives 1999.
                        double input = Double.valueOf(etInput.getText().toString().trim());
                        long re = Math.round(input * 100);
                        payWithdrawalPress.payToAli(String.valueOf(re));
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // Kept in a field so that onDestroy can dismiss a dialog that is still showing
                // when the activity goes away.
                alertDialog = builder.create();
                alertDialog.show();
                break;

            case R.id.back:
                onBackPressed();
                break;
            case R.id.ll_protocol:
            case R.id.tv_protocol:
                // Both protocol views open the same rule page, passing rule_key 5 in the bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("rule_key", 5);
                skipActivity(RuleWebviewView.class, bundle);
                break;

        }
    }

    private AlertDialog alertDialog;
    @Override
    public void onResponse(boolean isSuccess, Class clazz, ResponseBean bean) {
        // The response class tells which request replied, PayToAliBean for the payout and
        // QueryAccountBean for a balance query; the two checks are independent ifs.
        if (isSuccess) {
            if (clazz == PayToAliBean.class) {
                ToastUtil.showLongToast("提现成功");
                onBackPressed();
            }
            if (clazz == QueryAccountBean.class) {
                // This local resp shadows the field, so a refreshed balance changes only the label
                // and not the limit the withdraw check compares against.
                QueryAccountResp resp = JSON.parseObject(bean.getData(),QueryAccountResp.class);
                tvMaxDeposit.setText("当前可提现金额 " + resp.getAccountAvailableMoney() + " 元");
            }
        } else {
            ToastUtil.showLongToast(bean.getMsg());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alertDialog!=null&&alertDialog.isShowing()){
            alertDialog.dismiss();
        }
    }
}
