/*
 * Parameters for collecting one video: userId names the collecting user and videoId names the
 * video.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 收藏视频请求参数类
 */
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/video/videoCollection")
public class CollectVideoRequestBean extends BaseBean {
    public long userId;
    public long videoId;
}
