/*
 * Describes one video in a top-list response: counts, status and type codes, ids for the video,
 * its uploader and videoPlayerId, and cover and address strings. It also holds the uploader's head
 * portrait and nickname, all as direct get/set fields with nothing computed. The counts are read
 * as given, so any ranking or sorting by them is left to callers. Missing keys leave zero or null.
 */
package com.example.http_lib.response;

public class TopVideosBean {
    /**
     * videoCollectionCount : 1
     * videoBrowseNum : 1
     * videoType : 1
     * videoSupportCount : 0
     * videoUserId : 1
     * videoStatus : 1
     * videoId : 1
     * videoDescription : 065
     * videoVoteCount : 1
     * createTime : 1511163129932
     * videoPlayerId : 1
     * videoShowCover : 00001.jpg
     * videoAddress : 00001.jpg
     * videoCover : 00001.jpg
     */

    private int videoCollectionCount;
    private int videoBrowseNum;
    private int videoType;
    private int videoSupportCount;
    private int videoUserId;
    /**
     * The class lists no status codes. A missing key leaves zero, which looks the same as an
     * explicit zero.
     */
    private int videoStatus;
    private int videoId;
    private String videoDescription;
    private int videoVoteCount;
    /**
     * This is a long so millisecond-scale values like 1511163129932 fit; they exceed the int
     * range.
     */
    private long createTime;
    private int videoPlayerId;
    private String videoShowCover;
    /**
     * In the sample this and both cover fields share one string. The class neither tells them
     * apart nor checks them.
     */
    private String videoAddress;
    private String videoCover;
    /**
     * These two user fields have no entry in the field notes. They stay null when the payload
     * omits them.
     */
    private String userHeadPortrait;
    private String userNickName;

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

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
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

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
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

    /**
     * No link is enforced between videoUserId and the user head portrait or nickname. Each is set
     * on its own.
     */
    public void setVideoUserId(int videoUserId) {
        this.videoUserId = videoUserId;
    }
}
