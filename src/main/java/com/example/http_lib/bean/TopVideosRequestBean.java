/*
 * Carries a page index and count for the top-videos path on its own base URL; both default to 0
 * when unassigned.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * /video/getTopVideos	获取剧本下的视频排名
 */

@RequestrAnnotation(baseUrl = "http://rank.backend.example", path = "/video/getTopVideos")
public class TopVideosRequestBean extends BaseBean{
    public int pageIndex;
    public int showCount;
}
