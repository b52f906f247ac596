/*
 * Logs in by phone number with either an SMS code or a password, both taken from the attached
 * view, and sends the request through UserInfoModel. Success and failure are passed on to the view
 * when it handles login events.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.LoginBean;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.user.ILoginEvent;
import com.galtatix.module_lib.base.iview.user.IPhoneCodeView;
import com.galtatix.module_lib.base.iview.user.IUserInfoView;
import com.galtatix.startdream.model.UserInfoModel;

/**
 * <p>描述：手机号登录</p>
 */
public class LoginPress extends BasePress<IBaseView> {
    /** Saves the signed-in user before this presenter hears of the reply. */
    private final UserInfoModel userInfoModel;

    public LoginPress(IBaseView iView) {
        super(iView);
        userInfoModel = new UserInfoModel(this);
    }

    /**
     * @param loginType 1 验证码登录, 2 密码登录
     */
    public void login(int loginType) {
        LoginBean bean = new LoginBean();
        // The view must implement IUserInfoView, and also IPhoneCodeView for type 1, or the casts
        // fail.
        bean.setUserAccount(((IUserInfoView) getView()).getPhoneNum());
        bean.setLoginType(loginType);
        // Any type other than 1 is treated as a password login, so only one secret is sent: the
        // code for type 1, the password otherwise.
        if (loginType == 1) {
            bean.setUserNoteMsg(((IPhoneCodeView) getView()).getCodeNum());
        } else {
            bean.setUserPassword(((IUserInfoView) getView()).getPassWord());
        }
        userInfoModel.setBean(bean);
        userInfoModel.request(false);
    }

    @Override
    public void success(ResponseBean bean) {
        // The base handling runs first, and the view is told afterwards.
        super.success(bean);
        if (getView() instanceof ILoginEvent) {
            ((ILoginEvent) getView()).loginSuccess();
        }
    }

    @Override
    public void failed(ResponseBean bean) {
        super.failed(bean);
        // The failure message is the server's, passed on unchanged.
        if (getView() instanceof ILoginEvent) {
            ((ILoginEvent) getView()).loginFail(bean.getMsg());
        }
    }
}
