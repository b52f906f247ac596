/*
 * Presenter base that hands a request bean to a BaseModel. It turns both outcomes into a single
 * onResponse(isSuccess, requestClass, bean) call on the view. A screen issuing several requests
 * can therefore tell the replies apart by request class.
 */
package com.galtatix.module_lib.base;

import com.example.http_lib.model.BaseModel;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;

/**
 * Presenter base that sends a bean through a model and forwards every reply to the view's
 * onResponse.
 */
public class BasePressPlus<V extends IBaseView> extends BasePress<V> {

    public BasePressPlus(V view) {
        super(view);
    }

    /**
     * Sets the bean on the model first, then starts the request on that same model.
     */
    protected void setRequst(BaseBean bean, BaseModel model) {
        model.setBean(bean);
        model.request(false);
    }

    @Override
    public void success(ResponseBean bean) {
        super.success(bean);
        // Views that do not implement ICommonEvent get nothing; BaseView and BaseFragment both
        // implement it.
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(true, bean.getRequestClass(), bean);
        }
    }

    @Override
    public void failed(ResponseBean bean) {
        super.failed(bean);
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(false, bean.getRequestClass(), bean);
        }
    }
}
