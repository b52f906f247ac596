/*
 * Carries a single int, viewLikeType, for an update path on a different base URL; it reads as 0
 * until assigned.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://profile.backend.example", path = "/mine/user/updateViewLikeType")
public class UpdateViewLikeTypeBean  extends BaseBean{

    public int viewLikeType;
}
