/*
 * Carries one support record together with details of the video it points at, as a plain bean
 * whose getters and setters read and write fields directly. Ids, counts and codes are ints, the
 * creation time is a long, and the video's address, covers, description and owner nickname are
 * strings. Nothing is checked or derived. Missing keys leave zero or null, so a zero code means
 * the value was absent rather than any documented choice.
 */
package com.example.http_lib.response;

public class SupportBean {


    /**
     * videoUserId : 1
     * supportUid : 1
     * supportId : 1
     * videoType : 1    ps! 1:短视频;  2:者渠道;
     * supportTargetId : 1
     * supportNum : 10
     * videoAddress : www.baidu.com
     * videoShowCover : www.baidu.com
     * supportTargetUid : 1
     * createTime : 1510720770544
     * supportType : 1    ps! 1点赞 2:收藏 3:评论
     * videoDescription : 123
     * videoCover : www.baidu.com
     */

    private int videoUserId;
    private int supportUid;
    /**
     * The field notes give no sample for this. It stays null when the payload omits it.
     */
    private String videoUserNickName;
    /**
     * This is kept apart from supportTargetId and supportTargetUid. No accessor enforces any link
     * between the three.
     */
    private int supportId;
    /**
     * A missing key leaves zero, which is not among the documented codes.
     */
    private int videoType;
    private int supportTargetId;
    /**
     * This is a plain int counter with no range or overflow check.
     */
    private int supportNum;
    /**
     * The address and cover strings are stored as given. No URL or path parsing or checking
     * happens here.
     */
    private String videoAddress;
    private String videoShowCover;
    private int supportTargetUid;
    /**
     * This is a long, because millisecond-scale values like the sample exceed the int maximum of
     * 2147483647.
     */
    private long createTime;
    /**
     * As with videoType, a zero here means the key was absent, not one of the listed types.
     */
    private int supportType;
    private String videoDescription;
    private String videoCover;

    public int getVideoUserId() {
        return videoUserId;
    }

    public void setVideoUserId(int videoUserId) {
        this.videoUserId = videoUserId;
    }

    public int getSupportUid() {
        return supportUid;
    }

    public void setSupportUid(int supportUid) {
        this.supportUid = supportUid;
    }

    public String getVideoUserNickName() {
        return videoUserNickName;
    }

    public void setVideoUserNickName(String videoUserNickName) {
        this.videoUserNickName = videoUserNickName;
    }

    public int getSupportId() {
        return supportId;
    }

    public void setSupportId(int supportId) {
        this.supportId = supportId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getSupportTargetId() {
        return supportTargetId;
    }

    public void setSupportTargetId(int supportTargetId) {
        this.supportTargetId = supportTargetId;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public String getVideoAddress() {
        return videoAddress;
    }

    public void setVideoAddress(String videoAddress) {
        this.videoAddress = videoAddress;
    }

    public String getVideoShowCover() {
        return videoShowCover;
    }

    public void setVideoShowCover(String videoShowCover) {
        this.videoShowCover = videoShowCover;
    }

    public int getSupportTargetUid() {
        return supportTargetUid;
    }

    public void setSupportTargetUid(int supportTargetUid) {
        this.supportTargetUid = supportTargetUid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getSupportType() {
        return supportType;
    }

    public void setSupportType(int supportType) {
        this.supportType = supportType;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public String getVideoCover() {
        return videoCover;
    }

    /**
     * Setters overwrite without checks, so passing null clears the stored value.
     */
    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }
}
