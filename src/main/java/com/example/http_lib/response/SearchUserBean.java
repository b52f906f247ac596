/*
 * Holds one user record from a search response as a plain mutable bean. Each field has a matching
 * getter and setter that read or write it directly, with no validation, conversion or derived
 * values. Codes such as sex, follow state, identification level and identifying state stay as raw
 * ints, so callers compare them against the values in the field notes. Fields missing from the
 * payload keep Java defaults: zero for numbers and null for strings. Nothing in the class ties one
 * field to another, so a caller can set a user id without any matching account or nickname.
 */
package com.example.http_lib.response;

public class SearchUserBean {

    /**
     * userHeadPortrait : 0XFG
     * userBrowseNum : 0
     * userSex : 1
     * userWeight : 0
     * userInfomationId : 1
     * userScore : 0
     * userConstellation: 双子座
     * userId : 1
     * isAttention : 1  ps! 1未关注 2已关注
     * createTime : 1510053984165
     * userMajor : 软件工程
     * userIdentification : 1    ps! 1表示非平台用户 2表示普通用户 3代表一星课程讲师 4代表两星课程讲师 5代表三星课程讲师
     * userHeight : 0
     * fansNum : 3  = = = 粉丝数量
     * userBirthday : 1509940104115
     * userIdentifying : 0        ps! 0代表未认证 1认证中  2已认证  3未通过
     */

    private String userHeadPortrait;
    /**
     * Counters such as this one, userScore and fansNum are plain ints. They hold values only up to
     * 2147483647 and nothing here checks for negative or overflowing input.
     */
    private int userBrowseNum;
    private int userSex;
    /**
     * This is stored and returned exactly as given. No accessor in this class transforms, hides or
     * clears it.
     */
    private String userPassword;
    private int userWeight;
    /**
     * These string fields (userNoticeRegid, userDeviceId, userNimToken, userAccount, userNickName)
     * have no sample in the field notes above. They stay null whenever the payload lacks them.
     */
    private String userNoticeRegid;
    private int userInfomationId;
    private String userDeviceId;
    private int userScore;
    private String userConstellation;
    private int userId;
    /**
     * This is kept as an opaque String. The class neither parses nor checks it.
     */
    private String userNimToken;
    /**
     * This holds the raw follow-state code. If the key is missing it stays zero, which is neither
     * of the two documented values, so a zero must not be read as either state.
     */
    private int isAttention;
    /**
     * This is a long because millisecond-scale values like the sample 1510053984165 exceed the int
     * limit of 2147483647. userIdentificationTime and userBirthday use long for the same range.
     */
    private long createTime;
    private long userIdentificationTime;
    private String userAccount;
    private String userMajor;
    /**
     * A payload without this key leaves zero, which falls outside the documented 1 to 5 range.
     * Callers cannot assume a valid level.
     */
    private int userIdentification;
    private int userHeight;
    private int fansNum;
    private String userNickName;
    private long userBirthday;
    /**
     * Here zero is a documented state, so a missing key reads the same as an explicit zero.
     */
    private int userIdentifying;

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

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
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

    /**
     * The fansNum accessors come last while the field sits earlier. Order of fields and accessors
     * has no effect on the bean.
     */
    public int getFansNum() {
        return fansNum;
    }

    /**
     * Like every setter here, this accepts any int, including negatives, with no range check.
     */
    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }
}
