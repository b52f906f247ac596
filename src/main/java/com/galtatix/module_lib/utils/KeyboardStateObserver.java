package com.galtatix.module_lib.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from layout changes of an activity's window.
 */
public class KeyboardStateObserver {
    private final View mRootView;
    private OnKeyboardVisibilityListener mListener;
    private boolean mShown;

    /** The activity's one observer (kept as its window's tag), so that its layout is watched once. */
    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        View root = activity.getWindow().getDecorView();
        if (!(root.getTag() instanceof KeyboardStateObserver)) {
            root.setTag(new KeyboardStateObserver(activity));
        }
        return (KeyboardStateObserver) root.getTag();
    }

    private KeyboardStateObserver(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayout();
            }
        });
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        mListener = listener;
    }

    /**
     * The part of the window the visible frame leaves out (keyboard and system bars) counts as
     * the keyboard once it exceeds a quarter of the window.
     */
    private void onLayout() {
        Rect visible = new Rect();
        mRootView.getWindowVisibleDisplayFrame(visible);
        int height = mRootView.getHeight();
        int hidden = height - visible.height();
        boolean shown = height > 0 && hidden > height / 4;
        if (shown == mShown || mListener == null) {
            return;
        }
        mShown = shown;
        if (shown) {
            mListener.onKeyboardShow(hidden);
        } else {
            mListener.onKeyboardHide();
        }
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide();
    }
}
