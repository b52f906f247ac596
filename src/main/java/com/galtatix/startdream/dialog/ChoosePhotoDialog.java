package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.chenmi.hz.stardream.R;

/**
 * Three-option dialog. Every bound tap, including cancel, closes the dialog before the view id is
 * examined.
 */
@SuppressLint("ValidFragment")
public class ChoosePhotoDialog extends BaseDialog {


    public ChoosePhotoDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_photo;
    }

    @Override
    protected void initPress() {

    }

    @OnClick({com.example.http_lib.R.id.tv_cancel, R.id.tv_women, R.id.tv_man})
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.tv_man:
                break;
            case R.id.tv_women:
                break;
        }
    }
}
