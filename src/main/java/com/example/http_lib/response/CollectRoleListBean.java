/*
 * Holds sixteen values in private fields, most of them Strings, each read and written through a
 * getter and setter that pass the value through without checks or copies. The accessor pairs
 * follow a slightly different order from the field list, which has no effect on behaviour. Unset
 * Strings read null and unset numbers read 0.
 */
package com.example.http_lib.response;

public class CollectRoleListBean {

    private String roleScene;
    /**
     * Kept as an int, so readers compare numbers. An unset object reads 0.
     */
    private int roleSex;
    private String roleBiography;
    private int roleId;
    private String roleVideo;
    private int roleType;
    private String roleDefinition;
    private int roleScriptId;
    /**
     * All tags live in one String. Nothing here splits it, so a reader that needs separate tags
     * must parse the text itself.
     */
    private String roleTags;
    private long createTime;
    /**
     * A String rather than a number, so it can hold any text and must be parsed before any
     * arithmetic. It reads null until set.
     */
    private String roleAge;
    private String scriptName;
    private String roleCover;
    private String roleHeadPortrait;
    /**
     * Stored whole as a single String, with no trimming or length limit applied to the text given.
     */
    private String roleLines;
    private String roleName;

    public String getRoleScene() {
        return roleScene;
    }

    public void setRoleScene(String roleScene) {
        this.roleScene = roleScene;
    }

    public int getRoleSex() {
        return roleSex;
    }

    public void setRoleSex(int roleSex) {
        this.roleSex = roleSex;
    }

    public String getRoleBiography() {
        return roleBiography;
    }

    public void setRoleBiography(String roleBiography) {
        this.roleBiography = roleBiography;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getRoleVideo() {
        return roleVideo;
    }

    public void setRoleVideo(String roleVideo) {
        this.roleVideo = roleVideo;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public String getRoleDefinition() {
        return roleDefinition;
    }

    public void setRoleDefinition(String roleDefinition) {
        this.roleDefinition = roleDefinition;
    }

    public int getRoleScriptId() {
        return roleScriptId;
    }

    public void setRoleScriptId(int roleScriptId) {
        this.roleScriptId = roleScriptId;
    }

    public String getRoleTags() {
        return roleTags;
    }

    public void setRoleTags(String roleTags) {
        this.roleTags = roleTags;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getRoleAge() {
        return roleAge;
    }

    public void setRoleAge(String roleAge) {
        this.roleAge = roleAge;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getRoleCover() {
        return roleCover;
    }

    public void setRoleCover(String roleCover) {
        this.roleCover = roleCover;
    }

    public String getRoleHeadPortrait() {
        return roleHeadPortrait;
    }

    public void setRoleHeadPortrait(String roleHeadPortrait) {
        this.roleHeadPortrait = roleHeadPortrait;
    }

    public String getRoleLines() {
        return roleLines;
    }

    /**
     * Overwrites the previous reference, including with null.
     */
    public void setRoleLines(String roleLines) {
        this.roleLines = roleLines;
    }
}
