/*
 * A login request by type, with success and failure-message callbacks.
 */
package com.galtatix.module_lib.base.ievent.user;

public interface ILoginEvent {
    /**
     * @param loginType 1 验证码登录 2 密码登录
     */
    void login(int loginType);

    void loginSuccess();

    void loginFail(String msg);
}
