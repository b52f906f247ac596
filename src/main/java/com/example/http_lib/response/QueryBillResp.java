/*
 * Carries one bill entry: its id, owning user id, type and coin-type codes, amount, platform and
 * user income values, creation time, and details of a related user, gift and goods item. Every
 * accessor copies its field unchanged with no defaults, so unset string fields read back as null
 * and unset int fields as 0. Unlike QueryAccountResp, it does not implement Serializable, so it
 * cannot be passed through Java serialization as it stands.
 */
package com.example.http_lib.response;

public class QueryBillResp {

    /**
     * billType and billCoinType are plain int codes. This class defines no mapping to their
     * meanings, so callers interpret them.
     */
    private int billType;
    /**
     * Stored as a double, so fractional amounts are kept; RechargeAndWithdrawListResp stores its
     * billCoin as an int.
     */
    private double billCoin;
    private int billUserId;
    private int billCoinType;
    private int billId;
    /**
     * The nexus fields describe a related user and a gift or goods entry. Any that were not set
     * read back as null, or as 0 for nexusGiftId and nexusUserId.
     */
    private String nexusUserHeaderImg;
    private String nexusUserNickname;
    private String nexusGiftTitle;
    private String nexusGiftImg;
    private String nexusGoodsTitle;
    private String nexusGoodsImg;
    private int nexusGiftId;
    /**
     * Both income values are int, so they hold whole amounts even though billCoin is a double.
     */
    private int platformIncome;
    private int userIncome;
    private long createTime;

    public String getNexusGoodsTitle() {
        return nexusGoodsTitle;
    }

    public void setNexusGoodsTitle(String nexusGoodsTitle) {
        this.nexusGoodsTitle = nexusGoodsTitle;
    }

    public String getNexusGoodsImg() {
        return nexusGoodsImg;
    }

    public void setNexusGoodsImg(String nexusGoodsImg) {
        this.nexusGoodsImg = nexusGoodsImg;
    }

    public double getBillCoin() {
        return billCoin;
    }

    public void setBillCoin(double billCoin) {
        this.billCoin = billCoin;
    }

    public int getBillCoinType() {
        return billCoinType;
    }

    public void setBillCoinType(int billCoinType) {
        this.billCoinType = billCoinType;
    }

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public int getBillUserId() {
        return billUserId;
    }

    public void setBillUserId(int billUserId) {
        this.billUserId = billUserId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getNexusGiftId() {
        return nexusGiftId;
    }

    public void setNexusGiftId(int nexusGiftId) {
        this.nexusGiftId = nexusGiftId;
    }

    public String getNexusGiftImg() {
        return nexusGiftImg;
    }

    public void setNexusGiftImg(String nexusGiftImg) {
        this.nexusGiftImg = nexusGiftImg;
    }

    public String getNexusGiftTitle() {
        return nexusGiftTitle;
    }

    public void setNexusGiftTitle(String nexusGiftTitle) {
        this.nexusGiftTitle = nexusGiftTitle;
    }

    public String getNexusUserHeaderImg() {
        return nexusUserHeaderImg;
    }

    public void setNexusUserHeaderImg(String nexusUserHeaderImg) {
        this.nexusUserHeaderImg = nexusUserHeaderImg;
    }

    public int getNexusUserId() {
        return nexusUserId;
    }

    public void setNexusUserId(int nexusUserId) {
        this.nexusUserId = nexusUserId;
    }

    public String getNexusUserNickname() {
        return nexusUserNickname;
    }

    public void setNexusUserNickname(String nexusUserNickname) {
        this.nexusUserNickname = nexusUserNickname;
    }

    public int getPlatformIncome() {
        return platformIncome;
    }

    public void setPlatformIncome(int platformIncome) {
        this.platformIncome = platformIncome;
    }

    public int getUserIncome() {
        return userIncome;
    }

    public void setUserIncome(int userIncome) {
        this.userIncome = userIncome;
    }

    /**
     * Declared after the accessors but is an ordinary field of the class, read and written by
     * getNexusUserId and setNexusUserId.
     */
    private int nexusUserId;
}
