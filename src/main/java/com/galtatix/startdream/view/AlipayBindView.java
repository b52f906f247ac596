/*
 * Screen where the user enters an account and a name to bind: init sets the title and creates the
 * presenter, the next button checks both fields and submits them, and onResponse reacts to the
 * outcome. On success it also closes any open AlipayManageView, so the password screen that leads
 * here closes along with this one.
 */
package com.galtatix.startdream.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.presenter.PayWithdrawalPress;

public class AlipayBindView extends BaseView {

    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.et_alipay_name)
    EditText etAlipayName;

    private PayWithdrawalPress payWithdrawalPress;

    @Override
    public void init() {
        tvTitle.setText("支付宝绑定");
        payWithdrawalPress = new PayWithdrawalPress(this);
    }

    @Override
    protected int getView() {
        return R.layout.activity_alipay_bind;
    }

    @OnClick({R.id.back, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.bt_next:
                // Both fields must be non-empty; if either is blank, a toast asks for complete
                // input and nothing is sent. The text is not trimmed, so input made only of spaces
                // counts as filled.
                if (TextUtils.isEmpty(etAlipayAccount.getText().toString()) || TextUtils.isEmpty(etAlipayName.getText().toString())) {
                    ToastUtil.showLongToast("请输入完整");
                    return;
                }
                payWithdrawalPress.updateAliAccount(etAlipayAccount.getText().toString(), etAlipayName.getText().toString());
                break;
        }
    }

    @Override
    public void onResponse(boolean isSuccess, Class clazz, ResponseBean response) {
        if (isSuccess) {
            ToastUtil.showLongToast("绑定成功");
            ViewManager.getInstance().finishView(AlipayManageView.class);
            onBackPressed();
        } else {
            // On failure the toast shows the message carried by response; this branch is the only
            // place response is read.
            ToastUtil.showLongToast(response.getMsg());
        }
    }

}
