/*
 * Single callback receiving every reply with its success flag and request class.
 */
package com.galtatix.module_lib.base.ievent.video;

import com.galtatix.module_lib.base.http.ResponseBean;

public interface ICommonEvent {
    void onResponse(boolean isSuccess, Class requestClass, ResponseBean bean);
}
