/*
 * Carries one user ID, starUserId, for the path in its annotation; as a primitive long it reads as
 * 0 until assigned.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/user/myStardroad")
public class StarRoadRequestBean extends BaseBean {
    /* 被关注用户ID*/
    public long starUserId;
}
