package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

//充值方式bean
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/user/listRecharge")
public class ListRechargeBean extends BaseBean {
}
