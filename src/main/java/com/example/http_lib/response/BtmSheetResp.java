/*
 * Holds sixteen values mixing ints, doubles, a long and Strings in private fields, each reached
 * only through a matching getter and setter that store and return the value unchanged. There is no
 * constructor logic, validation or computed field, so the object reflects exactly what was last
 * set. Any field never set keeps its Java default of 0, 0.0 or null.
 */
package com.example.http_lib.response;

public class BtmSheetResp {

    /**
     * An int code. An unset object reads 0, which cannot be told apart from a status explicitly
     * set to 0.
     */
    private int playerStatus;
    private String roleName;
    private int playerId;
    private int playerChartroomId;
    private int playerType;
    private int playerScriptId;
    private int playerRoleId;
    /**
     * The three score fields are independent doubles, and none is derived from another. Their
     * setters accept negative values, NaN or infinity without complaint.
     */
    private double playerLiveScore;
    private int playerPhases;
    private String scriptCoverVertical;
    private double playerShowScore;
    private int playerUid;
    /**
     * Unlike the int fields around it, this is a String, so comparing two values needs equals
     * rather than ==, which only tests reference identity.
     */
    private String playerSn;
    /**
     * A long, so values above 2147483647, such as 1700000000000, fit without overflow.
     */
    private long createTime;
    private double playerSignScore;
    private String scriptName;

    public int getPlayerStatus() {
        return playerStatus;
    }

    public void setPlayerStatus(int playerStatus) {
        this.playerStatus = playerStatus;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public int getPlayerChartroomId() {
        return playerChartroomId;
    }

    public void setPlayerChartroomId(int playerChartroomId) {
        this.playerChartroomId = playerChartroomId;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public int getPlayerScriptId() {
        return playerScriptId;
    }

    public void setPlayerScriptId(int playerScriptId) {
        this.playerScriptId = playerScriptId;
    }

    public int getPlayerRoleId() {
        return playerRoleId;
    }

    public void setPlayerRoleId(int playerRoleId) {
        this.playerRoleId = playerRoleId;
    }

    public double getPlayerLiveScore() {
        return playerLiveScore;
    }

    public void setPlayerLiveScore(double playerLiveScore) {
        this.playerLiveScore = playerLiveScore;
    }

    public int getPlayerPhases() {
        return playerPhases;
    }

    public void setPlayerPhases(int playerPhases) {
        this.playerPhases = playerPhases;
    }

    public String getScriptCoverVertical() {
        return scriptCoverVertical;
    }

    public void setScriptCoverVertical(String scriptCoverVertical) {
        this.scriptCoverVertical = scriptCoverVertical;
    }

    public double getPlayerShowScore() {
        return playerShowScore;
    }

    public void setPlayerShowScore(double playerShowScore) {
        this.playerShowScore = playerShowScore;
    }

    public int getPlayerUid() {
        return playerUid;
    }

    public void setPlayerUid(int playerUid) {
        this.playerUid = playerUid;
    }

    public String getPlayerSn() {
        return playerSn;
    }

    public void setPlayerSn(String playerSn) {
        this.playerSn = playerSn;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getPlayerSignScore() {
        return playerSignScore;
    }

    public void setPlayerSignScore(double playerSignScore) {
        this.playerSignScore = playerSignScore;
    }

    public String getScriptName() {
        return scriptName;
    }

    /**
     * Stores the given reference as is, so passing null clears the name.
     */
    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }
}
