/*
 * One banner parsed from reply data; only its cover image URL is kept.
 */
package com.example.http_lib.response;

/**
 * 飙戏页的广告图
 */
public class BannerRequestResp {
    private String imageCoverUrl;

    public String getImageCoverUrl() {
        return imageCoverUrl;
    }

    public void setImageCoverUrl(String imageCoverUrl) {
        this.imageCoverUrl = imageCoverUrl;
    }
}
