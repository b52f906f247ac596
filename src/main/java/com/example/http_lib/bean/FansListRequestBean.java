/*
 * Paged parameters for the fans list with only currentPage and showCount; no user id field is
 * carried.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

//粉丝列表bean
@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/mine/getFansList")
public class FansListRequestBean extends BaseBean {
    public int currentPage;
    public int showCount;
}
