/*
 * Request bean for a page of goods, sent as form parameters.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 商品列表：按类型、按店铺或按关键字，都为空时为全部商品
 */
@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/goods/getGoodsList")
public class GoodsListBean extends BaseBean {
    /**
     * currentPage and showCount are primitives and always sent, as 0 if unset; the three filters
     * below are left out of the form while null.
     */
    public int currentPage;
    public int showCount;
    /*商品类型，可为空*/
    public Integer type;
    /*店铺id，可为空*/
    public String storeId;
    /*搜索关键字，可为空*/
    public String keywords;
}
