/*
 * Carries page and count values for the system message path, which the annotation places on a
 * different base URL from most beans here.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 系统消息
 */
@RequestrAnnotation(baseUrl = "http://profile.backend.example", path = "/mine/getSystemMessage")
public class SysMessageBean extends BaseBean {

    public int currentPage;
    public int showCount;

}
