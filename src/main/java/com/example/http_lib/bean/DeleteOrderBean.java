/*
 * POST parameters for deleting an order, named only by the String orderId, the same layout as
 * FinishOrderBean and GetLogisticsBean.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://script.host.example", method = RequestMethodEnum.POST, path = "/order/deleteOrder")
public class DeleteOrderBean extends BaseBean {
    public String orderId;
}
