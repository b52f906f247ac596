package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 获取剧本排名
 */
@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/video/getScriptRanking")
public class ScriptRankingBean extends BaseBean {

}
