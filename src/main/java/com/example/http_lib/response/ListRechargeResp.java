/*
 * One recharge option parsed from reply data, plus a flag for the list's selection.
 */
package com.example.http_lib.response;

/**
 * 充值档位；selected 为界面选中状态
 */
public class ListRechargeResp {
    /**
     * num and value are doubles, so fractional amounts parse as they come.
     */
    private double num;
    private double value;
    /**
     * Stays false after parsing unless the JSON carries it.
     */
    private boolean selected;

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
