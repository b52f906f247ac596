/*
 * Describes content to share as strings: a title, a description, a cover image and the target to
 * redirect to. It implements Serializable, so a whole instance can be put into an Intent extra or
 * a Bundle.
 */
package com.example.http_lib.response;

import java.io.Serializable;

/**
 * 分享内容
 */
public class SharePageResp implements Serializable {
    private String title;
    private String description;
    private String cover;
    private String redirectUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
