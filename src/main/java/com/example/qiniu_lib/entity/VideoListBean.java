/*
 * Serializable data holder for one video entry: uploader identity, media addresses, status codes
 * and engagement counters. Three identity values are stored twice, under a user name and under a
 * video-user name. Their getters fall back from one to the other, so callers get a value whichever
 * of the pair was filled. Setters store raw values with no checks, and toString prints raw stored
 * fields rather than fallback results.
 */
package com.example.qiniu_lib.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class VideoListBean implements Serializable {

    private int commentNum;//评论数
    private int concernStatus;//关注状态
    /**
     * The list adapter passes this to Date(long), so it is milliseconds since the epoch.
     */
    private long createTime;
    private int reportType;
    /**
     * Primary head image; when null or empty, getUserHeadPortrait returns videoHeadImgUrl instead.
     */
    private String userHeadPortrait;
    /**
     * Zero means unset. getUserId then returns videoUserId, and getVideoUserId returns this value
     * when its own field is zero.
     */
    private long userId;
    /**
     * Primary nickname; when null or empty, getUserNickName returns videoUserNickName.
     */
    private String userNickName;
    private String videoAddress;
    private String videoCover;
    private String videoDescription;
    private long videoId;
    private int videoPlayerId;
    /**
     * The cover the list adapter loads with rounded corners; videoCover is a separate field that
     * the adapter does not read.
     */
    private String videoShowCover;
    private int videoStatus;//视频状态
    private int videoType;//视频类型
    private long videoUserId;
    private int supportStatus;//视频点赞状态 0未点赞 其他为已点赞
    private int videoSupportCount;
    private int videoCollectionCount;
    private int videoBrowseNum;//视频浏览次数
    private int videoRecommendMark;//推荐标志
    private int videoVoteCount;//视频总票数
    private long videoRankingNum;//视频排名
    private long videoFullPlayNum;//视频完播
    /**
     * Fallback for userHeadPortrait; also readable directly through its own getter.
     */
    private String videoHeadImgUrl;
    private String videoUserNickName;
    /**
     * The praise count the list row prints; it is stored apart from videoSupportCount.
     */
    private int supportNum;
    private int giftNum;

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUserHeadPortrait() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back. When both
        // are empty the result is videoHeadImgUrl as stored, possibly null.
        return TextUtils.isEmpty(userHeadPortrait)?videoHeadImgUrl:userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public long getUserId() {
        // userId 0 with videoUserId 42 returns 42. userId 7 returns 7 whatever videoUserId holds.
        // Both zero returns 0.
        return userId == 0? videoUserId:userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        // Same fallback rule as the head image: a null or "" nickname returns videoUserNickName as
        // stored.
        return TextUtils.isEmpty(userNickName)?videoUserNickName:userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getVideoAddress() {
        return videoAddress;
    }

    public void setVideoAddress(String videoAddress) {
        this.videoAddress = videoAddress;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public int getVideoPlayerId() {
        return videoPlayerId;
    }

    public void setVideoPlayerId(int videoPlayerId) {
        this.videoPlayerId = videoPlayerId;
    }

    public String getVideoShowCover() {
        return videoShowCover;
    }

    public void setVideoShowCover(String videoShowCover) {
        this.videoShowCover = videoShowCover;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public long getVideoUserId() {
        // Mirror of getUserId: videoUserId 0 with userId 7 returns 7, so both getters agree when
        // exactly one field is set. When both are nonzero and differ, each returns its own field.
        return videoUserId==0?userId:videoUserId;
    }

    public void setVideoUserId(long videoUserId) {
        this.videoUserId = videoUserId;
    }

    /**
     * 视频点赞状态
     * @return 0未点赞 其他为已点赞
     */
    public int getSupportStatus() {
        return supportStatus;
    }

    public void setSupportStatus(int supportStatus) {
        // Any nonzero value counts as praised when the adapter picks the praise icon.
        this.supportStatus = supportStatus;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * 关注状态
     */
    public int getConcernStatus() {
        return concernStatus;
    }

    public void setConcernStatus(int concernStatus) {
        this.concernStatus = concernStatus;
    }

    public int getVideoSupportCount() {
        return videoSupportCount;
    }

    public void setVideoSupportCount(int videoSupportCount) {
        this.videoSupportCount = videoSupportCount;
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

    /**
     * 获取推荐标志
     */
    public int getVideoRecommendMark() {
        return videoRecommendMark;
    }

    public void setVideoRecommendMark(int videoRecommendMark) {
        this.videoRecommendMark = videoRecommendMark;
    }

    public int getVideoVoteCount() {
        return videoVoteCount;
    }

    public void setVideoVoteCount(int videoVoteCount) {
        this.videoVoteCount = videoVoteCount;
    }

    public long getVideoRankingNum() {
        return videoRankingNum;
    }

    public void setVideoRankingNum(long videoRankingNum) {
        this.videoRankingNum = videoRankingNum;
    }

    public long getVideoFullPlayNum() {
        return videoFullPlayNum;
    }

    public void setVideoFullPlayNum(long videoFullPlayNum) {
        this.videoFullPlayNum = videoFullPlayNum;
    }

    public String getVideoHeadImgUrl() {
        return videoHeadImgUrl;
    }

    public void setVideoHeadImgUrl(String videoHeadImgUrl) {
        this.videoHeadImgUrl = videoHeadImgUrl;
    }

    public String getVideoUserNickName() {
        return videoUserNickName;
    }

    public void setVideoUserNickName(String videoUserNickName) {
        this.videoUserNickName = videoUserNickName;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    @Override
    public String toString() {
        // Prints raw fields, so an empty userNickName shows as stored even though getUserNickName
        // would return the fallback. It leaves out commentNum, concernStatus, reportType,
        // supportNum, giftNum and the two fallback fields, among others.
        return "VideoListBean{" +
                "createTime=" + createTime +
                ", userHeadPortrait='" + userHeadPortrait + '\'' +
                ", userId=" + userId +
                ", userNickName='" + userNickName + '\'' +
                ", videoAddress='" + videoAddress + '\'' +
                ", videoCover='" + videoCover + '\'' +
                ", videoDescription='" + videoDescription + '\'' +
                ", videoId=" + videoId +
                ", videoPlayerId=" + videoPlayerId +
                ", videoShowCover='" + videoShowCover + '\'' +
                ", videoStatus=" + videoStatus +
                ", videoType=" + videoType +
                ", videoUserId=" + videoUserId +
                ", supportStatus=" + supportStatus +
                ", videoSupportCount=" + videoSupportCount +
                '}';
    }
}
