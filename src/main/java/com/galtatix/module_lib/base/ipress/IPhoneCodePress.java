/*
 * Single request for a phone code, taking no arguments.
 */
package com.galtatix.module_lib.base.ipress;

public interface IPhoneCodePress {
    void getPhoneCode();
}
