/*
 * Single request for the version, with no arguments and no return value.
 */
package com.galtatix.module_lib.base.ipress;

public interface IWelcomePress {
    void getVersion();
}
