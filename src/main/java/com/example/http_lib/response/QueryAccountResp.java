/*
 * Serializable holder for one account's balances, owner id, creation time, real name and payout
 * account, filled through setters and read through getters with no derived values or checks. It
 * declares no serialVersionUID, so changing any field changes the computed version and blocks
 * loading older serialized copies.
 */
package com.example.http_lib.response;

import java.io.Serializable;

public class QueryAccountResp implements Serializable {

    private long accountId;
    private long accountUserId;
    private double accountAvailableMoney;
    /**
     * Kept as a String while the other balances are double, so callers must parse it before doing
     * arithmetic with them.
     */
    private String accountJinbi;
    private double accountXingbi;
    private double accountXingzuan;
    private long createTime;
    private String realName;
    private String aliAccount;

    public String getAccountJinbi() {
        return accountJinbi;
    }

    public void setAccountJinbi(String accountJinbi) {
        this.accountJinbi = accountJinbi;
    }

    public void setAccountUserId(long accountUserId) {
        this.accountUserId = accountUserId;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getAccountAvailableMoney() {
        return accountAvailableMoney;
    }

    public void setAccountAvailableMoney(double accountAvailableMoney) {
        this.accountAvailableMoney = accountAvailableMoney;
    }

    public double getAccountXingbi() {
        return accountXingbi;
    }

    public void setAccountXingbi(double accountXingbi) {
        this.accountXingbi = accountXingbi;
    }

    /**
     * Returns the long id widened to double; ids up to 2^53 convert exactly.
     */
    public double getAccountUserId() {
        return accountUserId;
    }

    /**
     * Both this int overload and the long setter above write accountUserId. The int is widened to
     * long, so either call stores the same value.
     */
    public void setAccountUserId(int accountUserId) {
        this.accountUserId = accountUserId;
    }

    public double getAccountXingzuan() {
        return accountXingzuan;
    }

    public void setAccountXingzuan(double accountXingzuan) {
        this.accountXingzuan = accountXingzuan;
    }
}
