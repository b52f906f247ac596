/*
 * POST parameters whose only field, money, holds the recharge amount as a String rather than as a
 * number.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://script.host.example", method = RequestMethodEnum.POST, path = "/money/payToAli")
public class PayToAliBean extends BaseBean {
    public String money;//充值金额
}
