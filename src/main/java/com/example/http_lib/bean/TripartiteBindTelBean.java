package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * /user/platform/tripartiteBindTel	绑定手机号
 */

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/user/platform/tripartiteBindTel")
public class TripartiteBindTelBean extends BaseBean{

    /**
     * 手机号
     */
    public String phone;
    /**
     * 用户的登录密码
     */
    public String userPassword;
    /**
     * 验证码
     */
    public String code;
    /**
     * 邀请码
     */
    public String invitationCode;
    /**
     * 绑定类型：0-微信；1-qq
     */
    public int type;
    /**
     * 第三方用户标识
     */
    public String openId;
    /**
     * 用户的昵称(必传)
     */
    public String userNickName;
    /**
     * 用户的头像(必传)
     */
    public String userHeadPortrait;
    /**
     * 用户的性别(必传)
     */
    public String userSex;
    /**
     * 用户的城市(必传)
     */
    public String userCity;
    /**
     * 用户的生日(必传)
     */
    public String userBirthday;
    /**
     * 设备id(必传)
     */
    public String userDeviceId;

}
