/*
 * Holds one script entry of a list response in primitive int, long and String fields, with a
 * setter and a getter for each and no other behavior. Every field here has the same name and type
 * as a field of the list record, which adds collection and comment counts, a player count, a
 * second rule URL, the attached lists and the stage-label helper on top of these. This class
 * implements neither Serializable nor Parcelable. Unset numbers read as 0 and unset strings as
 * null.
 */
package com.example.http_lib.response;

/**
 * No stage-label helper exists here; a label for scriptType has to be produced elsewhere, for
 * example by copying the code into a list record.
 */
public class ScriptListResp {

    /**
     * Primitive long, so a missing time reads as 0 and cannot be told apart from an explicit 0.
     */
    private long createTime;
    private String ruleUrl;
    private String scriptCoverVertical;
    private String scriptCover;
    private long scriptEndRegistration;
    private int scriptClassify;
    private int scriptActivityType;
    private long scriptStartTime;
    private int scriptStatus;
    private String scriptPlatform;
    /**
     * The int id used to identify the script; it matches the type of the list record's id.
     */
    private int scriptId;
    private int scriptSort;
    private String scriptThemeType;
    private String scriptAddress;
    private String scriptPeriod;
    private String scriptName;
    /**
     * Stage code with no range check; any int can be stored.
     */
    private int scriptType;

    private long scriptDecideTime;
    private long scriptLiveTime;
    private long scriptActionTime;
    private int signStatus;
    private String scriptDetail;
    private String scriptExtra;
    /**
     * Strings are stored by reference and are null until set.
     */
    private String scriptPreparedVideo;
    private long scriptShowTime;

    public String getScriptPreparedVideo() {
        return scriptPreparedVideo;
    }

    public void setScriptPreparedVideo(String scriptPreparedVideo) {
        this.scriptPreparedVideo = scriptPreparedVideo;
    }

    /**
     * Returns 0 for a record that was never given a stage, the same as for code 0.
     */
    public int getScriptType() {
        return scriptType;
    }

    public void setScriptType(int scriptType) {
        this.scriptType = scriptType;
    }

    public int getScriptActivityType() {
        return scriptActivityType;
    }

    public void setScriptActivityType(int scriptActivityType) {
        this.scriptActivityType = scriptActivityType;
    }

    public String getScriptThemeType() {
        return scriptThemeType;
    }

    public void setScriptThemeType(String scriptThemeType) {
        this.scriptThemeType = scriptThemeType;
    }

    public String getScriptDetail() {
        return scriptDetail;
    }

    public void setScriptDetail(String scriptDetail) {
        this.scriptDetail = scriptDetail;
    }

    public long getScriptDecideTime() {
        return scriptDecideTime;
    }

    public void setScriptDecideTime(long scriptDecideTime) {
        this.scriptDecideTime = scriptDecideTime;
    }

    public long getScriptLiveTime() {
        return scriptLiveTime;
    }

    public void setScriptLiveTime(long scriptLiveTime) {
        this.scriptLiveTime = scriptLiveTime;
    }

    public long getScriptActionTime() {
        return scriptActionTime;
    }

    public void setScriptActionTime(long scriptActionTime) {
        this.scriptActionTime = scriptActionTime;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getScriptExtra() {
        return scriptExtra;
    }

    public void setScriptExtra(String scriptExtra) {
        this.scriptExtra = scriptExtra;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    /**
     * Returns 0 when unset, so a zero here does not by itself mean a real time.
     */
    public long getScriptEndRegistration() {
        return scriptEndRegistration;
    }

    public void setScriptEndRegistration(long scriptEndRegistration) {
        this.scriptEndRegistration = scriptEndRegistration;
    }

    public int getScriptClassify() {
        return scriptClassify;
    }

    public void setScriptClassify(int scriptClassify) {
        this.scriptClassify = scriptClassify;
    }

    public long getScriptStartTime() {
        return scriptStartTime;
    }

    public void setScriptStartTime(long scriptStartTime) {
        this.scriptStartTime = scriptStartTime;
    }

    public String getScriptCoverVertical() {
        return scriptCoverVertical;
    }

    public void setScriptCoverVertical(String scriptCoverVertical) {
        this.scriptCoverVertical = scriptCoverVertical;
    }

    public String getScriptCover() {
        return scriptCover;
    }

    public void setScriptCover(String scriptCover) {
        this.scriptCover = scriptCover;
    }

    public int getScriptStatus() {
        return scriptStatus;
    }

    public void setScriptStatus(int scriptStatus) {
        this.scriptStatus = scriptStatus;
    }

    public String getScriptPlatform() {
        return scriptPlatform;
    }

    public void setScriptPlatform(String scriptPlatform) {
        this.scriptPlatform = scriptPlatform;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Never null, unlike a boxed id: an unset id returns 0.
     */
    public int getScriptId() {
        return scriptId;
    }

    public void setScriptId(int scriptId) {
        this.scriptId = scriptId;
    }

    /**
     * Sort value passed through as stored; no ordering is applied by this class.
     */
    public int getScriptSort() {
        return scriptSort;
    }

    public void setScriptSort(int scriptSort) {
        this.scriptSort = scriptSort;
    }

    public long getScriptShowTime() {
        return scriptShowTime;
    }

    public void setScriptShowTime(long scriptShowTime) {
        this.scriptShowTime = scriptShowTime;
    }

    public String getScriptAddress() {
        return scriptAddress;
    }

    public void setScriptAddress(String scriptAddress) {
        this.scriptAddress = scriptAddress;
    }

    public String getScriptPeriod() {
        return scriptPeriod;
    }

    public void setScriptPeriod(String scriptPeriod) {
        // Stores the string as given, with no trimming or format check.
        this.scriptPeriod = scriptPeriod;
    }
}
