/*
 * Holds a dynamic entry's counters, text, image dimensions and image links, plus its author in a
 * nested UserInfoBean. Each accessor returns or overwrites its field unchanged. Nothing is
 * computed: counts such as commentNum and supportNum do not follow changes to other fields, and
 * width and height are stored separately. Unset int and long fields read 0, while unset strings
 * and the author read null.
 */
package com.example.http_lib.response;

/**
 * Unlike CommentReplyBean, this class does not extend BaseBean, so it has only the fields declared
 * here.
 */
public class DynamicBean {

    private int commentNum;
    private int isAttention;
    private int dynamicBrowseNum;
    private String dynamicContent;
    /**
     * supportStatus and supportNum are independent ints. Setting one leaves the other unchanged,
     * so keeping them consistent falls to the caller.
     */
    private int supportStatus;
    private int dynamicUserId;
    private int dynamicId;
    private String dynamicThumbnail;
    /**
     * A primitive long, so a missing value reads 0, and no conversion is applied on get or set.
     */
    private long createTime;
    private int supportNum;
    /**
     * Refers to the nested DynamicBean.UserInfoBean, not CommentReplyBean.UserInfoBean. The two
     * share a simple name but are distinct types with different fields.
     */
    private UserInfoBean userInfo;

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    /**
     * Declared after its accessors. Java fields are in scope across the whole class body, so this
     * placement does not affect them.
     */
    private int imageWidth;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public int getDynamicShareNum() {
        return dynamicShareNum;
    }

    public void setDynamicShareNum(int dynamicShareNum) {
        this.dynamicShareNum = dynamicShareNum;
    }

    /**
     * An int with no bound check, taken exactly as set and 0 by default.
     */
    private int dynamicShareNum;
    private String dynamicCoverUrl;
    private String dynamicShareThumbnail;
    /**
     * Paired with imageWidth but stored separately, and both read 0 when never set. An int ratio
     * computed from them throws ArithmeticException when the divisor is 0, so a zero check is
     * needed first.
     */
    private int imageHeight;

    /**
     * Returns the stored string or null. No URL checking happens here.
     */
    public String getDynamicCoverUrl() {
        return dynamicCoverUrl;
    }

    public void setDynamicCoverUrl(String dynamicCoverUrl) {
        this.dynamicCoverUrl = dynamicCoverUrl;
    }

    public String getDynamicShareThumbnail() {
        return dynamicShareThumbnail;
    }

    public void setDynamicShareThumbnail(String dynamicShareThumbnail) {
        this.dynamicShareThumbnail = dynamicShareThumbnail;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getDynamicBrowseNum() {
        return dynamicBrowseNum;
    }

    public void setDynamicBrowseNum(int dynamicBrowseNum) {
        this.dynamicBrowseNum = dynamicBrowseNum;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public int getSupportStatus() {
        return supportStatus;
    }

    public void setSupportStatus(int supportStatus) {
        this.supportStatus = supportStatus;
    }

    public int getDynamicUserId() {
        return dynamicUserId;
    }

    public void setDynamicUserId(int dynamicUserId) {
        this.dynamicUserId = dynamicUserId;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getDynamicThumbnail() {
        return dynamicThumbnail;
    }

    public void setDynamicThumbnail(String dynamicThumbnail) {
        this.dynamicThumbnail = dynamicThumbnail;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    /**
     * Compared with CommentReplyBean.UserInfoBean, this class lacks userSn and
     * userSimpleDiscription and adds userNoticeRegid, userDeviceId and userMajor, so the two
     * cannot be copied field for field.
     */
    public static class UserInfoBean {

        private int userInfomationId;
        private int userId;
        private int userBrowseNum;
        private String userAccount;
        private int userSex;
        private String userPassword;
        private int userIdentification;
        private int userIdentifying;
        private int userWeight;
        private long userIdentificationTime;
        private String userCity;
        private String userNimToken;
        private String userNickName;
        private int userScore;
        private long userBirthday;
        private String userConstellation;
        private String userTel;
        private String userHeadPortrait;
        private long createTime;
        private int userHeight;

        public String getUserCity() {
            return userCity;
        }

        public void setUserCity(String userCity) {
            this.userCity = userCity;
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

        public String getUserNoticeRegid() {
            return userNoticeRegid;
        }

        public void setUserNoticeRegid(String userNoticeRegid) {
            this.userNoticeRegid = userNoticeRegid;
        }

        /**
         * Declared between accessors, like userDeviceId and userMajor below. It is null until set.
         */
        private String userNoticeRegid;



        public int getUserInfomationId() {
            return userInfomationId;
        }

        public void setUserInfomationId(int userInfomationId) {
            this.userInfomationId = userInfomationId;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public String getUserDeviceId() {
            return userDeviceId;
        }

        public void setUserDeviceId(String userDeviceId) {
            this.userDeviceId = userDeviceId;
        }

        private String userDeviceId;

        public int getUserScore() {
            return userScore;
        }

        public void setUserScore(int userScore) {
            this.userScore = userScore;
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

        public String getUserNimToken() {
            return userNimToken;
        }

        public void setUserNimToken(String userNimToken) {
            this.userNimToken = userNimToken;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUserIdentificationTime() {
            return userIdentificationTime;
        }

        public void setUserIdentificationTime(long userIdentificationTime) {
            this.userIdentificationTime = userIdentificationTime;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public String getUserMajor() {
            return userMajor;
        }

        public void setUserMajor(String userMajor) {
            this.userMajor = userMajor;
        }

        private String userMajor;

        public int getUserIdentification() {
            return userIdentification;
        }

        public void setUserIdentification(int userIdentification) {
            this.userIdentification = userIdentification;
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

        /**
         * Returns the raw long with no conversion. It reads 0 when never set.
         */
        public long getUserBirthday() {
            return userBirthday;
        }

        public void setUserBirthday(long userBirthday) {
            this.userBirthday = userBirthday;
        }

        public int getUserIdentifying() {
            return userIdentifying;
        }

        public void setUserIdentifying(int userIdentifying) {
            this.userIdentifying = userIdentifying;
        }
    }
}
