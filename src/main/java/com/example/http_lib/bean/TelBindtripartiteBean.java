package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * /user/platform/telBindtripartite	已登陆的手机号绑定第三方登录
 */

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/user/platform/telBindtripartite")
public class TelBindtripartiteBean extends BaseBean{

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
