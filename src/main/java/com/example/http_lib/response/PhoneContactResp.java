/*
 * Result of uploading the address book, parsed from reply data. It holds two lists: contacts
 * already registered as users, and contacts who can be invited. Either list is null when the JSON
 * lacks it.
 */
package com.example.http_lib.response;

import java.util.List;

/**
 * 通讯录上传结果：已注册的用户与可邀请的联系人
 */
public class PhoneContactResp {
    /**
     * Registered users found in the contacts; may be null, not just empty.
     */
    private List<UserListBean> userList;
    /**
     * Contacts who can be invited; may be null, not just empty.
     */
    private List<InviteListBean> inviteList;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public List<InviteListBean> getInviteList() {
        return inviteList;
    }

    public void setInviteList(List<InviteListBean> inviteList) {
        this.inviteList = inviteList;
    }

    /**
     * A registered contact, shown with the name from the address book next to the profile.
     */
    public static class UserListBean {
        private int userId;
        private String userNickName;
        private String userHeadPortrait;
        /*通讯录中的名字*/
        private String addressName;
        /**
         * An int code from the server; no meaning is fixed here.
         */
        private int concernStatus;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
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

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public int getConcernStatus() {
            return concernStatus;
        }

        public void setConcernStatus(int concernStatus) {
            this.concernStatus = concernStatus;
        }
    }

    /**
     * A contact who has not registered, known only by address-book name and phone number.
     */
    public static class InviteListBean {
        private String addressName;
        /**
         * The phone number as stored in the address book.
         */
        private String userTel;
        /*1 已邀请*/
        private int inviteStatus;

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public int getInviteStatus() {
            return inviteStatus;
        }

        public void setInviteStatus(int inviteStatus) {
            this.inviteStatus = inviteStatus;
        }
    }
}
