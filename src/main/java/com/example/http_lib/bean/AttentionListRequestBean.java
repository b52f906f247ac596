package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://user-api.example", path = "/mine/attention/newAttentionList")
public class AttentionListRequestBean extends BaseBean {

    /**
     * Boxed ids stay null when unset, while pageIndex is 0 by default.
     */
    public Long concernUid;/*Long    false    关注用户的id*/
    public Long concernTargetId;/*Long    false    目标id*/
    public int pageIndex;/*Integer    true    页码*/
    /**
     * Starts at 1, so a caller that never sets it asks about users.
     */
    public int concernType = 1;/*Integer    true    关注对象（1 - 用户 2 - 剧本 3 - 视频 4 - 角色）*/
}
