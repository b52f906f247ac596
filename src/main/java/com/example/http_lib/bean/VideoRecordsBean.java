package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * /video/getViewVideoRecords	根据视频id获取浏览或点赞记录
 */

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/video/getViewVideoRecords")
public class VideoRecordsBean extends BaseBean {
    /**
     * 视频id
     */
    public long videoId;
    /**
     * 当前页数
     */
    public int currentPage;
    /**
     * 每页条数
     */
    public int showCount;

    /**
     * 记录类型 0 浏览记录 1 点赞记录
     */
    public int type;

}
