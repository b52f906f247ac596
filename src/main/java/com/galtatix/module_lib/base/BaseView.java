/*
 * Abstract base activity. onCreate sets the layout from getView(), binds views with ButterKnife,
 * registers the activity with ViewManager, then calls init(), so init() can use bound views.
 * onDestroy leaves ViewManager and then unbinds. It also offers an empty onResponse, a 500 ms
 * double-tap guard, a soft-keyboard mode for form screens, and helpers to start other activities,
 * optionally finishing this one.
 */
package com.galtatix.module_lib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout, binds its views, keeps the screen in ViewManager's
 * stack, then calls init().
 */
public abstract class BaseView extends AppCompatActivity implements IBaseView, ICommonEvent {
    private static final long FAST_CLICK_TIME = 500;
    /**
     * Starting one window in the past makes the first call never count as fast, even when
     * uptimeMillis is still small.
     */
    private long mLastClickTime = -FAST_CLICK_TIME;
    private Unbinder mUnbinder;

    protected abstract int getView();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getView());
        mUnbinder = ButterKnife.bind(this);
        // Registered only after binding, and before init(), so the stack already holds this screen
        // during init().
        ViewManager.getInstance().addView(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Leaves the stack before unbinding, the reverse of the order in onCreate.
        ViewManager.getInstance().removeView(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onResponse(boolean isSuccess, Class requestClass, ResponseBean bean) {
    }

    @Override
    public Activity getAty() {
        return this;
    }

    @Override
    public Context getCtx() {
        return this;
    }

    /**
     * @return true when the last tap was less than FAST_CLICK_TIME ago
     */
    protected boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        // Taps at 1000 and 1300 ms give 300 < 500, so the second returns true. The timestamp
        // updates even on a fast tap, so tapping every 400 ms keeps returning true.
        boolean fast = now - mLastClickTime < FAST_CLICK_TIME;
        mLastClickTime = now;
        return fast;
    }

    /**
     * 输入框页面：键盘弹出时页面上移，进入时不弹键盘
     */
    protected void setkeyAble() {
        // ADJUST_RESIZE shrinks the window to make room for the keyboard; STATE_HIDDEN keeps the
        // keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    protected void skipActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void skipActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(extras);
        startActivity(intent);
    }

    protected void skipActivityByFinish(Class<?> cls) {
        skipActivity(cls);
        // Finishing after the start means the new screen replaces this one in the back stack.
        finish();
    }

    protected void skipActivityByFinish(Class<?> cls, Bundle extras) {
        skipActivity(cls, extras);
        finish();
    }

    protected void skipActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(extras);
        startActivityForResult(intent, requestCode);
    }
}
