/*
 * POST parameters for finishing an order, carrying only the String orderId, like DeleteOrderBean
 * and GetLogisticsBean.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://script.host.example", method = RequestMethodEnum.POST, path = "/order/finishOrder")
public class FinishOrderBean extends BaseBean {
    public String orderId;
}
