/*
 * Supplies the phone number and the password as strings.
 */
package com.galtatix.module_lib.base.iview.user;

public interface IUserInfoView {
    String getPhoneNum();

    String getPassWord();
}
