/*
 * Order fields for main-api's addOrder path under the GET and FORM defaults. Primitive fields
 * cannot be null, so an unset goodsNum or payType holds 0.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/order/addOrder")
public class AddOrderBean extends BaseBean {
    public long userId;              /*    long        false*/
    public int goodsNum;          /*    Integer        true*/
    public String orderAddress;
    public String orderMobile;   /*    String        false*/
    public int payType;
    public int goodsId;
}
