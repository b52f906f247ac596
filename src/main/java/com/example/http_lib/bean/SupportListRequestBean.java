/*
 * Carries paging values and the current user's ID for the be-supported list path.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/support/getBeSupportList")
public class SupportListRequestBean extends BaseBean {
    /**
     * Both paging ints default to 0 when the caller does not assign them.
     */
    public int pageIndex;
    public int showCount;
    /** 获取人ID，既用户id,当前登录用户ID */
    public long userId;
}
