/*
 * Request bean for placing a star-diamond recharge order, sent as two form parameters.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 星钻充值下单
 */
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/money/recharge")
public class RechargeStarDiamonBean extends BaseBean {
    /*支付方式 0_微信 1_支付宝*/
    private int type;
    /*金额（分）*/
    private String money;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    /**
     * money is a String, so it is sent exactly as given, and leaving it null drops it from the
     * form.
     */
    public void setMoney(String money) {
        this.money = money;
    }
}
