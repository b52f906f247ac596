/*
 * Carries one script entry of a list response, using primitive int and long fields, a nested
 * Serializable element type for the attached info list, and an untyped announcement list. Because
 * the fields are primitives, anything never set reads as 0, which cannot be told apart from an
 * explicit 0. The class and its nested element both implement Serializable, so an instance can be
 * passed as a serialized extra as long as every list it holds and every element in those lists can
 * also be serialized. Its one computed member turns the integer stage code into a fixed display
 * label.
 */
package com.example.http_lib.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes that id and breaks reading streams written by the
 * earlier shape.
 */
public class ScriptListBean implements Serializable{

    private String scriptDetail;
    /**
     * Primitive long, so an unset time is 0 rather than null.
     */
    private long scriptEndTime;
    private long scriptShowTime;
    private int scriptSort;
    private long scriptDecideTime;
    private long scriptActionTime;
    private String scriptName;
    private String scriptExtra;
    private int signStatus;
    /**
     * Only this type in the package carries this count; the detail and response records have no
     * such field.
     */
    private int playerNum;
    private String scriptPeriod;
    /**
     * The script id as an int; the detail record has no id field, so the id must come from this
     * record or the response record.
     */
    private int scriptId;
    private String scriptCover;
    private String scriptThemeType;
    private int scriptStatus;
    private String scriptPreparedVideo;
    private int isCollectionScript;
    private String scriptAddress;
    private int scriptType;
    private int scriptCollectionNum;
    private int commentNum;
    private long createTime;
    private int scriptActivityType;
    private long scriptLiveTime;
    private String scriptPlatform;
    private int scriptClassify;
    private String scriptCoverVertical;
    /**
     * Two separate URL fields are kept, ruleUrl and scriptRuleUrl; they are set and read
     * independently and nothing copies one into the other.
     */
    private String ruleUrl;
    private long scriptStartTime;
    /**
     * Present here and on the response record but not on the detail record.
     */
    private long scriptEndRegistration;
    private String scriptRuleUrl;
    /**
     * Element objects must stay Serializable for this bean to serialize; the nested type below
     * meets that.
     */
    private List<InfomationBaseListBean> infomationBaseList;
    /**
     * Untyped list, so the compiler checks nothing about its elements; serializing this bean
     * throws NotSerializableException if the list or any element in it is not Serializable.
     */
    private List<?> announcementList;

    /**
     * Returns the second URL field, independent of getRuleUrl.
     */
    public String getScriptRuleUrl() {
        return scriptRuleUrl;
    }

    public void setScriptRuleUrl(String scriptRuleUrl) {
        this.scriptRuleUrl = scriptRuleUrl;
    }

    public String getScriptThemeType() {
        return scriptThemeType;
    }

