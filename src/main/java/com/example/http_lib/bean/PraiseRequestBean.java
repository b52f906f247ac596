/*
 * POST parameters for a like, matching CommentPraiseRequestBean field for field and sharing its
 * base URL and path, so the two classes differ only in name.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 点赞请求参数类
 */
@RequestrAnnotation(baseUrl = "http://script.host.example", method = RequestMethodEnum.POST, path = "/support/addNewSupport")
public class PraiseRequestBean extends BaseBean {
    public String supportType;
    public String supportVideoId;

    public String supportUid;
    public String supportTargetId;
    public String type;
}
