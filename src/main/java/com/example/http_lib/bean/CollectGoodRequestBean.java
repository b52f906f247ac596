/*
 * Pairs a userId with a goodsId for main-api's goodsCollection path. Here goodsId is a long,
 * whereas AddOrderBean holds it as an int.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/goods/goodsCollection")
public class CollectGoodRequestBean extends BaseBean {

    public long userId;
    public long goodsId;
}
