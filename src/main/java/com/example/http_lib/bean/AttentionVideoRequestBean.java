/*
 * Paging fields (showCount, pageIndex) for main-api's attention video list, under the GET and FORM
 * defaults. The class is also typed as ILocalHost.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/video/getAttentionVideoList")
public class AttentionVideoRequestBean extends BaseBean implements ILocalHost {


    public long userId;
    public int showCount;
    public int pageIndex;
    public int type;//是否登录

}
