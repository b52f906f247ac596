/*
 * Paged recommended video list; userId is a boxed Long, so it stays null unless set, unlike the
 * long ids in other beans.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 推荐视频请求参数类
 */
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/video/getRecommendVideoList")
public class RecommendVideoRequestBean extends BaseBean {
    public Long userId;
    public int pageIndex;
    public int showCount;
}
