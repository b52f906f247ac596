/*
 * Describes one store as sent by the server, plus two fields the client fills itself. type marks
 * what kind of row the store is in a list, and goodsListResp holds the store's goods.
 */
package com.example.http_lib.response;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺；type 与 goodsListResp 由客户端设置 (type 0 为商品标题行)
 */
public class StoreListResp implements Serializable {
    private String storeId;
    private String storeName;
    private String storeRemark;
    private String showUrl;
    /*店主*/
    private long userId;
    /**
     * As an int, type is 0 until setType is called, so a freshly parsed store reads as the type-0
     * row until the client sets it.
     */
    private int type;
    /**
     * The list stays null until it is set, and the setter keeps the given reference. Serializing a
     * store also serializes this list, so its elements must be Serializable too.
     */
    private List<GoodsListResp> goodsListResp;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreRemark() {
        return storeRemark;
    }

    public void setStoreRemark(String storeRemark) {
        this.storeRemark = storeRemark;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<GoodsListResp> getGoodsListResp() {
        return goodsListResp;
    }

    public void setGoodsListResp(List<GoodsListResp> goodsListResp) {
        this.goodsListResp = goodsListResp;
    }
}
