package com.galtatix.startdream.dialog;

import android.content.Context;
import android.text.TextUtils;

/**
 * 上传中 dialog: a ProcessDialog that may be made not cancelable; an empty message keeps the
 * layout's own text.
 */
public class LoadDialog extends ProcessDialog {

    public LoadDialog(Context ctx, boolean cancelable, String message) {
        super(ctx);
        setCancelable(cancelable);
        if (!TextUtils.isEmpty(message)) {
            setMessage(message);
        }
    }
}
