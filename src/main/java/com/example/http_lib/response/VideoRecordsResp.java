/*
 * Holds one row of a video's viewing or like record: the user's id, nickname and avatar, their
 * follower count, and a follow status flag.
 */
package com.example.http_lib.response;

/**
 * 视频的观看/点赞记录
 */
public class VideoRecordsResp {
    /**
     * The user id here is an int, while the ids in UserInfoBean and VideoRankingResp are longs.
     */
    private int videoViewRecordUserId;
    private String userNickName;
    private String userHeadImgUrl;
    private int fansNum;
    /*0 未关注*/
    private int attentionStatus;

    public int getVideoViewRecordUserId() {
        return videoViewRecordUserId;
    }

    public void setVideoViewRecordUserId(int videoViewRecordUserId) {
        this.videoViewRecordUserId = videoViewRecordUserId;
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

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }
}
