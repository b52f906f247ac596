package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

/**
 * 每日签到
 */
@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/dailySign/signUp")
public class SignUpRequestBean extends BaseBean implements ILocalHost {
}
