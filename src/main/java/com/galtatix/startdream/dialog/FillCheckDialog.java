/*
 * Centered dialog that dismisses itself when its one button is tapped and then notifies an
 * optional OnFillCheckListener. The layout and the empty press setup come from BaseDialog
 * overrides.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.OnClick;

import com.chenmi.hz.stardream.R;

@SuppressLint("ValidFragment")
public class FillCheckDialog extends BaseDialog {

    private OnFillCheckListener mCheckListener;

    public void setCheckListener(OnFillCheckListener listener) {
        mCheckListener = listener;
    }

    public FillCheckDialog(Context context) {
        super(context);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * Unlike the one-argument constructor, this one does not set the window gravity.
     */
    public FillCheckDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initPress() {

    }

    @OnClick(R.id.tv_fill_check)
    public void onViewClicked(View view) {
        // dismiss runs before the callback, so the listener always sees a closed dialog. The id
        // check always passes here because only tv_fill_check is bound to this method.
        dismiss();
        if (view.getId()==R.id.tv_fill_check) {
            if (mCheckListener != null)
                mCheckListener.onFillCheck();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fill_check;
    }

    /**
     * Set through setCheckListener; when none is set, a tap only dismisses.
     */
    public interface OnFillCheckListener {
        void onFillCheck();
    }
}
