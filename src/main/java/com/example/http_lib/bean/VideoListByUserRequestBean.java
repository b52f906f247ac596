/*
 * Carries a user ID plus page index and count for the production list path on another base URL;
 * all three default to 0.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://profile.backend.example", path = "/mine/video/myProduction")
public class VideoListByUserRequestBean  extends BaseBean{
    public long videoUserId;
    public int pageIndex;
    public int showCount;
}
