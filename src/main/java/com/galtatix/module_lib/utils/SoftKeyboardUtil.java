/*
 * Hides or toggles the soft keyboard through the system InputMethodManager, which each method
 * fetches from the given context. Hiding needs a window token, taken from the focused view, the
 * activity's decor view or a given EditText.
 */
package com.galtatix.module_lib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public final class SoftKeyboardUtil {
    private SoftKeyboardUtil() {
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view still supplies the activity window's token, so
        // the keyboard can be hidden anyway.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboardByView(Context context, EditText editText) {
        imm(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void toggleSoftKeyboard(Context context) {
        imm(context).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
