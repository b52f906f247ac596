/*
 * Builds a dialog entirely in code: a spinner sits above a white percentage label, on a
 * transparent window with no title that does not close on outside touches. setProgress only
 * rewrites the label text, and the constructor starts the label at 0%.
 */
package com.example.qiniu_lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 处理进度对话框：转圈加百分比，返回键可取消
 */
public class CustomProgressDialog extends Dialog {
    private final TextView mProgressText;

    public CustomProgressDialog(Context context) {
        super(context);
        // This call must come before setContentView, because Android's Dialog rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Colour 0 is fully transparent, so only the spinner and the label are visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        mProgressText = new TextView(context);
        mProgressText.setTextColor(Color.WHITE);
        mProgressText.setGravity(Gravity.CENTER);
        layout.addView(mProgressText);
        setContentView(layout);
        setProgress(0);
    }

    /**
     * @param percent 0..100
     */
    public void setProgress(int percent) {
        mProgressText.setText(percent + "%");
    }
}
