/*
 * Starts registration and reports either the reply data or a failure message.
 */
package com.galtatix.module_lib.base.ievent.user;

public interface IRegisterEvent {
    void register();

    void registerSuccess(String data);

    void registerFail(String msg);
}
