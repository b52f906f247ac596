/*
 * Requests the user-api blacklist by pageIndex. GET is stated explicitly though it matches the
 * default, and the format stays FORM.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://user-api.example", path = "/mine/getBlacklist", method = RequestMethodEnum.GET)
public class BlackListBean extends BaseBean {

   public int pageIndex;

}
