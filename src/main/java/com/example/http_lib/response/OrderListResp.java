/*
 * One order parsed from reply data: ids, status, payment type, price, goods summary and times.
 * Being Serializable, it can be put whole into a Bundle or Intent extra. All its fields are
 * Strings or primitives, so Java serialization needs nothing extra.
 */
package com.example.http_lib.response;

import java.io.Serializable;

/**
 * 订单
 */
public class OrderListResp implements Serializable {
    /**
     * orderId and orderNo are separate values and both are kept.
     */
    private String orderId;
    private String orderNo;
    private int orderStatus;
    private int payType;
    /**
     * An int as sent by the server; no unit is converted here.
     */
    private int orderPrice;
    private String goodsTitle;
    private int goodsNum;
    /**
     * A single String even if it names several images; no splitting happens here.
     */
    private String goodsImgs;
    private long createTime;
    /*未支付为 0*/
    private long payTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsImgs() {
        return goodsImgs;
    }

    public void setGoodsImgs(String goodsImgs) {
        this.goodsImgs = goodsImgs;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getPayTime() {
        return payTime;
    }

    /**
     * Setting this to 0 makes the order read as unpaid again.
     */
    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }
}
