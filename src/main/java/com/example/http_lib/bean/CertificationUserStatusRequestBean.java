/*
 * Sends a userId to main-api's certification status path and holds three status ints: filmCrew,
 * enterprise and user. Each is coded as the filmCrew comment lists, with 2 meaning none.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/user/certification/getCertificationStatus")
public class CertificationUserStatusRequestBean extends BaseBean {

  public long userId;//用户ID

 private  int certificationCode;

    /**
     * 0 - 被拒绝（全部拒绝）
     * 1 - 委托拍摄中
     * 2 - 无认证
     * 3 - 认证完成
     */
 private  int filmCrew;//剧组状态

 private  int enterprise;//机构状态

    public int getFilmCrew() {
        return filmCrew;
    }

    public void setFilmCrew(int filmCrew) {
        this.filmCrew = filmCrew;
    }

    public int getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(int enterprise) {
        this.enterprise = enterprise;
    }

    public int getUser() {
        return user;
    }

    public void setUser(int user) {
        this.user = user;
    }

    private  int user;//个人状态

    /**
     * True only when all three statuses are 2. A fresh bean, with every status at 0, gives false.
     */
    public boolean isNoApply(){
        return filmCrew == 2 && enterprise == 2 && user == 2;
    }

    /**
     * Returns the first status that is not 2, checking filmCrew, then enterprise, then user. For
     * example, 2, 3, 1 gives 3, and all 2 gives 0.
     */
    public  int getCertificationCode(){
        if (filmCrew != 2){
            return filmCrew;
        }
        if (enterprise != 2){
            return enterprise;
        }
        if (user != 2){
            return user;
        }
        return 0;
    }

}
