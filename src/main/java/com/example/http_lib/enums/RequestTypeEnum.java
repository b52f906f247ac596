package com.example.http_lib.enums;

/**
 * 网络请求 请求数据格式 枚举类
 */
public enum RequestTypeEnum {
    /**
     * 表单
     */
    FORM
}
