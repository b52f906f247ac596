/*
 * The only parameter is videoId, held as a String while other beans here carry video ids as long.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 获取可@用户列表
 */
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/comment/getUserList")
public class CommentCallBean extends BaseBean{
    public String videoId;
}
