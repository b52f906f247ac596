/*
 * One entry of the comment-me list, parsed from reply data. It holds the commenter's id, nickname
 * and head image URL, and the comment's creation time.
 */
package com.example.http_lib.response;

/**
 * 评论我的
 */
public class CommentMeBean {
    /*评论者id*/
    private int commentUserId;
    private String userNickName;
    private String userHeadImgUrl;
    /**
     * Kept as the long the server sends; nothing here converts or formats it.
     */
    private long createTime;

    public int getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(int commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public void setUserHeadImgUrl(String userHeadImgUrl) {
        this.userHeadImgUrl = userHeadImgUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
