/*
 * Paged request keyed by userId, with pageIndex and showCount choosing the page; unlike most beans
 * here it also implements ILocalHost.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

//评论了我列表
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/comment/myCommentList")
public class CommentMeRequestBean extends BaseBean implements ILocalHost {
    public long userId;
    public int pageIndex;
    public int showCount;
}
