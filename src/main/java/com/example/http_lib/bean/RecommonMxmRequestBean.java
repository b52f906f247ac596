/*
 * Field-free request for a recommended video; the annotation alone defines it.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/video/getRecommendVideo")
public class RecommonMxmRequestBean extends BaseBean {
}
