/*
 * Has no fields; the annotation alone supplies the base URL and path for the use-and-help request.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/rule/getUseAndHelp")
public class UseAndHelpBean extends BaseBean {
}
