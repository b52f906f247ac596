/*
 * Paged request for recommended users to follow, keyed by userId.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 推荐关注用户请求参数类
 */
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/user/getRecommendUserList")
public class RecommenUserListRequestBean extends BaseBean {
    public long userId;
    /**
     * Defaults to a comma-separated list of phone numbers held in one String; setting phones
     * replaces the whole list.
     */
    public String phones = "10000000001,10000000002,10000000003,10000000004,10000000005,10000000006,10000000007,10000000008,10000000009,10000000010,10000000011";
    public int pageIndex;
    public int showCount;
}
