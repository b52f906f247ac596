/*
 * Holds one script record as twenty-six private fields, each reachable only through its own public
 * getter and setter, with no validation and no derived value. Unlike ScriptRankBean and
 * ScriptRoleBean, it does not implement Serializable, so writing it through ObjectOutputStream
 * throws NotSerializableException.
 */
package com.example.http_lib.response;

public class SearchOperaBean {

    /**
     * playerNum is an int here, while ScriptRoleBean.ListBean keeps playerNum as a Long. Copying a
     * role's value in needs a null check and intValue(), and copying this one out widens to long.
     */
    private int playerNum;
    private String scriptPeriod;
    /**
     * scriptStatus, scriptClassify, scriptSort, scriptActivityType and scriptType are bare int
     * codes with no constants or labels in this class, so an unset code reads as 0.
     */
    private int scriptStatus;
    private int scriptClassify;
    private String scriptDetail;
    /**
     * The eight long fields are set independently. No setter checks that a start comes before an
     * end or that registration closes before the start, so their order is whatever the caller
     * supplies.
     */
    private long scriptEndTime;
    private long scriptShowTime;
    private int scriptSort;
    private long scriptDecideTime;
    private long scriptActionTime;
    private String scriptDecideAddress;
    private int scriptActivityType;
    private String scriptCover;
    /**
     * scriptCover and scriptCoverVertical are independent strings, and neither falls back to the
     * other when null.
     */
    private String scriptAddress;
    private int scriptCollectionNum;
    private long scriptStartTime;
    private String scriptExtra;
    private String scriptPlatform;
    private long scriptEndRegistration;
    private long scriptLiveTime;
    private String scriptCoverVertical;
    /**
     * scriptId is an int, while ScriptRoleBean.ListBean exposes scriptId as a public long field.
     * Assigning this value there widens implicitly; the reverse needs an explicit cast that drops
     * the high 32 bits.
     */
    private int scriptId;
    private long createTime;
    private int scriptType;
    private String scriptName;

    /**
     * scriptThemeType is a String while the other type-like values are int codes. Its accessors
     * come first in the class even though the field is declared last.
     */
    private String scriptThemeType;

    public String getScriptThemeType() {
        return scriptThemeType;
    }

    public void setScriptThemeType(String scriptThemeType) {
        this.scriptThemeType = scriptThemeType;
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

    public long getScriptActionTime() {
        return scriptActionTime;
    }

    public void setScriptActionTime(long scriptActionTime) {
        this.scriptActionTime = scriptActionTime;
    }

    public String getScriptDecideAddress() {
        return scriptDecideAddress;
    }

    public void setScriptDecideAddress(String scriptDecideAddress) {
        this.scriptDecideAddress = scriptDecideAddress;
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

    /**
     * Returns whatever the setter last stored, including null or an empty string; the field is
     * null until set.
     */
    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }
}
