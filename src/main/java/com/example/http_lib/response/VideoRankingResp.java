/*
 * Holds one ranking entry: the video id, its uploader's id, nickname and avatar, and its support
 * and vote counts. It also has a position field that the client fills in, not the server. It is
 * Serializable, so entries can be passed in Intents or Bundles.
 */
package com.example.http_lib.response;

import java.io.Serializable;

/**
 * 排行榜一项；rankNum 为客户端的名次
 */
public class VideoRankingResp implements Serializable {
    private String videoId;
    private long videoUserId;
    private int videoPlayerId;
    private String userNickName;
    private String userHeadPortrait;
    /**
     * Support and vote counts are separate tallies. Nothing here sorts or totals them, so any
     * ordering by them is done by the caller.
     */
    private int videoSupportCount;
    private int videoVoteCount;
    /**
     * rankNum stays 0 until the client assigns it, so a shown 0 means it was never set.
     */
    private int rankNum;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getVideoUserId() {
        return videoUserId;
    }

    public void setVideoUserId(long videoUserId) {
        this.videoUserId = videoUserId;
    }

    public int getVideoPlayerId() {
        return videoPlayerId;
    }

    public void setVideoPlayerId(int videoPlayerId) {
        this.videoPlayerId = videoPlayerId;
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

    public int getVideoSupportCount() {
        return videoSupportCount;
    }

    public void setVideoSupportCount(int videoSupportCount) {
        this.videoSupportCount = videoSupportCount;
    }

    public int getVideoVoteCount() {
        return videoVoteCount;
    }

    public void setVideoVoteCount(int videoVoteCount) {
        this.videoVoteCount = videoVoteCount;
    }

    public int getRankNum() {
        return rankNum;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }
}
