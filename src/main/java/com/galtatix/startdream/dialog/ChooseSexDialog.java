/*
 * Three-option dialog for choosing a sex; a tap dismisses it and reports the choice to an optional
 * OnSexListener.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.chenmi.hz.stardream.R;

@SuppressLint("ValidFragment")
public class ChooseSexDialog extends BaseDialog {


    public ChooseSexDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_sex;
    }

    @Override
    protected void initPress() {

    }


    @OnClick({com.example.http_lib.R.id.tv_cancel, R.id.tv_women, R.id.tv_man})
    public void onViewClicked(View view) {
        dismiss();
        // In this dialog tv_man gives 1 and tv_women gives 0; tv_cancel matches no case and only
        // dismisses.
        switch (view.getId()) {
            case R.id.tv_man:
                if (mOnSexListener != null)
                    mOnSexListener.onSexChoose(1);
                break;
            case R.id.tv_women:
                if (mOnSexListener != null)
                    mOnSexListener.onSexChoose(0);
                break;
        }
    }

    /**
     * Null unless setOnSexListener was called, in which case taps only close the dialog.
     */
    private OnSexListener mOnSexListener;


    public void setOnSexListener(OnSexListener mOnSexListener) {
        this.mOnSexListener = mOnSexListener;
    }

    public interface OnSexListener {

        void onSexChoose(int sex);

    }
}
