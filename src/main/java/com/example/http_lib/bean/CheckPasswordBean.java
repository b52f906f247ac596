/*
 * Posts one password string to main-api's checkPassword path. The method is POST, while the format
 * stays at the FORM default.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/money/checkPassword", method = RequestMethodEnum.POST)
public class CheckPasswordBean extends BaseBean {


  public String   password ;
}
