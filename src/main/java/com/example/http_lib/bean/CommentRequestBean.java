/*
 * POST parameters for a paged comment list; commentTargetId and commentType together pick what the
 * comments belong to, and pageIndex picks the page.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 评论列表请求参数类
 */
@RequestrAnnotation(baseUrl = "http://script.host.example", method = RequestMethodEnum.POST, path = "/comment/getCommentList")
public class CommentRequestBean extends BaseBean {
    public String commentTargetId;
    public String commentType;
    public int pageIndex;
}
