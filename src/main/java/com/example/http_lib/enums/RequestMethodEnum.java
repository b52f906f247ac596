package com.example.http_lib.enums;

/**
 * 网络请求 请求方式 枚举类
 */
public enum RequestMethodEnum {
    /**
     * post请求
     */
    POST,
    /**
     * get请求
     */
    GET
}
