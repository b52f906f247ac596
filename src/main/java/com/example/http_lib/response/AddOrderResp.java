/*
 * Parsed from the data of an order reply; it holds only the order number.
 */
package com.example.http_lib.response;

/**
 * 下单结果
 */
public class AddOrderResp {
    /*订单号，用于支付*/
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
