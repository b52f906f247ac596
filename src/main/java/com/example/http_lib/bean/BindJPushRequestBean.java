/*
 * Sends userNoticeRegid to main-api's bindingAuroral path under the GET and FORM defaults. The
 * class is also Serializable.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

import java.io.Serializable;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/user/bindingAuroral")
public class BindJPushRequestBean extends BaseBean implements Serializable {

    public  String userNoticeRegid;

}
