/*
 * Carries one bill record with the same id, user, type, amount, income and time fields as
 * QueryBillResp, but none of its related user, gift or goods details. Accessors copy values
 * unchanged, and the class is not Serializable.
 */
package com.example.http_lib.response;

public class RechargeAndWithdrawListResp {

    private int billId;
    private int billUserId;
    private int billType;
    /**
     * Stored as an int here, so only whole amounts fit, whereas QueryBillResp keeps billCoin as a
     * double. Code that copies a value from that class into this one needs an explicit cast, which
     * drops any fraction.
     */
    private int billCoin;
    private int billCoinType;
    private int platformIncome;
    private int userIncome;
    private long createTime;

    public int getBillCoin() {
        return billCoin;
    }

    public void setBillCoin(int billCoin) {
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
}
