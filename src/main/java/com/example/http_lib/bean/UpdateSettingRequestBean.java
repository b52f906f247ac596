/*
 * Carries a setting ID and seven int status flags for the update-settings path and implements
 * ILocalHost. Every field is public and also has a getter and setter, so assigning the field
 * directly or through its setter has the same effect. The accessors add no checks or conversion.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/user/updateSetting")
public class UpdateSettingRequestBean extends BaseBean implements ILocalHost {
    /**
     * Primitive long, so an unassigned settingId reads as 0 rather than null.
     */
    public long settingId;
    /**
     * Each status int defaults to 0 when not set, and no range is enforced, so any int value is
     * accepted.
     */
    public int pushStatus;
    public int likeStatus;
    public int commentStatus;
    public int attentionStatus;
    public int atStatus;
    public int privateLetterStatus;
    public int focusWorkStatus;
    /**
     * Getters return fields directly; a caller that sets only some flags leaves the others at 0.
     */
    public long getSettingId() {
        return settingId;
    }

    public void setSettingId(long settingId) {
        this.settingId = settingId;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public int getAtStatus() {
        return atStatus;
    }

    public void setAtStatus(int atStatus) {
        this.atStatus = atStatus;
    }

    public int getPrivateLetterStatus() {
        return privateLetterStatus;
    }

    public void setPrivateLetterStatus(int privateLetterStatus) {
        this.privateLetterStatus = privateLetterStatus;
    }

    public int getFocusWorkStatus() {
        return focusWorkStatus;
    }

    public void setFocusWorkStatus(int focusWorkStatus) {
        this.focusWorkStatus = focusWorkStatus;
    }

}
