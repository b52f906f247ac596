/*
 * POST parameters for the replies under one comment: commentId picks the parent comment and
 * pageIndex the page, with no page size field.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 评论列表请求参数类
 */
@RequestrAnnotation(baseUrl = "http://script.host.example", method = RequestMethodEnum.POST, path = "/comment/getReplyCommentList")
public class CommentReplyRequestBean extends BaseBean {
    public String commentId;
    public int pageIndex;
}
