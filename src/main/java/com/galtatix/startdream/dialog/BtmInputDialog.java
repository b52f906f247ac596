/*
 * Bottom input dialog with address and phone fields; tapping the confirm button passes both texts
 * to the listener set through setOnClickSureListener.
 */
package com.galtatix.startdream.dialog;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.http_lib.R;

public class BtmInputDialog extends BaseDialog {

    @BindView(com.chenmi.hz.stardream.R.id.et_address)
    EditText etAddress;
    @BindView(com.chenmi.hz.stardream.R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_sure)
    AppCompatButton btnSure;

    public BtmInputDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return com.chenmi.hz.stardream.R.layout.dialog_input;
    }

    @Override
    protected void initPress() {

    }


    @OnClick({R.id.btn_sure})
    public void onViewClicked() {
        // Reads both fields at tap time, address first and phone second. The listener field is
        // read without a null check, so setOnClickSureListener must be called before the button
        // can be tapped. The dialog is not dismissed here.
        mOnClickSureListener.onSure(etAddress.getText().toString(), etPhone.getText().toString());
    }

    /**
     * Set only through setOnClickSureListener; a later call replaces the earlier listener.
     */
    private BtmInputDialog.OnClickSureListener mOnClickSureListener;


    public void setOnClickSureListener(BtmInputDialog.OnClickSureListener mOnClickSureListener) {
        this.mOnClickSureListener = mOnClickSureListener;
    }

    public interface OnClickSureListener {

        /**
         * Gets the two strings exactly as typed, so either can be empty.
         */
        void onSure(String address, String phone);

    }

}
