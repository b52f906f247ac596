/*
 * Pages a user's collected roles from main-api by pageIndex and showCount. GET is stated
 * explicitly, the same as the default, and the format stays FORM.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://main-api.example", method = RequestMethodEnum.GET, path = "/role/getCollectionRoleList")
public class CollectRoleListRequestBean extends BaseBean {

    public long userId;//：登录用户id
   public int  pageIndex;
   public int showCount;

}
