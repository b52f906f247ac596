/*
 * Holds one row of a support-list response: ids for the record, acting user and target, the video
 * owner's nickname and head portrait, a cover string, a type code and a creation time. The getters
 * and setters give direct field access, with no derived state or validation.
 */
package com.example.http_lib.response;

public class SupportListBean {

    /**
     * videoUserHeadPortrait : 0XFG
     * supportUid : 1
     * supportId : 3
     * supportTargetId : 1
     * createTime : 1510895982533
     * videoShowCover : 00001.jpg
     * supportType : 1
     */

    private String videoUserHeadPortrait;
    private int supportUid;
    private String videoUserNickName;
    private int supportId;
    private int supportTargetId;
    /**
     * This is a long because sample values such as 1510895982533 exceed the int maximum of
     * 2147483647.
     */
    private long createTime;
    private String videoShowCover;
    /**
     * No codes are listed for this in the class. A missing key leaves zero.
     */
    private int supportType;
    /**
     * The field notes give no sample for this. It stays zero when absent.
     */
    private int supportTargetUid;

    public int getSupportTargetId() {
        return supportTargetId;
    }

    public void setSupportTargetId(int supportTargetId) {
        this.supportTargetId = supportTargetId;
    }

    public int getSupportType() {
        return supportType;
    }

    public void setSupportType(int supportType) {
        this.supportType = supportType;
    }

    public String getVideoUserHeadPortrait() {
        return videoUserHeadPortrait;
    }

    public void setVideoUserHeadPortrait(String videoUserHeadPortrait) {
        this.videoUserHeadPortrait = videoUserHeadPortrait;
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

    public String getVideoUserNickName() {
        return videoUserNickName;
    }

    public void setVideoUserNickName(String videoUserNickName) {
        this.videoUserNickName = videoUserNickName;
    }

    public int getSupportUid() {
        return supportUid;
    }

    public void setSupportUid(int supportUid) {
        this.supportUid = supportUid;
    }

    public int getSupportId() {
        return supportId;
    }

    public void setSupportId(int supportId) {
        this.supportId = supportId;
    }

    public String getVideoShowCover() {
        return videoShowCover;
    }

    /**
     * This is stored as given. The sample value is a bare file-like string, and no path or URL
     * check is applied.
     */
    public void setVideoShowCover(String videoShowCover) {
        this.videoShowCover = videoShowCover;
    }
}
