/*
 * Paged recharge and withdraw list query with currentPage and showCount, the same fields as
 * QueryBillBean.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

//账单明细列表bean
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/money/queryRechargeAndWithdrawList")
public class RechargeAndWithdrawListBean extends BaseBean {
    public int currentPage;
    public int showCount;
}
