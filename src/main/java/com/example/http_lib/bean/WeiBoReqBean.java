/*
 * Weibo user-info request. HttpClient sends access_token and uid as form parameters to the Weibo
 * host, and resolve replaces that host too when api.host is set.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 微博用户信息 (微博开放平台 users/show)
 */
@RequestrAnnotation(baseUrl = "https://api.weibo.com", path = "/2/users/show.json")
public class WeiBoReqBean extends BaseBean {
    /**
     * The getter getAccess_token serializes as access_token, so the parameter keeps exactly this
     * spelling.
     */
    private String access_token;
    private String uid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
