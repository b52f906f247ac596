/*
 * Carries the user ID for the get-settings path and also implements ILocalHost.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

/**
 * 获取设置
 */
@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/user/getSetting")
public class SettingRequestBean extends BaseBean implements ILocalHost {

    /**
     * Primitive, so an unassigned ID reads as 0, not null.
     */
    public long userId;
}
