package com.galtatix.module_lib.base;

import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBasePress;
import com.galtatix.module_lib.base.ibase.IBaseView;

/**
 * Presenter base: holds the view and receives the model's results. Subclasses deliver the results
 * to their views themselves.
 */
public class BasePress<V extends IBaseView> implements IBasePress {
    private final V mView;

    public BasePress(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }

    @Override
    public void success(ResponseBean bean) {
    }

    @Override
    public void failed(ResponseBean bean) {
    }
}
