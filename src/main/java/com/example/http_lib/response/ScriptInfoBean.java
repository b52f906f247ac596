/*
 * Holds one script's detail record as a plain mutable data holder: each setter stores its argument
 * unchanged and each getter returns the stored value, with no validation, defaults or derived
 * values. Every scalar field is a boxed Integer, Long or String, so any value that was never set
 * stays null, and unboxing such a getter result into an int or long throws NullPointerException.
 * Two nested element types carry the attached lists, and of the three classes only the
 * announcement element implements Parcelable. Unlike the two list record types, this record has no
 * script id field.
 */
package com.example.http_lib.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScriptInfoBean {

    private String scriptName;
    private String scriptPlatform;
    private String scriptThemeType;
    private String scriptAddress;
    private String scriptPeriod;
    private String scriptCover;
    /**
     * Boxed Long, so an absent time reads as null here rather than as 0 as it does on the
     * primitive-typed list records.
     */
    private Long scriptLiveTime;
    private String scriptDetail;
    private String ruleUrl;
    /**
     * Kept as an Integer code rather than a boolean; nothing in this class gives its values a
     * meaning, so callers compare it against the codes they expect and must check for null first.
     */
    private Integer isCollectionScript;
    private Long scriptDecideTime;
    private String scriptPreparedVideo;
    private Long scriptEndTime;
    /**
     * Counts are boxed as well; a null count is not the same as zero and has to be handled before
     * any arithmetic.
     */
    private Integer commentNum;

    private String scriptExtra;
    /**
     * These integer codes are stored as received; no range is enforced, so any int or null can be
     * held.
     */
    private Integer signStatus;
    private Integer scriptActivityType;
    private Integer scriptStatus;
    private Integer scriptCollectionNum;
    private Long createTime;
    private Long scriptActionTime;
    private Long scriptStartTime;
    private Long scriptShowTime;
    private Integer scriptType;
    private Integer scriptClassify;

    /**
     * Both lists are held by reference: the getter returns the very list the setter was given, so
     * changes made through either reference show up in this bean. Either list is null until set,
     * and nothing here rejects null elements.
     */
    private List<AnnouncementListBean> announcementList;
    private List<InfomationBaseListBean> infomationBaseList;

    /**
     * Returns null when no count was set; assigning the result to an int auto-unboxes and throws
     * in that case.
     */
    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public Integer getScriptType() {
        return scriptType;
    }

    public void setScriptType(Integer scriptType) {
        this.scriptType = scriptType;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    public List<AnnouncementListBean> getAnnouncementList() {
        return announcementList;
    }

    /**
     * Replaces the list reference; the previous list is not cleared or merged.
     */
    public void setAnnouncementList(List<AnnouncementListBean> announcementList) {
        this.announcementList = announcementList;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public Integer getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(Integer signStatus) {
        this.signStatus = signStatus;
    }

    public Integer getScriptClassify() {
        return scriptClassify;
    }

    public void setScriptClassify(Integer scriptClassify) {
        this.scriptClassify = scriptClassify;
    }

    public String getScriptExtra() {
        return scriptExtra;
    }

    public void setScriptExtra(String scriptExtra) {
        this.scriptExtra = scriptExtra;
    }

    public Integer getScriptActivityType() {
        return scriptActivityType;
    }

    public void setScriptActivityType(Integer scriptActivityType) {
        this.scriptActivityType = scriptActivityType;
    }

    /**
     * Returns the raw code; treat null as its own case before comparing it with numbers.
     */
    public Integer getIsCollectionScript() {
        return isCollectionScript;
    }

    public void setIsCollectionScript(Integer isCollectionScript) {
        this.isCollectionScript = isCollectionScript;
    }

    /**
     * Same boxing rule as the other time getters: null when unset.
     */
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

    public Integer getScriptCollectionNum() {
        return scriptCollectionNum;
    }

    public void setScriptCollectionNum(Integer scriptCollectionNum) {
        this.scriptCollectionNum = scriptCollectionNum;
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

    public Long getScriptEndTime() {
        return scriptEndTime;
    }

    public void setScriptEndTime(Long scriptEndTime) {
        this.scriptEndTime = scriptEndTime;
    }

    /**
     * No unit or time zone is applied here; the Long is passed through exactly as stored.
     */
    public Long getScriptLiveTime() {
        return scriptLiveTime;
    }

    public void setScriptLiveTime(Long scriptLiveTime) {
        this.scriptLiveTime = scriptLiveTime;
    }

    public String getScriptName() {
        return scriptName;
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

    /**
     * Returns the stored element list directly; its elements are this file's nested type, not the
     * same-named type in the list record.
     */
    public List<InfomationBaseListBean> getInfomationBaseList() {
        return infomationBaseList;
    }

    public void setInfomationBaseList(List<InfomationBaseListBean> infomationBaseList) {
        this.infomationBaseList = infomationBaseList;
    }

    /**
     * Element type for the attached list. It shares its simple name with an element type nested in
     * the list record, but the two are separate classes with different fields and id types, so one
     * cannot be assigned to the other.
     */
    public static class InfomationBaseListBean {

        private String baseContent;
        /**
         * The id is a boxed Long here, while the same-named element in the list record uses int.
         */
        private Long baseId;
        private String baseName;
        private String basePhoto;
        private String basePlayerRole;
        /**
         * Present only on this element type; the list record's element has no counterpart for it.
         */
        private String baseSn;
        private Integer baseType;

        public String getBasePlayerRole() {
            return basePlayerRole;
        }

        public void setBasePlayerRole(String basePlayerRole) {
            this.basePlayerRole = basePlayerRole;
        }

        public String getBaseContent() {
            return baseContent;
        }

        public void setBaseContent(String baseContent) {
            this.baseContent = baseContent;
        }

        public Long getBaseId() {
            return baseId;
        }

        public void setBaseId(Long baseId) {
            this.baseId = baseId;
        }

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public String getBasePhoto() {
            return basePhoto;
        }

        public void setBasePhoto(String basePhoto) {
            this.basePhoto = basePhoto;
        }

        public String getBaseSn() {
            return baseSn;
        }

        public void setBaseSn(String baseSn) {
            this.baseSn = baseSn;
        }

        public Integer getBaseType() {
            return baseType;
        }

        public void setBaseType(Integer baseType) {
            this.baseType = baseType;
        }
    }

    /**
     * The only type in this file that implements Parcelable, so it can be written to a Parcel on
     * its own.
     */
    public static class AnnouncementListBean implements Parcelable {

        private String announcementContent;

        public String getAnnouncementContent() {
            return announcementContent;
        }

        public void setAnnouncementContent(String announcementContent) {
            this.announcementContent = announcementContent;
        }

        /**
         * Returns 0 because the only field is a String, so no file descriptors are flattened into
         * the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes exactly one value; createFromParcel below must read the same fields in the same
         * order, so any field added here needs a matching read there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.announcementContent);
        }

        /**
         * Parcelable requires a public static CREATOR field; the platform finds it by reflection
         * when it rebuilds the object from a parcel.
         */
        public static final Parcelable.Creator<AnnouncementListBean> CREATOR = new Parcelable.Creator<AnnouncementListBean>() {
            @Override
            public AnnouncementListBean createFromParcel(Parcel source) {
                // Builds the bean through the implicit no-argument constructor, then fills its
                // single field from the parcel.
                AnnouncementListBean bean = new AnnouncementListBean();
                // Reads the one string written by writeToParcel; a null written there comes back
                // as null here.
                bean.setAnnouncementContent(source.readString());
                return bean;
            }

            @Override
            public AnnouncementListBean[] newArray(int size) {
                // Returns an array of the requested length whose slots are all null until filled.
                return new AnnouncementListBean[size];
            }
        };
    }
}
