/*
 * Holds a reduced ranking record of two user strings, a String videoId, a support count and a user
 * id, each behind a plain getter and setter. Unlike ScriptRankBean, which has the same five names,
 * it is not Serializable and types videoId as a String, so here the id can be null or non-numeric.
 */
package com.example.http_lib.response;

public class ScriptRankingResp {

    private String userHeadPortrait;
    private String userNickName;
    private String videoId;
    private int videoSupportCount;
    private int videoUserId;

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    /**
     * Returns the String as stored; converting it with Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getVideoSupportCount() {
        return videoSupportCount;
    }

    public void setVideoSupportCount(int videoSupportCount) {
        this.videoSupportCount = videoSupportCount;
    }

    public int getVideoUserId() {
        return videoUserId;
    }

    public void setVideoUserId(int videoUserId) {
        this.videoUserId = videoUserId;
    }
}
