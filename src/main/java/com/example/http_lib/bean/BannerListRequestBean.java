/*
 * Asks main-api's script bannerList path for one scriptId, using the GET and FORM defaults.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/script/bannerList")
public class BannerListRequestBean extends BaseBean {

    public int scriptId;
}
