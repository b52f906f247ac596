/*
 * Page query for the grass-star list. All three ints are always sent, so an unset pageIndex or
 * showCount goes as 0.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 草星列表
 */
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/user/getGrassStarList")
public class GrassRequestBean extends BaseBean {
    /*类型（0_艺人，1_网红，2_小咖 …）*/
    public int type;
    public int pageIndex;
    public int showCount;
}
