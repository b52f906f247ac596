/*
 * POST parameters for a paged order list; orderStatus and payType are boxed Integers, so they can
 * stay null, while currentPage and showCount are plain ints.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://script.host.example", method = RequestMethodEnum.POST, path = "/order/getOrderList")
public class OrderListBean extends BaseBean {
    public Integer orderStatus;//订单状态，可为空
    public Integer payType; //支付类型
    public int currentPage;
    public int showCount;
}
