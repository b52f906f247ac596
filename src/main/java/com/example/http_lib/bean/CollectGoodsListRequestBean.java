/*
 * Pages a user's collected goods from main-api by showCount and currentPage. Here showCount is a
 * long, while other beans in this package use int.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/goods/getGoodsCollectionList")
public class CollectGoodsListRequestBean extends BaseBean {

    public long userId;
    public long showCount;
    public int  currentPage;
}
