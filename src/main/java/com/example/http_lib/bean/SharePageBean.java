/*
 * Carries a source type and an ID for the share-page path; both are primitives and read as 0 until
 * assigned.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 分享页面
 */
@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/share/sharePage")
public class SharePageBean extends BaseBean {
    public int sourceType;
    public long id;
}
