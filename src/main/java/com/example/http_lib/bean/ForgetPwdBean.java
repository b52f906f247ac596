/*
 * Request bean for resetting a password. HttpClient sends userAccount, userPassword and
 * userNoteMsg as form parameters to /user/forgetPassword on the api.backend host, or on api.host
 * when that is set. Any of the three left null is left out of the form.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 找回/修改密码：验证码校验后设新密码
 */
@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/user/forgetPassword")
public class ForgetPwdBean extends BaseBean {
    /*手机号*/
    private String userAccount;
    /*新密码*/
    private String userPassword;
    /*短信验证码*/
    private String userNoteMsg;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserNoteMsg() {
        return userNoteMsg;
    }

    public void setUserNoteMsg(String userNoteMsg) {
        this.userNoteMsg = userNoteMsg;
    }
}
