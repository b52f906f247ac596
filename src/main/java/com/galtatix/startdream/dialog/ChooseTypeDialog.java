/*
 * Dialog offering two audience choices plus cancel. A tap dismisses it and, if a listener is set,
 * reports a label string and a numeric value.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.chenmi.hz.stardream.R;

@SuppressLint("ValidFragment")
public class ChooseTypeDialog extends BaseDialog {


    public ChooseTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_type;
    }

    @Override
    protected void initPress() {

    }


    @OnClick({R.id.tv_attention, R.id.tv_any, com.example.http_lib.R.id.tv_cancel})
    public void onViewClicked(View view) {
        dismiss();
        // tv_any reports value 0 and tv_attention reports value 1, each with its own fixed label
        // text; tv_cancel matches no case and only dismisses.
        switch (view.getId()) {
            case R.id.tv_any:
                if (mOnSexListener != null)
                    mOnSexListener.onChoose("任何人", 0);
                break;
            case R.id.tv_attention:
                if (mOnSexListener != null)
                    mOnSexListener.onChoose("仅相互关注的人", 1);
                break;
        }
    }

    /**
     * Optional; without it, taps only close the dialog.
     */
    private OnSexListener mOnSexListener;


    public void setOnSexListener(OnSexListener mOnSexListener) {
        this.mOnSexListener = mOnSexListener;
    }

    public interface OnSexListener {

        /**
         * type is the label text passed with the choice, and value is its numeric code, 0 or 1.
         */
        void onChoose(String type, int value);

    }
}