    public void setScriptThemeType(String scriptThemeType) {
        this.scriptThemeType = scriptThemeType;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getPlayerNum() {
        return playerNum;
    }

    public void setPlayerNum(int playerNum) {
        this.playerNum = playerNum;
    }

    public String getScriptPeriod() {
        return scriptPeriod;
    }

    public void setScriptPeriod(String scriptPeriod) {
        this.scriptPeriod = scriptPeriod;
    }

    public int getScriptStatus() {
        return scriptStatus;
    }

    public void setScriptStatus(int scriptStatus) {
        this.scriptStatus = scriptStatus;
    }

    public int getIsCollectionScript() {
        return isCollectionScript;
    }

    public void setIsCollectionScript(int isCollectionScript) {
        this.isCollectionScript = isCollectionScript;
    }

    public int getScriptClassify() {
        return scriptClassify;
    }

    public void setScriptClassify(int scriptClassify) {
        this.scriptClassify = scriptClassify;
    }

    public String getScriptDetail() {
        return scriptDetail;
    }

    public void setScriptDetail(String scriptDetail) {
        this.scriptDetail = scriptDetail;
    }

    public long getScriptEndTime() {
        return scriptEndTime;
    }

    public void setScriptEndTime(long scriptEndTime) {
        this.scriptEndTime = scriptEndTime;
    }

    public long getScriptShowTime() {
        return scriptShowTime;
    }

    public void setScriptShowTime(long scriptShowTime) {
        this.scriptShowTime = scriptShowTime;
    }

    public int getScriptSort() {
        return scriptSort;
    }

    public void setScriptSort(int scriptSort) {
        this.scriptSort = scriptSort;
    }

    public long getScriptDecideTime() {
        return scriptDecideTime;
    }

    public void setScriptDecideTime(long scriptDecideTime) {
        this.scriptDecideTime = scriptDecideTime;
    }

    public String getScriptPreparedVideo() {
        return scriptPreparedVideo;
    }

    public void setScriptPreparedVideo(String scriptPreparedVideo) {
        this.scriptPreparedVideo = scriptPreparedVideo;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public long getScriptActionTime() {
        return scriptActionTime;
    }

    public void setScriptActionTime(long scriptActionTime) {
        this.scriptActionTime = scriptActionTime;
    }

    public int getScriptActivityType() {
        return scriptActivityType;
    }

    public void setScriptActivityType(int scriptActivityType) {
        this.scriptActivityType = scriptActivityType;
    }

    public String getScriptCover() {
        return scriptCover;
    }

    public void setScriptCover(String scriptCover) {
        this.scriptCover = scriptCover;
    }

    public String getScriptAddress() {
        return scriptAddress;
    }

    public void setScriptAddress(String scriptAddress) {
        this.scriptAddress = scriptAddress;
    }

    public int getScriptCollectionNum() {
        return scriptCollectionNum;
    }

    public void setScriptCollectionNum(int scriptCollectionNum) {
        this.scriptCollectionNum = scriptCollectionNum;
    }

    public long getScriptStartTime() {
        return scriptStartTime;
    }

    public void setScriptStartTime(long scriptStartTime) {
        this.scriptStartTime = scriptStartTime;
    }

    public String getScriptExtra() {
        return scriptExtra;
    }

    public void setScriptExtra(String scriptExtra) {
        this.scriptExtra = scriptExtra;
    }

    public String getScriptPlatform() {
        return scriptPlatform;
    }

    public void setScriptPlatform(String scriptPlatform) {
        this.scriptPlatform = scriptPlatform;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public long getScriptEndRegistration() {
        return scriptEndRegistration;
    }

    public void setScriptEndRegistration(long scriptEndRegistration) {
        this.scriptEndRegistration = scriptEndRegistration;
    }

    public long getScriptLiveTime() {
        return scriptLiveTime;
    }

    public void setScriptLiveTime(long scriptLiveTime) {
        this.scriptLiveTime = scriptLiveTime;
    }

    public String getScriptCoverVertical() {
        return scriptCoverVertical;
    }

    public void setScriptCoverVertical(String scriptCoverVertical) {
        this.scriptCoverVertical = scriptCoverVertical;
    }

    public int getScriptId() {
        return scriptId;
    }

    public void setScriptId(int scriptId) {
        this.scriptId = scriptId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getScriptType() {
        return scriptType;
    }

    public void setScriptType(int scriptType) {
        this.scriptType = scriptType;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    /**
     * Returns the stored list itself, so callers that modify it modify this bean.
     */
    public List<InfomationBaseListBean> getInfomationBaseList() {
        return infomationBaseList;
    }

    public void setInfomationBaseList(List<InfomationBaseListBean> infomationBaseList) {
        this.infomationBaseList = infomationBaseList;
    }

    /**
     * Callers must cast each element themselves, since the element type is unknown here.
     */
    public List<?> getAnnouncementList() {
        return announcementList;
    }

    /**
     * Accepts a list of any element type; no check is made that its elements can be serialized.
     */
    public void setAnnouncementList(List<?> announcementList) {
        this.announcementList = announcementList;
    }

    /**
     * Serializable so that it can travel inside the outer bean's info list; unlike the same-named
     * element in the detail record it holds a creation time, uses an int id and has no
     * serial-number field.
     */
    public static class InfomationBaseListBean implements Serializable{

        private long createTime;
        private String baseContent;
        /**
         * The id is an int here, whereas the detail record's element uses a Long.
         */
        private int baseId;
        private String baseName;
        private String basePlayerRole;
        private String basePhoto;
        private int baseType;

        public String getBasePhoto() {
            return basePhoto;
        }

        public void setBasePhoto(String basePhoto) {
            this.basePhoto = basePhoto;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getBasePlayerRole() {
            return basePlayerRole;
        }

        public void setBasePlayerRole(String basePlayerRole) {
            this.basePlayerRole = basePlayerRole;
        }

        public int getBaseId() {
            return baseId;
        }

        public void setBaseId(int baseId) {
            this.baseId = baseId;
        }

        public String getBaseContent() {
            return baseContent;
        }

        public void setBaseContent(String baseContent) {
            this.baseContent = baseContent;
        }

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public int getBaseType() {
            return baseType;
        }

        public void setBaseType(int baseType) {
            this.baseType = baseType;
        }
    }

    /**
     * Maps the integer stage code to a fixed Chinese label for display. Only codes 0 through 5
     * have a label; any other value, including negatives, falls through the switch and returns the
     * empty string. Example: scriptType 3 matches the fourth case and returns its label, while
     * scriptType 9 matches no case and returns "". Because the field is a primitive, a record
     * whose stage was never set reads 0 and gets the code-0 label.
     */
    public String getScriptTypeMeans() {
        // Starting from the empty string is what makes an unmatched code return "" instead of
        // null.
        String means = "";
        // Each case ends in break; removing one would fall through and overwrite the label with
        // the next case's label.
        switch(scriptType) {
            case 0:
                means = "报名阶段";
                break;
            case 1:
                means = "首次晋级";
                break;
            case 2:
                means = "直播比拼";
                break;
            case 3:
                means = "再次晋级";
                break;
            case 4:
                means = "共同竟演";
                break;
            case 5:
                means = "角色胜出";
                break;
        }
        // Never returns null, so callers can display the result directly.
        return means;
    }
}
