package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 获取版本
 */

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/getVersion")
public class VersionRequestBean extends BaseBean {
}
