/*
 * Holds one goods list entry: prices, stock, status flags, type id and name, and text and URL
 * fields. Each private field has a getter that returns it as stored and a setter that replaces it,
 * with no checks or derived values. The numeric fields default to 0 and the String fields to null.
 * It shares most fields with GoodSearchBean but stores goodsPrice and goodsWorth as doubles and
 * adds URL and goods-type fields.
 */
package com.example.http_lib.response;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives the ID from the fields and
 * any field change breaks reading older serialized copies.
 */
public class GoodsListResp implements Serializable{

    private int coinType;
    /**
     * Both URL fields are plain Strings that are neither parsed nor checked, so malformed or null
     * values pass through unchanged.
     */
    private String redirectUrl;
    private int goodsPriceXingzuan;
    private int goodsPriceXingbi;
    private int isSpecial;
    /**
     * A double, so copying it into GoodSearchBean's int goodsPrice with a cast truncates: 9.99
     * becomes 9.
     */
    private double goodsPrice;
    private int isTop;
    private String goodsTitle;
    private String goodsImgs;
    private String goodsText;
    private String contentUrl;
    private String goodsTypeName;
    private int goodsId;
    private int goodsStatus;
    private int goodsInventory;
    /**
     * A double, like goodsPrice; an int in GoodSearchBean.
     */
    private double goodsWorth;
    /**
     * The type id and goodsTypeName are set separately, and nothing keeps them consistent with
     * each other.
     */
    private int goodsTypeId;
    private String goodsName;
    /**
     * Stored as an int, so any value is kept, not just 0 or 1.
     */
    private int isCarousel;

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public int getCoinType() {
        return coinType;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public int getGoodsPriceXingzuan() {
        return goodsPriceXingzuan;
    }

    public void setGoodsPriceXingzuan(int goodsPriceXingzuan) {
        this.goodsPriceXingzuan = goodsPriceXingzuan;
    }

    public int getGoodsPriceXingbi() {
        return goodsPriceXingbi;
    }

    public void setGoodsPriceXingbi(int goodsPriceXingbi) {
        this.goodsPriceXingbi = goodsPriceXingbi;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsImgs() {
        return goodsImgs;
    }

    public void setGoodsImgs(String goodsImgs) {
        this.goodsImgs = goodsImgs;
    }

    public String getGoodsText() {
        return goodsText;
    }

    public void setGoodsText(String goodsText) {
        this.goodsText = goodsText;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public int getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(int goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public double getGoodsWorth() {
        return goodsWorth;
    }

    public void setGoodsWorth(double goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public int getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(int goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getIsCarousel() {
        return isCarousel;
    }

    public void setIsCarousel(int isCarousel) {
        this.isCarousel = isCarousel;
    }
}
