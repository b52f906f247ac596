package com.sina.weibo.sdk.auth;

/** Part of the Weibo SDK 4.x stand-in (not served in this version): a sign-in's token and user id. */
public class Oauth2AccessToken {
    private String token;
    private String uid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
