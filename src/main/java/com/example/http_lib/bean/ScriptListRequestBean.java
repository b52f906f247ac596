package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 剧本列表
 */
@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/script/list")
public class ScriptListRequestBean extends BaseBean {
    /*剧本搜索类型（0_全部,1_剧本,2_平行世界,3_模仿）*/
    public int scriptActivityType = 1;
    /*用户搜索类型（0_全部，1_粉丝，2_角色）*/
    public int userType = 1;
    /*页码*/
    public int pageIndex;
}
