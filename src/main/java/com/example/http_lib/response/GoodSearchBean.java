/*
 * Holds one goods record: integer prices, stock, flags, a creation timestamp and text fields for
 * title, store, images and description. It is a plain value holder. Each private field has a
 * getter that returns it unchanged and a setter that overwrites it. No field is validated, derived
 * or tied to another, so setters can be called in any order. Unset numeric fields read as 0 and
 * unset String fields read as null.
 */
package com.example.http_lib.response;

import java.io.Serializable;

/**
 * Implementing Serializable with no declared serialVersionUID makes the JVM compute one from the
 * class shape, so adding, removing or retyping a field makes previously serialized instances fail
 * to deserialize.
 */
public class GoodSearchBean implements Serializable{
    /**
     * Stored as a bare int with no allowed-value check, so any int is kept; an unset value and an
     * explicit 0 cannot be told apart.
     */
    private int coinType;

    private int goodsPriceXingbi;

    /**
     * The is-prefixed fields here and below are ints, not booleans, so a flag can hold any int
     * such as 2 or -1; their getters keep the prefix, as in getIsRealThing.
     */
    private int isRealThing;

    private int goodsPriceXingzuan;

    private int goodsId;

    private int sort;

    private int storeId;

    private int goodsInventory;

    private int isCarousel;

    private int goodsStatus;

    /**
     * The only long field in this class; a value larger than 2147483647 fits here but would
     * overflow if copied into an int.
     */
    private long createTime;

    private int isSpecial;

    private int isTop;

    /**
     * An int here, while GoodsListResp stores goodsPrice as a double, so a price such as 9.99
     * cannot be held in this class.
     */
    private int goodsPrice;

    /**
     * The String fields default to null, so callers must handle null before calling String methods
     * on a getter's result.
     */
    private String goodsTitle;

    private String storeName;

    /**
     * Kept as one String exactly as set; this class does not split or parse it.
     */
    private String goodsImgs;

    private String goodsText;

    private String goodsName;

    /**
     * An int, like goodsPrice, unlike the double goodsWorth in GoodsListResp.
     */
    private int goodsWorth;

    private int carouselType;

    public int getCoinType() {
        return coinType;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public int getGoodsPriceXingbi() {
        return goodsPriceXingbi;
    }

    public void setGoodsPriceXingbi(int goodsPriceXingbi) {
        this.goodsPriceXingbi = goodsPriceXingbi;
    }

    public int getIsRealThing() {
        return isRealThing;
    }

    public void setIsRealThing(int isRealThing) {
        this.isRealThing = isRealThing;
    }

    public int getGoodsPriceXingzuan() {
        return goodsPriceXingzuan;
    }

    public void setGoodsPriceXingzuan(int goodsPriceXingzuan) {
        this.goodsPriceXingzuan = goodsPriceXingzuan;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(int goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public int getIsCarousel() {
        return isCarousel;
    }

    public void setIsCarousel(int isCarousel) {
        this.isCarousel = isCarousel;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public int getCarouselType() {
        return carouselType;
    }

    public void setCarouselType(int carouselType) {
        this.carouselType = carouselType;
    }
    
}
