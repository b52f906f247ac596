/*
 * Presenter contract: exactly the success and failed callbacks of IHttpCallBack.
 */
package com.galtatix.module_lib.base.ibase;

import com.galtatix.module_lib.base.http.callback.IHttpCallBack;

public interface IBasePress extends IHttpCallBack {
}
