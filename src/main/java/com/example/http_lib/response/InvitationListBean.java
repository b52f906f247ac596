/*
 * Holds one invitation record: the creation time, the user's id, the invited user's id, a count
 * id, the invitation code, and the invited user's head image and nickname. Each field has a getter
 * and setter that pass values through unchanged, with no validation. Numeric fields default to 0
 * and strings to null.
 */
package com.example.http_lib.response;

public class InvitationListBean {

    /**
     * A long, so it can hold millisecond-scale values that would overflow an int.
     */
    private long createTime;
    /**
     * userId and invitationUserId are independent ints; nothing here checks that they differ or
     * relate.
     */
    private int userId;
    private int invitationUserId;
    private int invitationCountId;
    /**
     * The code is a String kept as given, including null or empty.
     */
    private String invitationCode;
    private String invitationUserHeadImg;
    private String invitationUserNickName;

    public int getInvitationCountId() {
        return invitationCountId;
    }

    public void setInvitationCountId(int invitationCountId) {
        this.invitationCountId = invitationCountId;
    }

    public String getInvitationUserNickName() {
        return invitationUserNickName;
    }

    public void setInvitationUserNickName(String invitationUserNickName) {
        this.invitationUserNickName = invitationUserNickName;
    }

    public int getInvitationUserId() {
        return invitationUserId;
    }

    public void setInvitationUserId(int invitationUserId) {
        this.invitationUserId = invitationUserId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getInvitationUserHeadImg() {
        return invitationUserHeadImg;
    }

    public void setInvitationUserHeadImg(String invitationUserHeadImg) {
        this.invitationUserHeadImg = invitationUserHeadImg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
