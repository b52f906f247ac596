/*
 * Holds a user profile as one set of fields, filled through setters and read back through getters.
 * Most accessors copy their field unchanged. A few derive display values instead: the nickname,
 * description and city getters replace null or empty text with a fixed fallback, getUserAge turns
 * the stored birthday timestamp into whole years, and getUserIdent maps the numeric identity code
 * to a Chinese label. The class keeps no state beyond its own fields and needs no call order,
 * except that the birthday and the identity code must be set before their derived getters give
 * meaningful results.
 */
package com.example.http_lib.response;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the version id is computed from
 * the class shape. Adding, removing or retyping a field changes that id and stops older serialized
 * copies from loading.
 */
public class OtherUserInfoBean  implements Serializable {

    private String userHeadPortrait;
    private String userNickName;
    private int userSex;
    private String userSchool;
    private String userProfession;
    private String userMajor;
    private long createTime;
    /**
     * Read by getUserAge as milliseconds since the epoch, because it is passed straight to new
     * Date(long).
     */
    private long userBirthday;
    private int userHeight;
    private int userWeight;
    private int userIdentification;
    private long userIdentificationTime;
    private int userHasAttentioned;
    private int userScore;
    private String userSpecialtyTag;
    private String userPersonTag;
    private int userInfomationId;
    private long userId;
    private String userSimpleDiscription;
    private String albumCover;
    private int giftNum;
    private int userTotalLikeNum;
    private int userDynamicNum;
    private int userLikeNum;
    private String userBackgroundCover;
    /**
     * Typed with a wildcard, so elements come back as Object and a caller must cast them to
     * whatever type the response actually holds.
     */
    private List<?> performList;
    private int userBrowseNum;
    private int userWorksNum;
    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

   private String  userEmail;

    public int getIsPlayer() {
        return isPlayer;
    }

    public void setIsPlayer(int isPlayer) {
        this.isPlayer = isPlayer;
    }

    private int isPlayer;
    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public int getUserWorksNum() {
        return userWorksNum;
    }

    public void setUserWorksNum(int userWorksNum) {
        this.userWorksNum = userWorksNum;
    }

    public int getUserBrowseNum() {
        return userBrowseNum;
    }

    public void setUserBrowseNum(int userBrowseNum) {
        this.userBrowseNum = userBrowseNum;
    }

    public String getUserNickName() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one yields
        // the "--" placeholder. A name made only of whitespace is returned as it is.
        return TextUtils.isEmpty(userNickName) ? "--" : userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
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

    public String getUserMajor() {
        return userMajor;
    }

