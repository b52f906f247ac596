/*
 * Carries a keyword and page index for the script keyword search path; keywords stays null and
 * pageIndex 0 until assigned.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/script/getScriptByLike")
public class SearchOperaRequestBean extends BaseBean {
    /*搜索关键字*/
    public String keywords;
    /*页码*/
    public int pageIndex;
}
