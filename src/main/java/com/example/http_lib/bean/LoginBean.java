/*
 * Request bean for phone login, sent by HttpClient as form parameters to /user/login. Only
 * non-null properties go out. A code login can therefore leave userPassword null, and a password
 * login can leave userNoteMsg null. loginType is a primitive and is always sent, as 0 when never
 * set.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 手机号登录：loginType 1 验证码登录 (userNoteMsg)，2 密码登录 (userPassword)
 */
@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/user/login")
public class LoginBean extends BaseBean {
    /*手机号*/
    private String userAccount;
    /*登录方式*/
    private int loginType;
    /*密码*/
    private String userPassword;
    /*短信验证码*/
    private String userNoteMsg;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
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
