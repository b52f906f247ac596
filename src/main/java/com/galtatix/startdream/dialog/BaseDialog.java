package com.galtatix.startdream.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.galtatix.module_lib.base.ibase.IBaseView;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs: the constructor sets the layout, binds its views and creates the
 * presenters, so subclass constructors can use bound views right after super().
 */
public abstract class BaseDialog extends Dialog implements IBaseView {
    /*the Context passed in; getContext() is a theme wrapper around it*/
    private final Context mHostContext;

    public BaseDialog(Context context) {
        super(context);
        mHostContext = context;
        init();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mHostContext = context;
        init();
    }

    private void init() {
        setContentView(getLayoutId());
        // the layouts fill the width; the default dialog window would wrap them to their content
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        initPress();
    }

    protected abstract int getLayoutId();

    protected abstract void initPress();

    @Override
    public Activity getAty() {
        return (Activity) mHostContext;
    }

    @Override
    public Context getCtx() {
        return mHostContext;
    }

    protected void skipActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(mHostContext, cls);
        intent.putExtras(extras);
        mHostContext.startActivity(intent);
    }
}
