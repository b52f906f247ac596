/*
 * Parameters for a paged list of a user's collected videos; currentPage picks the page and
 * showCount sets its size.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 收藏视频列表请求参数类
 */
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/video/getVideoCollectionList")
public class CollectVideoListRequestBean extends BaseBean {
    public long userId;
    public int currentPage;
    public long showCount;
}
