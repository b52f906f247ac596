/*
 * Paged parameters for the dynamic list, with Tag left at the int default of 0 unless set.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://dy.host.example", path = "/dynamic/getDynamicList")
public class DynamicRequestBean extends BaseBean {
    public int pageIndex;

    public int Tag;
}
