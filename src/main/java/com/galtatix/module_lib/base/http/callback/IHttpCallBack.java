package com.galtatix.module_lib.base.http.callback;

import com.galtatix.module_lib.base.http.ResponseBean;

/**
 * Result of one request, delivered on the main thread.
 */
public interface IHttpCallBack {
    void success(ResponseBean bean);

    void failed(ResponseBean bean);
}
