/*
 * Carries video and user IDs for the full-video path; as primitives, both read as 0 until set.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/video/viewFullVideo")
public class VideoFullRequestBean  extends BaseBean{

    public long videoId;
    public long userId;
}
