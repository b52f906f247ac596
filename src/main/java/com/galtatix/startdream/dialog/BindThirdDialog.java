/*
 * Dialog with a third-party option and a cancel button; either click only closes it. A sex-choice
 * callback can be set and is held in mOnSexListener.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.chenmi.hz.stardream.R;

/**
 * Function:绑定第三方弹框
 */
@SuppressLint("ValidFragment")
public class BindThirdDialog extends BaseDialog {
    private OnSexListener mOnSexListener;

    public BindThirdDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bind_third;
    }

    @Override
    protected void initPress() {

    }

    @OnClick({R.id.tv_third, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Dismissal comes before the switch, so both cases end with the dialog closed and do
        // nothing else.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_third:
                break;
            case R.id.tv_cancel://取消
                break;
        }
    }

    public void setOnSexListener(OnSexListener listener) {
        mOnSexListener = listener;
    }

    public interface OnSexListener {
        void onSexChoose(int sex);
    }
}
