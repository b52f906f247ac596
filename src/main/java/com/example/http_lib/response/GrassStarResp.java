/*
 * A grass-star list entry. userId, nickname, head portrait and fan count come from reply data,
 * while type and itemType are set by the client to place the entry in a grouped list.
 */
package com.example.http_lib.response;

/**
 * 草星列表项；type 与 itemType 由客户端设置 (itemType 0 为分组标题)
 */
public class GrassStarResp {
    private int userId;
    private String userNickName;
    private String userHeadPortrait;
    private int fansNum;
    /**
     * A client-side value; it is 0 until a setter runs.
     */
    private int type;
    /**
     * Defaults to 0, which the class comment reserves for group titles, so a user row must have it
     * set to another value.
     */
    private int itemType;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
