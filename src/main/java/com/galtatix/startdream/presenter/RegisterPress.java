/*
 * Registers a phone account from the values in the registration view and passes the result back to
 * it. register reads the phone, password and code from the view and adds the invite code when the
 * hosting activity is a RegisterView. It sends them as one bean. success and failed run the base
 * handling, then notify a view that implements IRegisterEvent.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.RegisterBean;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.user.IRegisterEvent;
import com.galtatix.module_lib.base.ipress.IRegisterPress;
import com.galtatix.module_lib.base.iview.user.IPhoneCodeView;
import com.galtatix.module_lib.base.iview.user.IUserInfoView;
import com.galtatix.startdream.model.CommomModel;
import com.galtatix.startdream.view.RegisterView;

/**
 * <p>描述：注册</p>
 */
public class RegisterPress extends BasePress<IBaseView> implements IRegisterPress {
    private final CommomModel commomModel;

    public RegisterPress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    @Override
    public void register() {
        RegisterBean bean = new RegisterBean();
        // The same view object is cast to both IUserInfoView and IPhoneCodeView, so it must
        // implement both, or a ClassCastException follows.
        bean.setUserAccount(((IUserInfoView) getView()).getPhoneNum());
        bean.setUserPassword(((IUserInfoView) getView()).getPassWord());
        bean.setUserNoteMsg(((IPhoneCodeView) getView()).getCodeNum());
        // The invite code is optional: when getAty() returns any other activity, that field is
        // left unset.
        if(getView().getAty() instanceof RegisterView ){
            bean.setInvitationCode(((RegisterView) getView().getAty()).getInviteCode());
        }
        commomModel.setBean(bean);
        // Uses the no-argument request, unlike the request(false) calls in most of these
        // presenters.
        commomModel.request();
    }

    /**
     * super.success runs first; then the response data goes to the view's registerSuccess.
     */
    @Override
    public void success(ResponseBean bean) {
        super.success(bean);
        if (getView() instanceof IRegisterEvent) {
            ((IRegisterEvent) getView()).registerSuccess(bean.getData());
        }
    }

    @Override
    public void failed(ResponseBean bean) {
        super.failed(bean);
        if (getView() instanceof IRegisterEvent) {
            ((IRegisterEvent) getView()).registerFail(bean.getMsg());
        }
    }
}
