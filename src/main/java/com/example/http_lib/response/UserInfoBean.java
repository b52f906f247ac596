/*
 * Holds the logged-in user's record, which UserCacheHelper parses from JSON. It contains a numeric
 * id, a session key, profile fields, the QQ, Weibo and WeChat open ids, and a user type.
 */
package com.example.http_lib.response;

/**
 * 登录用户信息
 */
public class UserInfoBean {
    /**
     * userId defaults to 0, and UserCacheHelper.getUserId also returns 0 when no user is stored,
     * so callers cannot tell the two cases apart.
     */
    private long userId;
    /**
     * UserCacheHelper.isLogin counts a stored user as logged in only when this key is non-empty.
     */
    private String key;
    private String userNickName;
    private String userHeadPortrait;
    private String userTel;
    private String qqOpenId;
    private String sinaOpenId;
    private String wechatOpenId;
    /**
     * As a primitive int, userType reads 0 whenever it was never set.
     */
    private int userType;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public String getSinaOpenId() {
        return sinaOpenId;
    }

    public void setSinaOpenId(String sinaOpenId) {
        this.sinaOpenId = sinaOpenId;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public void setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
