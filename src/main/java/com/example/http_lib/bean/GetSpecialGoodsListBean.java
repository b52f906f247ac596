/*
 * Parameters for the special goods list of one store, picked by the String storeId.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/goods/getSpecialGoodsList")
public class GetSpecialGoodsListBean extends BaseBean {
    public String storeId;
}
