/*
 * Links a presenter to HttpClient. The presenter calls setBean and then request. The reply comes
 * back through this model's callback methods, which pass it unchanged to the presenter on the main
 * thread. Only the latest bean is held, so setBean must come before request, and a new setBean
 * replaces the old bean for every later request.
 */
package com.example.http_lib.model;

import com.example.http_lib.HttpClient;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.http.callback.IHttpCallBack;
import com.galtatix.module_lib.base.ibase.IBaseModel;
import com.galtatix.module_lib.base.ibase.IBasePress;

/**
 * One request slot of a presenter: sends the current bean and hands the reply to the presenter.
 */
public class BaseModel<P extends IBasePress> implements IBaseModel<P>, IHttpCallBack {
    private final P mPress;
    private BaseBean mBean;

    public BaseModel(P press) {
        mPress = press;
    }

    public P getPress() {
        return mPress;
    }

    public void setBean(BaseBean bean) {
        mBean = bean;
    }

    public void request() {
        request(false);
    }

    public void request(boolean flag) {
        // This model is the callback, so the reply reaches the presenter only through success and
        // failed below.
        HttpClient.request(mBean, flag, this);
    }

    @Override
    public void success(ResponseBean bean) {
        mPress.success(bean);
    }

    @Override
    public void failed(ResponseBean bean) {
        mPress.failed(bean);
    }
}
