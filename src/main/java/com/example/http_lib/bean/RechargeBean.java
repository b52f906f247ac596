/*
 * Holds one recharge option as two Strings, a diamond count and a currency amount, plus a
 * selection flag; it has no request annotation and does not extend BaseBean.
 */
package com.example.http_lib.bean;

public class RechargeBean {
    /**
     * Not set by the constructor, so each new option starts unselected (false).
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public RechargeBean(String diamondNum, String currencyNum) {
        this.diamondNum = diamondNum;
        this.currencyNum = currencyNum;
    }

    private String diamondNum;
    private String currencyNum;

    public String getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(String diamondNum) {
        this.diamondNum = diamondNum;
    }

    public String getCurrencyNum() {
        return currencyNum;
    }

    public void setCurrencyNum(String currencyNum) {
        this.currencyNum = currencyNum;
    }
}
