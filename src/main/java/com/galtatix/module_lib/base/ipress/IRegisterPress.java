/*
 * Single register request with no arguments and no return value.
 */
package com.galtatix.module_lib.base.ipress;

public interface IRegisterPress {
    void register();
}
