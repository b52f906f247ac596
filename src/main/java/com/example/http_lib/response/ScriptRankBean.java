/*
 * Holds one ranking entry as mutable state: twenty-three private fields, each read and written
 * only through its own public getter and setter. There is no validation, no derived value and no
 * rule between fields, so no setter touches any other field and setter order does not matter. The
 * class implements Serializable without declaring a serialVersionUID, so the JVM computes one from
 * the class shape, and adding, removing or retyping a field changes that computed value.
 */
package com.example.http_lib.response;

import java.io.Serializable;

public class ScriptRankBean implements Serializable {

    /**
     * String fields start as null and stay null until their setter runs, and each getter hands
     * back the stored reference as it is.
     */
    private String userHeadPortrait;
    /**
     * Numeric fields are primitives, so a value that was never set reads as 0 rather than null,
     * and a caller cannot tell an absent value from a real zero.
     */
    private int videoCollectionCount;
    private int videoBrowseNum;
    private int videoRecommendMark;
    private int videoType;
    /**
     * videoId is an int here, while ScriptRankingResp keeps its videoId as a String, so moving an
     * id between the two needs an explicit conversion such as Integer.parseInt or String.valueOf.
     */
    private int videoId;
    private int videoSupportCount;
    private String videoAddress;
    private int giftNum;
    private int videoPlayerId;
    private int videoVoteCount;
    /**
     * videoRankingNum is stored exactly as set; nothing in this class orders entries or keeps this
     * number consistent with the vote or support counts.
     */
    private int videoRankingNum;
    private int videoStatus;
    private int videoFullPlayNum;
    private String videoDescription;
    private String videoCover;
    /**
     * createTime and createZeroTime are separate long fields; neither setter computes or adjusts
     * the other.
     */
    private long createTime;
    private long createZeroTime;
    private int freeVoteStatus;
    /**
     * giftVoteNum is a long while the other counters are int, so sums that include it widen to
     * long. Casting such a sum back to int keeps only the low 32 bits, which changes any value
     * above Integer.MAX_VALUE.
     */
    private long giftVoteNum;
    private String userNickName;
    private String videoShowCover;
    private int videoUserId;

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public int getVideoCollectionCount() {
        return videoCollectionCount;
    }

    public void setVideoCollectionCount(int videoCollectionCount) {
        this.videoCollectionCount = videoCollectionCount;
    }

    public int getVideoBrowseNum() {
        return videoBrowseNum;
    }

    public void setVideoBrowseNum(int videoBrowseNum) {
        this.videoBrowseNum = videoBrowseNum;
    }

    public int getVideoRecommendMark() {
        return videoRecommendMark;
    }

    public void setVideoRecommendMark(int videoRecommendMark) {
        this.videoRecommendMark = videoRecommendMark;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getVideoVoteCount() {
        return videoVoteCount;
    }

    public void setVideoVoteCount(int videoVoteCount) {
        this.videoVoteCount = videoVoteCount;
    }

    public String getVideoAddress() {
        return videoAddress;
    }

    public void setVideoAddress(String videoAddress) {
        this.videoAddress = videoAddress;
    }

    public int getVideoPlayerId() {
        return videoPlayerId;
    }

    public void setVideoPlayerId(int videoPlayerId) {
        this.videoPlayerId = videoPlayerId;
    }

    public int getVideoSupportCount() {
        return videoSupportCount;
    }

    public void setVideoSupportCount(int videoSupportCount) {
        this.videoSupportCount = videoSupportCount;
    }

    public int getVideoRankingNum() {
        return videoRankingNum;
    }

    public void setVideoRankingNum(int videoRankingNum) {
        this.videoRankingNum = videoRankingNum;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public int getVideoFullPlayNum() {
        return videoFullPlayNum;
    }

    public void setVideoFullPlayNum(int videoFullPlayNum) {
        this.videoFullPlayNum = videoFullPlayNum;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getVideoShowCover() {
        return videoShowCover;
    }

    public void setVideoShowCover(String videoShowCover) {
        this.videoShowCover = videoShowCover;
    }

    public int getVideoUserId() {
        return videoUserId;
    }

    public void setVideoUserId(int videoUserId) {
        this.videoUserId = videoUserId;
    }

    public long getCreateZeroTime() {
        return createZeroTime;
    }

    public void setCreateZeroTime(long createZeroTime) {
        this.createZeroTime = createZeroTime;
    }

    public int getFreeVoteStatus() {
        return freeVoteStatus;
    }

    public void setFreeVoteStatus(int freeVoteStatus) {
        this.freeVoteStatus = freeVoteStatus;
    }

    public long getGiftVoteNum() {
        return giftVoteNum;
    }

    /**
     * Accepts any long, including negative values, with no range check.
     */
    public void setGiftVoteNum(long giftVoteNum) {
        this.giftVoteNum = giftVoteNum;
    }
}
