/*
 * Carries two int user IDs for the get-user-info path on another base URL; both read as 0 until
 * assigned.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://media.backend.example", path = "/starVideo/getUserInfo")
public class UserInfoRequestBean extends BaseBean {
    public int concernUid;
    public int concernUserid;
}
