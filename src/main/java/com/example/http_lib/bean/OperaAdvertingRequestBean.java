/*
 * Parameters for the advertising action on a script, naming it by the long advertisingScriptId;
 * the class also implements ILocalHost.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

/**
 * 操作广告
 */
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/script/advertising")
public class OperaAdvertingRequestBean extends BaseBean implements ILocalHost {
    public long advertisingScriptId;
}
