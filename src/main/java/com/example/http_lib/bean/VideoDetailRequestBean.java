/*
 * Carries video and user IDs for the video details path; both are boxed Long, so each is null
 * until set.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 视频详情
 */

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/video/videoDetails")
public class VideoDetailRequestBean extends BaseBean {

    public Long videoId;
    public Long userId;

}
