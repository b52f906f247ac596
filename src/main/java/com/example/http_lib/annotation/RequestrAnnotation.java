/*
 * Runtime-retained annotation that may be placed only on types. It gives a request class its
 * endpoint as a baseUrl plus a path, its HTTP method (GET unless set) and its data format (FORM
 * unless set).
 */
package com.example.http_lib.annotation;

import com.example.http_lib.enums.RequestMethodEnum;
import com.example.http_lib.enums.RequestTypeEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequestrAnnotation {

    /**
     * 请求 url
     */
    String baseUrl();

    /**
     * 请求 url 子路径
     */
    String path();

    /**
     * 请求方式
     */
    RequestMethodEnum method() default RequestMethodEnum.GET;

    /**
     * 请求数据格式
     */
    RequestTypeEnum type() default RequestTypeEnum.FORM;
}
