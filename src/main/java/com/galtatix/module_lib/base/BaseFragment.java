/*
 * Abstract base for fragments. It inflates getLayoutId(), binds annotated views with ButterKnife,
 * then runs initPress() before init(), so whatever initPress() prepares is ready when init() runs.
 * The binder is released in onDestroyView. It answers IBaseView with the host activity, offers an
 * empty onResponse for subclasses to override, and adds helpers that start activities with
 * optional extras.
 */
package com.galtatix.module_lib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates the layout, binds its views, then initPress() and init().
 */
public abstract class BaseFragment extends Fragment implements IBaseView, ICommonEvent {
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void init();

    protected abstract void initPress();

    /**
     * Called when the page becomes visible again.
     */
    protected void loadDataStart() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must happen before initPress() and init(), since both may touch bound views.
        mUnbinder = ButterKnife.bind(this, view);
        initPress();
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            // The fragment can outlive its view, so unbinding clears the view references; setting
            // the field to null makes a repeated call harmless.
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView; the null check skips loadDataStart until the
        // views exist.
        if (isVisibleToUser && getView() != null) {
            loadDataStart();
        }
    }

    @Override
    public void onResponse(boolean isSuccess, Class requestClass, ResponseBean bean) {
    }

    @Override
    public FragmentActivity getAty() {
        return getActivity();
    }

    @Override
    public Context getCtx() {
        // Same object as getAty(): the host activity, or null when the fragment is not attached.
        return getActivity();
    }

    protected void skipActivity(Class<?> cls) {
        startActivity(new Intent(getCtx(), cls));
    }

    protected void skipActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getCtx(), cls);
        intent.putExtras(extras);
        startActivity(intent);
    }

    protected void skipActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(getCtx(), cls);
        intent.putExtras(extras);
        startActivityForResult(intent, requestCode);
    }
}
