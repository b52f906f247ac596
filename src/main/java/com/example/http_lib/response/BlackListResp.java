/*
 * Holds six values in private fields, each with a getter and setter that copy nothing and check
 * nothing, so an object can be filled field by field in any order.
 */
package com.example.http_lib.response;

public class BlackListResp {

    private int blacklistId;
    private String userHeadPortrait;
    private long createTime;
    /**
     * Two separate int ids are kept here, this one and blacklistUserId. The class never checks
     * that they differ or that either is non-zero, so 0 also stands for a value that was never
     * set.
     */
    private int blacklistOperateUid;
    private String userNickName;
    private int blacklistUserId;

    public int getBlacklistId() {
        return blacklistId;
    }

    public void setBlacklistId(int blacklistId) {
        this.blacklistId = blacklistId;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getBlacklistOperateUid() {
        return blacklistOperateUid;
    }

    public void setBlacklistOperateUid(int blacklistOperateUid) {
        this.blacklistOperateUid = blacklistOperateUid;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getBlacklistUserId() {
        return blacklistUserId;
    }

    public void setBlacklistUserId(int blacklistUserId) {
        this.blacklistUserId = blacklistUserId;
    }
}
