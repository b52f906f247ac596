/*
 * Holds the profile fields read from the QQ SDK's user-info JSON callback as plain strings, with
 * one getter and setter per field and no logic or validation.
 */
package com.example.http_lib.response;

/**
 * QQ 用户信息 (SDK 回调的 JSON)
 */
public class QQUserinfoResp {
    private String nickname;
    private String gender;
    /**
     * The field and its accessors keep the underscores, so the bean property has exactly the same
     * name as the key it is read from, and renaming them changes that key.
     */
    private String figureurl_qq_2;
    private String year;
    private String city;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
