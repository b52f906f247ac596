/*
 * Carries a sort type and page index for the new star square path, which has its own base URL.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://discover.backend.example", path = "/discover/newStarSquare")
public class VideoListRequestBean extends BaseBean {

    /*排序准则 0_最新，1_最赞，2_最湿*/
    public int type;
    /**
     * Defaults to 0 when the caller does not assign a page.
     */
    public int pageIndex;

}
