/*
 * Holds nine values in private fields. Each field has a getter that returns it and a setter that
 * assigns it directly, with no checks, conversion or derived state. Nothing in the class sets a
 * field itself, so every String reads null and every number reads 0 until a setter runs.
 */
package com.example.http_lib.response;

public class AttentionBean {

    private int concernId;
    private int concernUid;
    /**
     * Kept as an int rather than a boolean, so readers compare it to a number. An unset object
     * reads 0, which looks the same as an explicit 0.
     */
    private int isAttention;
    private String userHeadPortrait;
    private int concernTargetId;
    private int concernType;
    /**
     * A long, so values past the int limit of 2147483647, such as 1700000000000, are stored
     * without overflow.
     */
    private long createTime;
    private int userIdentification;
    private String userNickName;

    public int getConcernId() {
        return concernId;
    }

    public void setConcernId(int concernId) {
        this.concernId = concernId;
    }

    public int getConcernUid() {
        return concernUid;
    }

    public void setConcernUid(int concernUid) {
        this.concernUid = concernUid;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public int getConcernTargetId() {
        return concernTargetId;
    }

    public void setConcernTargetId(int concernTargetId) {
        this.concernTargetId = concernTargetId;
    }

    public int getConcernType() {
        return concernType;
    }

    public void setConcernType(int concernType) {
        this.concernType = concernType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getUserIdentification() {
        return userIdentification;
    }

    public void setUserIdentification(int userIdentification) {
        this.userIdentification = userIdentification;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
