package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 找他支持请求
 */
@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/support/getSupportList")
public class SupportRequestBean extends BaseBean {
    /**
     * 被支持者id
     * 当前登录用户ID
     */
    public long supportUid;
    /**
     * 支持类型（0_赠送礼物，1_签到，2_每日任务）
     */
    public int supportType;
    /**
     * 当前页数
     */
    public int currentPage;
    /**
     * 每页条数
     */
    public int showCount;

}
