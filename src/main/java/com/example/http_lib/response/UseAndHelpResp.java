/*
 * Holds one help entry, a title and the url to open for it, as plain strings with getters and
 * setters.
 */
package com.example.http_lib.response;

/**
 * 使用帮助
 */
public class UseAndHelpResp {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
