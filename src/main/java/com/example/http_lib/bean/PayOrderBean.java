/*
 * Parameters for paying the order named by goodsOrderNo; type is a plain int set by the caller.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/money/payOrder")
public class PayOrderBean extends BaseBean {
    public String goodsOrderNo;
    public int type;
}
