package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 获取视频排名
 */
@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/video/getVideoRanking")
public class VideoRankingBean extends BaseBean {

}
