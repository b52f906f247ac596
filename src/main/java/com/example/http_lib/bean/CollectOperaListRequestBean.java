/*
 * Pages the user-api script collection list for one userId by pageIndex, under the GET and FORM
 * defaults.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 剧本
 */
@RequestrAnnotation(baseUrl = "https://user-api.example", path = "/mine/collection/scriptList")
public class CollectOperaListRequestBean extends BaseBean {

    public long userId;//：登录人id
    public int pageIndex;
}
