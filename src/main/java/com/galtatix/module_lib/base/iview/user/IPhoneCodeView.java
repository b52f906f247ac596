/*
 * Supplies the entered code number and a sendCode action.
 */
package com.galtatix.module_lib.base.iview.user;

public interface IPhoneCodeView {
    String getCodeNum();

    void sendCode();
}
