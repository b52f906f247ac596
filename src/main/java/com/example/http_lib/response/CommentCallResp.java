/*
 * A user offered for @ in a comment, parsed from reply data. The id identifies the user, while the
 * nickname and head portrait URL are for display. Fields missing from the JSON stay 0 or null.
 */
package com.example.http_lib.response;

/**
 * 评论时可 @ 的用户
 */
public class CommentCallResp {
    private int userId;
    private String userNickName;
    private String userHeadPortrait;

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
}
