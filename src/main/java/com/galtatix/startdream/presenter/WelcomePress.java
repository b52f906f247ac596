/*
 * Presenter that asks the model for version information and passes the outcome to its view.
 * getVersion hands a new VersionRequestBean to the CommomModel, which was built with this
 * presenter, and sends the request through it. success and failed each run the base class handling
 * first. Only if the view also implements ICommonEvent do they then forward a success flag, the
 * request class and the response to it.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.VersionRequestBean;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.base.ipress.IWelcomePress;
import com.galtatix.startdream.model.CommomModel;

public class WelcomePress extends BasePress<IBaseView> implements IWelcomePress {

    private CommomModel mCommomModel = new CommomModel(this);

    public WelcomePress(IBaseView view) {
        super(view);
    }
    @Override
    public void getVersion() {
        VersionRequestBean bean = new VersionRequestBean();
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void success(ResponseBean bean) {
        super.success(bean);
        if (getView() instanceof ICommonEvent) {
            ICommonEvent iCommonEvent = (ICommonEvent) getView();
            iCommonEvent.onResponse(true, bean.getRequestClass(), bean);
        }
    }

    @Override
    public void failed(ResponseBean bean) {
        super.failed(bean);
        if (getView() instanceof ICommonEvent) {
            ICommonEvent iCommonEvent = (ICommonEvent) getView();
            iCommonEvent.onResponse(false, bean.getRequestClass(), bean);
        }
    }
}
