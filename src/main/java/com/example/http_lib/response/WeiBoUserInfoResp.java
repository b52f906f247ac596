/*
 * Holds the Weibo profile fields read from the users/show response. The accessors keep snake_case
 * names, so the bean properties match the response keys exactly.
 */
package com.example.http_lib.response;

/**
 * 微博用户信息 (users/show)
 */
public class WeiBoUserInfoResp {
    private String id;
    private String screen_name;
    /**
     * Both screen_name and name are kept, and callers choose which one to show as the nickname.
     */
    private String name;
    private String avatar_hd;
    /*m 男*/
    private String gender;
    private String city;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar_hd() {
        return avatar_hd;
    }

    public void setAvatar_hd(String avatar_hd) {
        this.avatar_hd = avatar_hd;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
