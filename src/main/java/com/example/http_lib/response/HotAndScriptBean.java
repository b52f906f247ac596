/*
 * Groups two lists of script entries, under hottestScript and newestScript, with a theme-type
 * string. Each list element is a nested ScriptBean, which holds timestamps, ids and descriptive
 * strings in wrapper types. The getters return the stored values and the setters replace them. The
 * only computed value is getSpiltScriptName, which strips the 《 and 》 characters from the name.
 * The lists are not copied, so a caller that changes a list returned by a getter changes the
 * bean's list too.
 */
package com.example.http_lib.response;

import java.util.List;

/**
 * Unlike the goods classes, this one does not implement Serializable, and neither does ScriptBean.
 */
public class HotAndScriptBean {
    /**
     * Has no access modifier, so other classes in this package can read or write it directly
     * without the accessor pair.
     */
    String scriptThemeType;

    public String getScriptThemeType() {
        return scriptThemeType;
    }

    public void setScriptThemeType(String scriptThemeType) {
        this.scriptThemeType = scriptThemeType;
    }

    /**
     * Null until its setter runs; the getter hands back the same List reference, so callers should
     * check for null before iterating.
     */
    private List<ScriptBean> hottestScript;

    public List<ScriptBean> getHottestScript() {
        return hottestScript;
    }

    public void setHottestScript(List<ScriptBean> hottestScript) {
        this.hottestScript = hottestScript;
    }

    public List<ScriptBean> getNewestScript() {
        return newestScript;
    }

    public void setNewestScript(List<ScriptBean> newestScript) {
        this.newestScript = newestScript;
    }

    /**
     * Declared after its accessors; Java field order does not affect behaviour, so it can be moved
     * freely.
     */
    private List<ScriptBean> newestScript;

    /**
     * Static, so instances can be created without an outer HotAndScriptBean and hold no reference
     * to one.
     */
    public static class ScriptBean{
        /**
         * The timestamps and ids use Long instead of long, so they are null when unset, and
         * assigning one to a primitive long unboxes it and throws NullPointerException.
         */
        private Long createTime;
        private Long scriptActionTime;
        private String scriptAddress;
        private String scriptCover;
        private Long scriptDecideTime;
        private String scriptDetail;
        private Long scriptEndRegistration;
        private Long scriptEndTime;
        private Long scriptId;
        private Long scriptLiveTime;
        private String scriptName;
        private String scriptPeriod;
        private String scriptPlatform;
        private String scriptPreparedVideo;
        private Long scriptShowTime;
        private Long scriptStartTime;
        /**
         * Integer, so null is possible here too; compare with equals or check for null rather than
         * unboxing directly.
         */
        private Integer scriptStatus;
        /**
         * Separate from the outer class's scriptThemeType; setting one leaves the other unchanged.
         */
        private String scriptThemeType;
        private Integer scriptType;

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getScriptActionTime() {
            return scriptActionTime;
        }

        public void setScriptActionTime(Long scriptActionTime) {
            this.scriptActionTime = scriptActionTime;
        }

        public String getScriptAddress() {
            return scriptAddress;
        }

        public void setScriptAddress(String scriptAddress) {
            this.scriptAddress = scriptAddress;
        }

        public String getScriptCover() {
            return scriptCover;
        }

        public void setScriptCover(String scriptCover) {
            this.scriptCover = scriptCover;
        }

        public Long getScriptDecideTime() {
            return scriptDecideTime;
        }

        public void setScriptDecideTime(Long scriptDecideTime) {
            this.scriptDecideTime = scriptDecideTime;
        }

        public String getScriptDetail() {
            return scriptDetail;
        }

        public void setScriptDetail(String scriptDetail) {
            this.scriptDetail = scriptDetail;
        }

        public Long getScriptEndRegistration() {
            return scriptEndRegistration;
        }

        public void setScriptEndRegistration(Long scriptEndRegistration) {
            this.scriptEndRegistration = scriptEndRegistration;
        }

        public Long getScriptEndTime() {
            return scriptEndTime;
        }

        public void setScriptEndTime(Long scriptEndTime) {
            this.scriptEndTime = scriptEndTime;
        }

        public Long getScriptId() {
            return scriptId;
        }

        public void setScriptId(Long scriptId) {
            this.scriptId = scriptId;
        }

        public Long getScriptLiveTime() {
            return scriptLiveTime;
        }

        public void setScriptLiveTime(Long scriptLiveTime) {
            this.scriptLiveTime = scriptLiveTime;
        }

        public String getScriptName() {
            return scriptName;
        }

        // Script name without the surrounding 《》 title marks
        public String getSpiltScriptName(){
            // Every 《 and 》 is removed, not just those at the ends, so "《A》《B》" becomes "AB". A
            // null scriptName throws NullPointerException, and a name without these characters is
            // returned with the same content.
            return scriptName.replace("《","").replace("》","");
        }

        public void setScriptName(String scriptName) {
            this.scriptName = scriptName;
        }

        public String getScriptPeriod() {
            return scriptPeriod;
        }

        public void setScriptPeriod(String scriptPeriod) {
            this.scriptPeriod = scriptPeriod;
        }

        public String getScriptPlatform() {
            return scriptPlatform;
        }

        public void setScriptPlatform(String scriptPlatform) {
            this.scriptPlatform = scriptPlatform;
        }

        public String getScriptPreparedVideo() {
            return scriptPreparedVideo;
        }

        public void setScriptPreparedVideo(String scriptPreparedVideo) {
            this.scriptPreparedVideo = scriptPreparedVideo;
        }

        public Long getScriptShowTime() {
            return scriptShowTime;
        }

        public void setScriptShowTime(Long scriptShowTime) {
            this.scriptShowTime = scriptShowTime;
        }

        public Long getScriptStartTime() {
            return scriptStartTime;
        }

        public void setScriptStartTime(Long scriptStartTime) {
            this.scriptStartTime = scriptStartTime;
        }

        public Integer getScriptStatus() {
            return scriptStatus;
        }

        public void setScriptStatus(Integer scriptStatus) {
            this.scriptStatus = scriptStatus;
        }

        public String getScriptThemeType() {
            return scriptThemeType;
        }

        public void setScriptThemeType(String scriptThemeType) {
            this.scriptThemeType = scriptThemeType;
        }

        public Integer getScriptType() {
            return scriptType;
        }

        public void setScriptType(Integer scriptType) {
            this.scriptType = scriptType;
        }
    }
}
