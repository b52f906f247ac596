/*
 * Holds the user account for the verification-code path and also implements ILocalHost; the field
 * is protected, so code outside this package reads and writes it through the accessors below.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

/**
 * 发送验证码
 */
@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/user/verificationCode")
public class SendCodeBean extends BaseBean implements ILocalHost {
    /*用户账号*/
    protected String userAccount;

    public String getUserAccount() {
        return userAccount;
    }

    /**
     * Stores the value as given, with no null, empty or format check.
     */
    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
