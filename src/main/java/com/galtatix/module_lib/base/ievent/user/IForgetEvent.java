/*
 * Single callback, fingPwd, with no arguments and no result.
 */
package com.galtatix.module_lib.base.ievent.user;

public interface IForgetEvent {
    void fingPwd();
}
