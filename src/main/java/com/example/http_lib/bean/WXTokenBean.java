package com.example.http_lib.bean;

/**
 * 微信授权绑定成功后发出的事件
 */
public class WXTokenBean {
}
