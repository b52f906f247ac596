/*
 * Models a comment as nested plain objects. The outer object carries the comment's own fields, its
 * author in a UserInfoBean and a list of ReplyListBean replies, and each reply carries its author
 * in a UserInfoBeanX plus a PageBean. No method computes or validates anything: each getter
 * returns its field as stored and each setter overwrites it, so unset int and long fields read 0
 * and unset references read null. Replies hold no reply list of their own, so the tree is at most
 * two levels deep. References such as the reply list and the user objects are stored as given, not
 * copied.
 */
package com.example.http_lib.response;

import com.galtatix.module_lib.base.BaseBean;

import java.util.List;

/**
 * Only this outer class extends BaseBean. The nested types are static classes, so they can be
 * created without an outer instance.
 */
public class CommentReplyBean extends BaseBean {

    private String commentContent;
    /**
     * The id-like fields below are primitive ints with no range check, so a stored 0 looks the
     * same as a value that was never set.
     */
    private int commentReplyId;
    private int commentTargetId;
    /**
     * A primitive long, so an absent value reads 0 rather than null, and the class applies no unit
     * or conversion to it.
     */
    private long createTime;
    /**
     * Kept as an int rather than a boolean, so any integer passes through unchanged and callers
     * decide how to read it.
     */
    private int commentIsdel;
    private int commentType;
    private int commentId;
    private int commentTargetUid;
    private int commentUserId;
    /**
     * Author of this top-level comment. Its type is the outer UserInfoBean, a different class from
     * the UserInfoBeanX used by replies even though both declare the same fields.
     */
    private UserInfoBean userInfo;
    /**
     * Null until set. An empty list and a missing list are different states, and callers must
     * handle both before iterating.
     */
    private List<ReplyListBean> replyList;
    /**
     * zanNum and isZan are independent ints: changing one through its setter does not adjust the
     * other, so keeping them in step is up to the caller.
     */
    private int zanNum;
    private int isZan;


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

    /**
     * Returns the stored list itself, so adding or removing through the result changes this bean's
     * replies. The result is null if setReplyList was never called or was given null.
     */
    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    /**
     * One reply under the outer comment: the same comment fields as the outer class minus
     * replyList, plus a PageBean. Because it has no list of its own, a reply to a reply cannot be
     * held in this type.
     */
    public static class ReplyListBean {

        private String commentContent;
        private int commentReplyId;
        private int commentTargetId;
        private long createTime;
        private int commentIsdel;
        private int commentType;
        private int commentId;
        /**
         * Paging data attached to each reply object separately. It is not shared with the outer
         * comment and is null when absent.
         */
        private PageBean page;
        private int commentTargetUid;
        private int commentUserId;
        /**
         * Typed as UserInfoBeanX, so an outer UserInfoBean cannot be assigned here without copying
         * each field across by hand.
         */
        private UserInfoBeanX userInfo;
        private int zanNum;
        private int isZan;

        public int getIsZan() {
            return isZan;
        }

        public void setIsZan(int isZan) {
            this.isZan = isZan;
        }

        public UserInfoBeanX getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBeanX userInfo) {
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

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        /**
         * Returns the stored PageBean reference, so edits made through it change this reply's
         * paging data.
         */
        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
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

        /**
         * Holds paging values exactly as set. None of its fields is computed from the others, and
         * every accessor reads or writes only its own field.
         */
        public static class PageBean {

            private int currentPage;
            /**
             * mobileStr, pageStr and params are stored as plain strings without parsing and read
             * null when never set.
             */
            private String mobileStr;
            private int currentResult;
            private int showCount;
            /**
             * The only field whose name starts with a capital letter. Its accessors are still
             * named getTotalResult and setTotalResult.
             */
            private int TotalResult;
            private String pageStr;
            private String params;
            /**
             * A primitive boolean, so it reads false when never set. Its getter uses the is prefix
             * rather than get.
             */
            private boolean entityOrField;
            /**
             * Not derived from TotalResult and showCount. With TotalResult 25 and showCount 10 it
             * keeps whatever was last set, 0 by default, until setTotalPage(3) is called
             * explicitly.
             */
            private int totalPage;

            public int getTotalResult() {
                return TotalResult;
            }

            public void setTotalResult(int totalResult) {
                // No this prefix is needed because the parameter totalResult differs in case from
                // the field TotalResult, so the unqualified name already refers to the field.
                TotalResult = totalResult;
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

            public void setCurrentResult(int currentResult) {
                this.currentResult = currentResult;
            }

            public String getPageStr() {
                return pageStr;
            }

            public void setPageStr(String pageStr) {
                this.pageStr = pageStr;
            }

            public String getMobileStr() {
                return mobileStr;
            }

            public void setMobileStr(String mobileStr) {
                this.mobileStr = mobileStr;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public String getParams() {
                return params;
            }

            public void setParams(String params) {
                this.params = params;
            }
        }

        /**
         * Same field set as the outer UserInfoBean but a separate class, so instances of the two
         * cannot be assigned to each other. A field added to one class does not appear in the
         * other.
         */
        public static class UserInfoBeanX {

            /**
             * userInfomationId and userId are separate ints. Neither accessor refers to the other,
             * so they can hold different values.
             */
            private int userInfomationId;
            private int userId;
            private int userBrowseNum;
            private String userAccount;
            private int userSex;
            private String userPassword;
            private int userIdentification;
            private int userIdentifying;
            private int userWeight;
            /**
             * Time-like values here are primitive longs that read 0 when unset, and userBirthday
             * follows the same rule.
             */
            private long userIdentificationTime;
            private String userCity;
            private String userNimToken;
            private String userNickName;
            private int userScore;
            private long userBirthday;
            private String userConstellation;
            private String userSn;
            private String userTel;
            private String userSimpleDiscription;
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

            public String getUserSn() {
                return userSn;
            }

            public void setUserSn(String userSn) {
                this.userSn = userSn;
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

            /**
             * Returns null when no nickname was set, since the field is a reference with no
             * default text.
             */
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
        }


    }

    /**
     * Author type for the outer comment. It has the same fields and accessors as UserInfoBeanX
     * and, like it, only holds values, with no method reading one field to produce another.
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
        /**
         * A primitive long, so a missing value reads 0 and cannot be told apart from an explicit
         * 0.
         */
        private long userIdentificationTime;
        private String userCity;
        private String userNimToken;
        private String userNickName;
        private int userScore;
        private long userBirthday;
        private String userConstellation;
        private String userSn;
        private String userTel;
        private String userSimpleDiscription;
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

        /**
         * Returns the stored int unchanged. It is independent of userInfomationId, and 0 means
         * either unset or set to 0.
         */
        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserSn() {
            return userSn;
        }

        public void setUserSn(String userSn) {
            this.userSn = userSn;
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

        /**
         * Returns the raw long with no date handling. An unset value gives 0.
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
