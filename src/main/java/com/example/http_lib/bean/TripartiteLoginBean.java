/*
 * Carries third-party login data for the tripartite login path: a type code, openId and profile
 * fields. It also implements Serializable, so instances can pass through standard Java
 * serialization.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

import java.io.Serializable;

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/user/platform/tripartiteLogin")
public class TripartiteLoginBean extends BaseBean implements Serializable {
    /**
     * The int type defaults to 0; every String field below stays null until assigned.
     */
    public int type;
    public String openId;
    public String userNickName;
    public String userHeadPortrait;
    public String userSex;
    public String userCity;
    public String userBirthday;
    public String userDeviceId;


}
