/*
 * Holds sixteen values for one record, including counters, a nested user profile, paging data and
 * a single reply object, on top of whatever it inherits from BaseBean. All of them are mutable
 * fields reached through pass-through getters and setters. Two static nested classes hold the
 * nested parts: one with twenty-one profile fields and one with five paging values. No method
 * computes or synchronizes anything, so related values stay consistent only if callers set them
 * together. Examples are the like flag and like count, or the two avatar fields. Fields never set
 * keep their Java defaults.
 */
package com.example.http_lib.response;

import com.galtatix.module_lib.base.BaseBean;

public class CommentListBean extends BaseBean {

    /**
     * The field carries an m prefix, but its accessors are getCommentReplyBean and
     * setCommentReplyBean. So the bean property name is commentReplyBean, while reflection on
     * fields sees mCommentReplyBean. The setter stores the caller's object itself, so later
     * changes to that object show through here.
     */
    private CommentReplyBean mCommentReplyBean;
    private String commentContent;
    private int commentId;
    private int commentReplyId;
    private long createTime;
    private int commentTargetId;
    /**
     * Counted independently of isZan. Setting isZan from 0 to 1 leaves zanNum unchanged, so code
     * that toggles a like must update both, for example moving 4 to 5 alongside the flag.
     */
    private int zanNum;
    /**
     * An int flag with no checks. An unset object reads 0.
     */
    private int commentIsdel;
    private int commentType;
    /**
     * Only a stored number, not derived from the single reply reference above. A value of 12 is
     * kept as is even though this object refers to at most one reply.
     */
    private int replyNum;
    /**
     * Null until set. A chain such as getUserInfo().getUserNickName() throws NullPointerException
     * on an object whose profile was never filled.
     */
    private UserInfoBean userInfo;
    private int commentTargetUid;
    private int commentUserId;
    /**
     * Each instance carries its own Page reference. Nothing here shares or copies it between
     * instances unless a caller passes the same object to several setters.
     */
    private Page page;
    /**
     * Independent of the userHeadPortrait inside UserInfoBean. Updating one leaves the other as it
     * was.
     */
    private String userHeadPortrait;
    private int isZan;  //当前是否点赞

    public int getIsZan() {
        return isZan;
    }

    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getCommentReplyId() {
        return commentReplyId;
    }

    public void setCommentReplyId(int commentReplyId) {
        this.commentReplyId = commentReplyId;
    }

    public int getCommentTargetId() {
        return commentTargetId;
    }

    public void setCommentTargetId(int commentTargetId) {
        this.commentTargetId = commentTargetId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCommentIsdel() {
        return commentIsdel;
    }

    public void setCommentIsdel(int commentIsdel) {
        this.commentIsdel = commentIsdel;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getCommentTargetUid() {
        return commentTargetUid;
    }

    public void setCommentTargetUid(int commentTargetUid) {
        this.commentTargetUid = commentTargetUid;
    }

    public int getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(int commentUserId) {
        this.commentUserId = commentUserId;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public CommentReplyBean getCommentReplyBean() {
        return mCommentReplyBean;
    }

    public void setCommentReplyBean(CommentReplyBean commentReplyBean) {
        mCommentReplyBean = commentReplyBean;
    }

    /**
     * Static nested, so it can be created without an outer instance. Holds twenty-one profile
     * values whose getters and setters store and return them unchanged. Numbers default to 0 and
     * Strings to null.
     */
    public static class UserInfoBean {

        private long createTime;
        private String userAccount;
        /**
         * Kept as a long, like createTime and userIdentificationTime, so values above the int
         * limit of 2147483647 fit.
         */
        private long userBirthday;
        private int userBrowseNum;
        private String userCity;
        private String userDeviceId;
        private String userHeadPortrait;
        /**
         * Plain ints with no range check. Since 0 is both the default and a value a setter may
         * store, 0 alone cannot mark a missing value.
         */
        private int userHeight;
        private int userId;
        private int userIdentification;
        private long userIdentificationTime;
        private int userIdentifying;
        private int userInfomationId;
        private String userNickName;
        private String userNimToken;
        private String userNoticeRegid;
        private String userPassword;
        private int userScore;
        private int userSex;
        private String userTel;
        private int userWeight;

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

        public int getUserInfomationId() {
            return userInfomationId;
        }

        public void setUserInfomationId(int userInfomationId) {
            this.userInfomationId = userInfomationId;
        }

        public String getUserDeviceId() {
            return userDeviceId;
        }

        public void setUserDeviceId(String userDeviceId) {
            this.userDeviceId = userDeviceId;
        }

        public int getUserScore() {
            return userScore;
        }

        public void setUserScore(int userScore) {
            this.userScore = userScore;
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

        public String getUserCity() {
            return userCity;
        }

        public void setUserCity(String userCity) {
            this.userCity = userCity;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }
    }

    /**
     * Static nested holder for five paging values, none of which is computed from another. With
     * totalResult 25 and showCount 10, the matching page count would be 3. But setTotalPage stores
     * whatever is passed, so the three can disagree unless the caller keeps them in step.
     */
    public static class Page {

        /**
         * A boolean, so its getter is named isEntityOrField instead of using a get prefix. It
         * defaults to false.
         */
        private boolean entityOrField;
        private int showCount;
        private int totalPage;
        private int currentResult;
        private int totalResult;

        public int getTotalResult() {
            return totalResult;
        }

        public void setTotalResult(int totalResult) {
            this.totalResult = totalResult;
        }

        public int getShowCount() {
            return showCount;
        }

        public void setShowCount(int showCount) {
            this.showCount = showCount;
        }

        public boolean isEntityOrField() {
            return entityOrField;
        }

        public void setEntityOrField(boolean entityOrField) {
            this.entityOrField = entityOrField;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getCurrentResult() {
            return currentResult;
        }

        /**
         * No bound check against totalResult. Setting 30 when totalResult is 25 is accepted and
         * returned as is.
         */
        public void setCurrentResult(int currentResult) {
            this.currentResult = currentResult;
        }
    }
}
