/*
 * Outcome of sending a phone code: the reply data or a failure message.
 */
package com.galtatix.module_lib.base.ievent.user;

public interface IPhoneCodeEvent {
    void sendCodeSuccess(String data);

    void sendCodeFail(String msg);
}