    public void setUserMajor(String userMajor) {
        this.userMajor = userMajor;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUserBirthday() {
        return userBirthday;
    }

    /**
     * Starts from the difference in calendar years, then subtracts one when this year's birthday
     * has not yet come. It compares the month first and looks at the day of month only when the
     * months match. Both calendars use the device's default time zone, so near midnight on a
     * birthday the same timestamp can give different ages in different zones.
     */
    public int getUserAge() {
        // Whole years between the birthday and today
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        // Date(long) takes milliseconds, so userBirthday must be in that unit. A value of zero is
        // not special-cased and is converted like any other.
        birth.setTime(new Date(userBirthday));
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Example: years apart 30, birth month 5 day 20, today month 5 day 19. The months are
        // equal and 19 < 20, so the age becomes 29; on day 20 or later it stays 30. MONTH is
        // zero-based on both sides, so the comparison is unaffected.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    public void setUserBirthday(long userBirthday) {
        this.userBirthday = userBirthday;
    }

    public int getUserHeight() {
        return userHeight;
    }

    public void setUserHeight(int userHeight) {
        this.userHeight = userHeight;
    }

    public int getUserWeight() {
        return userWeight;
    }

    public void setUserWeight(int userWeight) {
        this.userWeight = userWeight;
    }

    public int getUserIdentification() {
        return userIdentification;
    }

    public void setUserIdentification(int userIdentification) {
        this.userIdentification = userIdentification;
    }

    public long getUserIdentificationTime() {
        return userIdentificationTime;
    }

    public void setUserIdentificationTime(long userIdentificationTime) {
        this.userIdentificationTime = userIdentificationTime;
    }

    public int getUserHasAttentioned() {
        return userHasAttentioned;
    }

    public void setUserHasAttentioned(int userHasAttentioned) {
        this.userHasAttentioned = userHasAttentioned;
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

    public String getUserPersonTag() {
        return userPersonTag;
    }

    public void setUserPersonTag(String userPersonTag) {
        this.userPersonTag = userPersonTag;
    }

    public int getUserInfomationId() {
        return userInfomationId;
    }

    public void setUserInfomationId(int userInfomationId) {
        this.userInfomationId = userInfomationId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserSimpleDiscription() {
        // Falls back to fixed text meaning "no personal introduction yet" when the description is
        // null or empty, so callers never receive null or empty here.
        return TextUtils.isEmpty(userSimpleDiscription) ? "暂无个人简介" : userSimpleDiscription;
    }

    public void setUserSimpleDiscription(String userSimpleDiscription) {
        this.userSimpleDiscription = userSimpleDiscription;
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getUserTotalLikeNum() {
        return userTotalLikeNum;
    }

    public void setUserTotalLikeNum(int userTotalLikeNum) {
        this.userTotalLikeNum = userTotalLikeNum;
    }

    public int getUserDynamicNum() {
        return userDynamicNum;
    }

    public void setUserDynamicNum(int userDynamicNum) {
        this.userDynamicNum = userDynamicNum;
    }

    public int getUserLikeNum() {
        return userLikeNum;
    }

    public void setUserLikeNum(int userLikeNum) {
        this.userLikeNum = userLikeNum;
    }

    public String getUserBackgroundCover() {
        return userBackgroundCover;
    }

    public void setUserBackgroundCover(String userBackgroundCover) {
        this.userBackgroundCover = userBackgroundCover;
    }

    public List<?> getPerformList() {
        return performList;
    }

    public void setPerformList(List<?> performList) {
        this.performList = performList;
    }


    public int getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(int userIntegral) {
        this.userIntegral = userIntegral;
    }

    public String getUserCity() {
        // Maps null or empty to "" so callers get a non-null string without checking. Unlike the
        // nickname getter, it shows no visible placeholder.
        return TextUtils.isEmpty(userCity) ? "" : userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    private String userCity;
    private int userIntegral;
    private int fensi;

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    private String userPassword;
    private String userTel;
    private String userDeviceId;
    private String userConstellation;
    private int userIdentifying;
    private String userNoticeRegid;
    private String userNimToken;
    private int isConcern;
    private int isComplete;
    private String userAccount;


    public int getFensi() {
        return fensi;
    }

    public void setFensi(int fensi) {
        this.fensi = fensi;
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

    public String getUserConstellation() {
        return userConstellation;
    }

    public void setUserConstellation(String userConstellation) {
        this.userConstellation = userConstellation;
    }

    public int getUserIdentifying() {
        return userIdentifying;
    }

    /**
     * Translates userIdentifying into a label through five separate equality checks, of which at
     * most one can match. Any code outside 1 to 5, including the default 0, returns the empty
     * string.
     */
    public String getUserIdent() {
        String userIdent = "";
        // Codes map as 1 ordinary user, 2 official account, 3 controllable account, 4 robot and 5
        // artist. For example, a code of 2 gives "官方账号".
        if (userIdentifying == 1) {
            userIdent = "普通用户";
        }
        if (userIdentifying == 2) {
            userIdent = "官方账号";
        }
        if (userIdentifying == 3) {
            userIdent = "可控账号";
        }
        if (userIdentifying == 4) {
            userIdent = "机器人";
        }
        if (userIdentifying == 5) {
            userIdent = "艺人";
        }
        return userIdent;
    }


    public void setUserIdentifying(int userIdentifying) {
        this.userIdentifying = userIdentifying;
    }

    public String getUserNoticeRegid() {
        return userNoticeRegid;
    }

    public void setUserNoticeRegid(String userNoticeRegid) {
        this.userNoticeRegid = userNoticeRegid;
    }

    public String getUserNimToken() {
        return userNimToken;
    }

    public void setUserNimToken(String userNimToken) {
        this.userNimToken = userNimToken;
    }

    public int getIsConcern() {
        return isConcern;
    }

    public void setIsConcern(int isConcern) {
        this.isConcern = isConcern;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
