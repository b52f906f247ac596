/*
 * Fields for main-api's newAddBlacklist path. GET is named explicitly though it equals the
 * default, and the format stays FORM. The same bean covers both directions, chosen by type.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://main-api.example", method = RequestMethodEnum.GET, path = "/blacklist/newAddBlacklist")
public class AddBlackListRequestBean  extends BaseBean {

    public long blacklistUserId;//被添加黑名单用户id
    public long blacklistOperateUid;//操作用户ID
    public int type;//添加或删除
}
