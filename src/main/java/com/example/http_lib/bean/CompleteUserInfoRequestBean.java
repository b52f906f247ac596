/*
 * POST parameters for profile updates: an int type plus one String field each for the tel, nick
 * name, city, sex, head portrait, birthday, description and background cover values.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://script.host.example", method = RequestMethodEnum.POST, path = "/user/newCompleteUserInfo")
public class CompleteUserInfoRequestBean extends BaseBean {
    //用途标志
    public static int cityType = 100;
    public static int telType = 101;
    public static int sexType = 102;
    public static int birthdayType = 103;
    public static int userHeadType = 104;
    public static int userNameType = 105;
    public static int userDiscriptionType = 106;
    public static int userbgCoverType = 107;

    /**
     * Holds a code such as the static birthdayType, which is 103; the declared codes run from
     * cityType at 100 up to userbgCoverType at 107.
     */
    public int type;

    public String userTel;

    public String userNickName;

    public String userCity;

    public String userSex;

    public String userHeadPortrait;

    public String userBirthday;

    public String userSimpleDiscription;

    public String userBackgroundCover;
}
