/*
 * Targets the same bannerList path as BannerListRequestBean but carries no fields of its own, and
 * it is also an ILocalHost.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/script/bannerList")
public class BannerRequestBean extends BaseBean implements ILocalHost {
}
