/*
 * Parameters for the personal certification request: phone, idCardPositive, idCardNegative,
 * personalPhotos and an introduction, plus sina, wechat and other account fields, all held as
 * Strings.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/user/certification/userCertification")
public class CommitCertificationUserRequestBean extends BaseBean {
    public String userId;
    public String phone;

    public String idCardPositive;
    public String idCardNegative;
    public String personalPhotos;
    public String introduction;
    public String sina;
    public String wechat;
    public String other;
}
