/*
 * Logout confirmation built on FillCheckDialog, using the dialog_exit layout and adding a cancel
 * view that dismisses the dialog.
 */
package com.galtatix.startdream.dialog;

import android.content.Context;
import android.view.View;

import com.chenmi.hz.stardream.R;

/**
 * 退出登录 confirmation: a FillCheckDialog with its own layout; tv_fill_check confirms, tv_exit_cancel
 * closes.
 */
public class ExitDialog extends FillCheckDialog {

    public ExitDialog(Context context) {
        super(context);
        // The view can be found here because BaseDialog's constructor has already set the content
        // view from getLayoutId.
        findViewById(R.id.tv_exit_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exit;
    }
}
