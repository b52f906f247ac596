/*
 * Registration request bean. HttpClient reads its four properties through the getters and sends
 * them as form fields to /user/register on the api.backend host. Any field left null is skipped,
 * which is how a missing invitation code stays out of the request. Nothing here checks that the
 * other three are filled.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 注册
 */
@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/user/register")
public class RegisterBean extends BaseBean {
    /*手机号*/
    private String userAccount;
    /*密码*/
    private String userPassword;
    /*短信验证码*/
    private String userNoteMsg;
    /*邀请码，可为空*/
    private String invitationCode;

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

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
