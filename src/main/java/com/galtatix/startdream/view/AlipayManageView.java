/*
 * Password check screen that comes before binding: init sets the title and the presenter, the next
 * button sends the entered password for checking, and a successful response opens AlipayBindView
 * while a failure shows the returned message.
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

public class AlipayManageView extends BaseView {

    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_input)
    EditText etInput;

    private PayWithdrawalPress payWithdrawalPress;

    @Override
    public void init() {
        tvTitle.setText("支付宝管理");
        payWithdrawalPress = new PayWithdrawalPress(this);
    }

    @Override
    protected int getView() {
        return R.layout.activity_alipay_manage;
    }

    @OnClick({R.id.back, R.id.bt_next})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back:
                // Back closes this screen through ViewManager rather than through onBackPressed.
                ViewManager.getInstance().finishView();
                break;
            case R.id.bt_next:
                // The emptiness test uses the raw text but the value sent is trimmed, so input of
                // only spaces passes the test and an empty string is sent.
                if (!TextUtils.isEmpty(etInput.getText().toString())) {
                    payWithdrawalPress.checkPassword(etInput.getText().toString().trim());
                } else {
                    ToastUtil.showLongToast("请输入密码");
                }
                break;
        }

    }

    @Override
    public void onResponse(boolean isSuccess, Class clazz, ResponseBean response) {
        if (isSuccess) {
            // This screen stays open here; AlipayBindView closes it after a successful bind.
            skipActivity(AlipayBindView.class);
            //支付宝绑定
        } else {
            ToastUtil.showLongToast(response.getMsg());
        }
    }
}
