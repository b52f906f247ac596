/*
 * Loading dialog with a transparent background and a message view, which can only be closed by
 * code or, if allowed, the back key. The constructor inflates the layout and finds the message
 * view; disableBackKey optionally blocks the back key, and setMessage updates the text.
 */
package com.galtatix.startdream.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.chenmi.hz.stardream.R;

public class ProcessDialog extends Dialog {
    public TextView loaddText;

    public ProcessDialog(Context ctx) {
        super(ctx);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        // The id comes from another library's R class; if the layout lacks it, loaddText is null
        // and setMessage fails.
        loaddText = findViewById(com.chad.library.R.id.loading_text);
    }

    public void disableBackKey() {
        // Returns true only for the first ACTION_DOWN of a back press, consuming it before the
        // dialog's own key handling. Every other event, including the key-up and repeats, returns
        // false and passes on.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The text can be changed while the dialog is showing; a null loaddText throws here.
     */
    public void setMessage(String message) {
        loaddText.setText(message);
    }
}
