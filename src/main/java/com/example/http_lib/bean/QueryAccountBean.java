package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

//用户账户信息bean
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/money/queryAccount")
public class QueryAccountBean extends BaseBean {

}
