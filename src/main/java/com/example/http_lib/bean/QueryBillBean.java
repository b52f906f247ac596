/*
 * Paged bill detail query whose only fields are currentPage and showCount.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

//账单明细bean
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/money/queryBill")
public class QueryBillBean extends BaseBean {
    public int currentPage;
    public int showCount;
}
