/*
 * A flat record of 33 private fields, mostly user-prefixed plus createTime and isAttention, with
 * no logic beyond the accessors. Every field has exactly one getter and one setter. Unlike the
 * request beans in this package, it neither extends BaseBean nor carries RequestrAnnotation, so it
 * names no endpoint. Setters store what they are given without checks, and getters hand the field
 * straight back. Numeric fields read 0 and String fields read null until they are set.
 */
package com.example.http_lib.bean;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field at its
 * default value.
 */
public class AttentionBean {

    /**
     * Counters and codes such as this one are int, so they default to 0, and a 0 read back cannot
     * tell "never set" from a real zero.
     */
    private int userVotedCount;
    private String userDeviceId;
    private String userCity;
    private String userPassword;
    private int userWeight;
    private int userInfomationId;
    private int userScore;
    private String userSpecialtyTag;
    private String userNimToken;
    private String userPersonTag;
    private String userSimpleDiscription;
    /**
     * Time-like values here (userIdentificationTime, userBirthday, createTime) are long rather
     * than int. The class fixes no unit for them, so whoever writes and reads them must use the
     * same one.
     */
    private long userIdentificationTime;
    private String userMajor;
    /**
     * userIdentification and userIdentifying are separate int fields, each with its own accessors,
     * and writing one leaves the other untouched.
     */
    private int userIdentification;
    private String userNationality;
    private String userEmail;
    private int userHeight;
    private String userNickName;
    private long userBirthday;
    private String userHeadPortrait;
    private int userBrowseNum;
    private int userSex;
    private String userTel;
    private long createTime;
    private String userBackgroundCover;
    private String userAccount;
    private String userCitizenship;
    private int userIdentifying;
    private String userProfession;
    private String userConstellation;
    /**
     * userId is an int, while request beans in this package such as AddOrderBean hold user ids as
     * long, so a value can only move between them through a cast.
     */
    private int userId;
    private String userSchool;
    /**
     * isAttention is an int, not a boolean. This class gives its values no meaning beyond the 0 it
     * holds when unset.
     */
    private int isAttention;

    /**
     * Like every getter here, returns the field as it is, with no computation and no substituted
     * default.
     */
    public int getUserVotedCount() {
        return userVotedCount;
    }

    /**
     * Like every setter here, overwrites the field with no range check, so a negative count such
     * as -1 is stored unchanged.
     */
    public void setUserVotedCount(int userVotedCount) {
        this.userVotedCount = userVotedCount;
    }

    public String getUserDeviceId() {
        return userDeviceId;
    }

    public void setUserDeviceId(String userDeviceId) {
        this.userDeviceId = userDeviceId;
    }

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

    public String getUserSpecialtyTag() {
        return userSpecialtyTag;
    }

    public void setUserSpecialtyTag(String userSpecialtyTag) {
        this.userSpecialtyTag = userSpecialtyTag;
    }

    public String getUserNimToken() {
        return userNimToken;
    }

    public void setUserNimToken(String userNimToken) {
        this.userNimToken = userNimToken;
    }

    public String getUserPersonTag() {
        return userPersonTag;
    }

    public void setUserPersonTag(String userPersonTag) {
        this.userPersonTag = userPersonTag;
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

    public String getUserNationality() {
        return userNationality;
    }

    public void setUserNationality(String userNationality) {
        this.userNationality = userNationality;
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

    /**
     * Takes an int, so a long id must be narrowed first. For example, (int) 2147483648L becomes
     * -2147483648, which is then stored as given.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserSchool() {
        return userSchool;
    }

    public void setUserSchool(String userSchool) {
        this.userSchool = userSchool;
    }

    /**
     * Named getIsAttention rather than isAttention because the field is an int, so callers compare
     * a number rather than test a truth value.
     */
    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    /**
     * The accessors from here down cover userProfession, createTime, userBackgroundCover,
     * userAccount, userCitizenship and userIdentifying, out of field order, so find them by name
     * rather than by position.
     */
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

    public String getUserBackgroundCover() {
        return userBackgroundCover;
    }

    public void setUserBackgroundCover(String userBackgroundCover) {
        this.userBackgroundCover = userBackgroundCover;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserCitizenship() {
        return userCitizenship;
    }

    public void setUserCitizenship(String userCitizenship) {
        this.userCitizenship = userCitizenship;
    }

    public int getUserIdentifying() {
        return userIdentifying;
    }

    public void setUserIdentifying(int userIdentifying) {
        this.userIdentifying = userIdentifying;
    }
}
