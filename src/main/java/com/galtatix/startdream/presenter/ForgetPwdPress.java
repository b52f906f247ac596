/*
 * Resets a password from the phone number, new password and SMS code that the attached view
 * supplies. On success it shows a toast and closes the view's activity. On failure it passes the
 * server's message to the view, but only when the view handles register events.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.ForgetPwdBean;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.user.IRegisterEvent;
import com.galtatix.module_lib.base.iview.user.IPhoneCodeView;
import com.galtatix.module_lib.base.iview.user.IUserInfoView;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.model.CommomModel;

/**
 * <p>描述：找回密码</p>
 */
public class ForgetPwdPress extends BasePress<IBaseView> {
    private final CommomModel commomModel;

    public ForgetPwdPress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    /**
     * The view must implement both IUserInfoView and IPhoneCodeView, or these casts throw
     * ClassCastException.
     */
    public void findPsw() {
        ForgetPwdBean bean = new ForgetPwdBean();
        bean.setUserAccount(((IUserInfoView) getView()).getPhoneNum());
        bean.setUserPassword(((IUserInfoView) getView()).getPassWord());
        bean.setUserNoteMsg(((IPhoneCodeView) getView()).getCodeNum());
        commomModel.setBean(bean);
        // The model was built with this presenter, so its reply arrives at success or failed
        // below.
        commomModel.request(false);
    }

    @Override
    public void success(ResponseBean bean) {
        super.success(bean);
        ToastUtil.showLongToast("密码修改成功");
        getView().getAty().finish();
    }

    @Override
    public void failed(ResponseBean bean) {
        super.failed(bean);
        if (getView() instanceof IRegisterEvent) {
            ((IRegisterEvent) getView()).registerFail(bean.getMsg());
        }
    }
}
