/*
 * Message list query with a currentPage and a String keywords value, sent to the same base URL as
 * FriendListRequestBean.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

//消息列表bean
@RequestrAnnotation(baseUrl = "http://mine.host.example", path = "/mine/getMessageList")
public class MessageListRequestBean extends BaseBean {
    public int currentPage;
    public String keywords;
}
