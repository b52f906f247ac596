/*
 * POST parameters for completing user info, mixing File fields for the head portrait, background
 * cover and photo with plain values; sex and birthday are long here, unlike the String fields of
 * CompleteUserInfoRequestBean.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

import java.io.File;

@RequestrAnnotation(baseUrl = "http://script.host.example", method = RequestMethodEnum.POST, path = "/user/completeUserInfo")
public class PersonCenterBean extends BaseBean {
    public long userId;
    public File userHeadPortrait; //头像
    public File userBackgroundCover;//背景封面
    public long userSex;        //性别
    public long userBirthday; //生日
    public String userTel; //手机号码
    public File photoFile;
    public String userCity;
    public String info;
    public long type;
}
