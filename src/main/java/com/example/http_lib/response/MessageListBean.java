/*
 * Holds one message entry: message, video, script, topic and activity type codes, the message
 * content, a target id, concern fields, and the sender's avatar, nickname and identification. It
 * also holds a nested UserBeanBean with the full user profile. It extends BaseBean and adds only
 * field accessors that store and return values unchanged. The outer class and the nested profile
 * both carry userHeadPortrait, userNickName and userIdentification, and these copies are never
 * synchronized. The type and flag fields are ints with no range checks, so any value is kept, and
 * an unset one reads as 0.
 */
package com.example.http_lib.response;

import com.galtatix.module_lib.base.BaseBean;

/**
 * Inherits from BaseBean; this class overrides none of its methods and adds only fields with
 * accessors.
 */
public class MessageListBean extends BaseBean{
    /**
     * messageType and scriptActivityType are declared before their accessors, and the remaining
     * fields after them; declaration order has no effect on behaviour.
     */
    private int messageType;
    private int scriptActivityType;
    public int getScriptActivityType() {
        return scriptActivityType;
    }

    public void setScriptActivityType(int scriptActivityType) {
        this.scriptActivityType = scriptActivityType;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    private long createTime;
    private int videoType;
    private int scriptType;
    /**
     * Null until setUserBean is called, so chained calls like getUserBean().getUserId() throw
     * NullPointerException on an entry without a profile.
     */
    private UserBeanBean userBean;
    private int topicType;
    private String messageContent;
    /**
     * The concern and target ids are separate ints that are not checked against each other or
     * against userBean.
     */
    private int messageTargetId;
    private int concernId;
    private int concernUid;
    /**
     * An int, so a value other than 0 or 1 is stored as given.
     */
    private int isAttention;
    /**
     * This avatar, and the nickname and identification below, duplicate fields in UserBeanBean;
     * updating one copy does not update the other, so code must pick a source consistently.
     */
    private String userHeadPortrait;
    private int concernTargetId;
    private int concernType;
    private int userIdentification;
    private String userNickName;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getScriptType() {
        return scriptType;
    }

    public void setScriptType(int scriptType) {
        this.scriptType = scriptType;
    }

    public UserBeanBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBeanBean userBean) {
        this.userBean = userBean;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getMessageTargetId() {
        return messageTargetId;
    }

    public void setMessageTargetId(int messageTargetId) {
        this.messageTargetId = messageTargetId;
    }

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

    /**
     * Static nested profile type; it holds no reference to the enclosing MessageListBean and can
     * be built on its own.
     */
    public static class UserBeanBean {

        private long createTime;
        /**
         * Every String field in this profile defaults to null and is returned exactly as set, with
         * no trimming or format check.
         */
        private String userAccount;
        /**
         * The timestamps are longs that default to 0; an unset value cannot be told apart from an
         * explicit 0.
         */
        private long userBirthday;
        private int userBrowseNum;
        private String userCity;
        private String userConstellation;
        private String userEmail;
        private String userHeadPortrait;
        /**
         * Height, weight, score and browse count are ints, so fractional values cannot be held and
         * any sign is accepted.
         */
        private int userHeight;
        private int userId;
        private int userIdentification;
        /**
         * A long set independently of userIdentification; changing one does not change the other.
         */
        private long userIdentificationTime;
        private int userIdentifying;
        /**
         * A separate int from userId below; the bean does not relate the two ids.
         */
        private int userInfomationId;
        private String userMajor;
        private String userNickName;
        private String userNimToken;
        private String userPassword;
        private String userProfession;
        private String userSchool;
        private int userScore;
        /**
         * Stored as an int with no allowed-value check.
         */
        private int userSex;
        private String userSimpleDiscription;
        private String userTel;
        private int userWeight;

        /**
         * The accessors are not in field declaration order; each accessor reads or writes only the
         * field in its name.
         */
        public String getUserCity() {
            return userCity;
        }

        public void setUserCity(String userCity) {
            this.userCity = userCity;
        }

        public String getUserPassword() {
            return userPassword;
        }

        public void setUserPassword(String userPassword) {
            this.userPassword = userPassword;
        }

        public int getUserWeight() {
            return userWeight;
        }

        public void setUserWeight(int userWeight) {
            this.userWeight = userWeight;
        }

        public int getUserInfomationId() {
            return userInfomationId;
        }

        public void setUserInfomationId(int userInfomationId) {
            this.userInfomationId = userInfomationId;
        }

        public int getUserScore() {
            return userScore;
        }

        public void setUserScore(int userScore) {
            this.userScore = userScore;
        }

        public String getUserNimToken() {
            return userNimToken;
        }

        public void setUserNimToken(String userNimToken) {
            this.userNimToken = userNimToken;
        }

        public String getUserSimpleDiscription() {
            return userSimpleDiscription;
        }

        public void setUserSimpleDiscription(String userSimpleDiscription) {
            this.userSimpleDiscription = userSimpleDiscription;
        }

        public long getUserIdentificationTime() {
            return userIdentificationTime;
        }

        public void setUserIdentificationTime(long userIdentificationTime) {
            this.userIdentificationTime = userIdentificationTime;
        }

        public String getUserMajor() {
            return userMajor;
        }

        public void setUserMajor(String userMajor) {
            this.userMajor = userMajor;
        }

        public int getUserIdentification() {
            return userIdentification;
        }

        public void setUserIdentification(int userIdentification) {
            this.userIdentification = userIdentification;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public int getUserHeight() {
            return userHeight;
        }

        public void setUserHeight(int userHeight) {
            this.userHeight = userHeight;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public long getUserBirthday() {
            return userBirthday;
        }

        public void setUserBirthday(long userBirthday) {
            this.userBirthday = userBirthday;
        }

        public String getUserHeadPortrait() {
            return userHeadPortrait;
        }

        public void setUserHeadPortrait(String userHeadPortrait) {
            this.userHeadPortrait = userHeadPortrait;
        }

        public int getUserBrowseNum() {
            return userBrowseNum;
        }

        public void setUserBrowseNum(int userBrowseNum) {
            this.userBrowseNum = userBrowseNum;
        }

        public int getUserSex() {
            return userSex;
        }

        public void setUserSex(int userSex) {
            this.userSex = userSex;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public String getUserConstellation() {
            return userConstellation;
        }

        public void setUserConstellation(String userConstellation) {
            this.userConstellation = userConstellation;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserSchool() {
            return userSchool;
        }

        public void setUserSchool(String userSchool) {
            this.userSchool = userSchool;
        }

        public String getUserProfession() {
            return userProfession;
        }

        public void setUserProfession(String userProfession) {
            this.userProfession = userProfession;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public int getUserIdentifying() {
            return userIdentifying;
        }

        public void setUserIdentifying(int userIdentifying) {
            this.userIdentifying = userIdentifying;
        }
    }
}
