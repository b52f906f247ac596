/*
 * Holds a video's detail: its comment and gift counts, the script name, the video with its author
 * as a VideoListBean, and the role played as a RoleBean.
 */
package com.example.http_lib.response;

import com.example.qiniu_lib.entity.VideoListBean;

/**
 * 视频详情
 */
public class VideoDetailBean {
    private int commentNum;
    private int giftNum;
    private String scriptName;
    /*视频与作者，可为空*/
    private VideoListBean extendBean;
    /*参演角色*/
    private RoleBean role;

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public VideoListBean getExtendBean() {
        return extendBean;
    }

    public void setExtendBean(VideoListBean extendBean) {
        this.extendBean = extendBean;
    }

    public RoleBean getRole() {
        return role;
    }

    public void setRole(RoleBean role) {
        this.role = role;
    }

    /**
     * RoleBean adds no members. It inherits every field from ScriptRoleBean.ListBean, and only
     * gives the role its own nested class name here.
     */
    public static class RoleBean extends ScriptRoleBean.ListBean {
    }
}
