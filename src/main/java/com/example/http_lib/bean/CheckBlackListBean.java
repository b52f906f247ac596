/*
 * Sends blacklistUserId and blacklistOperateUid to main-api's checkBlackList path. GET is given
 * explicitly, equal to the default, and the format stays FORM.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/user/checkBlackList", method = RequestMethodEnum.GET)
public class CheckBlackListBean extends BaseBean {

    public long blacklistUserId;//用戶id
    public long blacklistOperateUid;//操作用户ID

}
