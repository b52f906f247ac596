/*
 * Paged store-list query; both ints are always sent, as 0 when never set.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 店铺列表
 */
@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/store/getStoreList")
public class StoreListBean extends BaseBean {
    public int currentPage;
    public int showCount;
}
