/*
 * Requests a verification code for the phone number shown in the view and reports the outcome to
 * that same view. getPhoneCode reads the number and sends it through the model. success or failed
 * then calls the view's code callbacks.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.SendCodeBean;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.user.IPhoneCodeEvent;
import com.galtatix.module_lib.base.ipress.IPhoneCodePress;
import com.galtatix.module_lib.base.iview.user.IUserInfoView;
import com.galtatix.startdream.model.CommomModel;

/**
 * <p>描述：验证码请求类</p>
 */
public class PhoneCodePress extends BasePress<IBaseView> implements IPhoneCodePress {
    private final CommomModel commomModel;

    public PhoneCodePress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    @Override
    public void getPhoneCode() {
        SendCodeBean bean = new SendCodeBean();
        // The view must implement IUserInfoView, or this cast throws ClassCastException.
        bean.setUserAccount(((IUserInfoView) getView()).getPhoneNum());
        commomModel.setBean(bean);
        commomModel.request(false);
    }

    /**
     * This override does not call super.success. The response data goes only to a view that
     * implements IPhoneCodeEvent; for any other view the reply is not passed on.
     */
    @Override
    public void success(ResponseBean bean) {
        if (getView() instanceof IPhoneCodeEvent) {
            ((IPhoneCodeEvent) getView()).sendCodeSuccess(bean.getData());
        }
    }

    /**
     * On failure the view receives only the message text from the response.
     */
    @Override
    public void failed(ResponseBean bean) {
        if (getView() instanceof IPhoneCodeEvent) {
            ((IPhoneCodeEvent) getView()).sendCodeFail(bean.getMsg());
        }
    }
}
