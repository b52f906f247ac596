/*
 * Request bean for the script list, paged by pageIndex and filtered by two type codes. All three
 * are ints and are always sent, so a new bean asks for page 0 with both filters at 0, which the
 * field comments call 全部. It calls the same path as ScriptListRequestBean.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 剧本列表 (与 ScriptListRequestBean 同一接口)
 */
@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/script/list")
public class ScriptListReqBean extends BaseBean {
    /*页码*/
    private int pageIndex;
    /*剧本搜索类型（0_全部,1_剧本,2_平行世界,3_模仿）*/
    private int scriptActivityType;
    /*用户搜索类型（0_全部，1_粉丝，2_角色）*/
    private int userType;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getScriptActivityType() {
        return scriptActivityType;
    }

    public void setScriptActivityType(int scriptActivityType) {
        this.scriptActivityType = scriptActivityType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
