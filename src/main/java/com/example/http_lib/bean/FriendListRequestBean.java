/*
 * Paged friend list request for userId, sent to a different base URL from most of the beans here.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

//好友列表
@RequestrAnnotation(baseUrl = "http://mine.host.example", path = "/mine/attention/friendListPage")
public class FriendListRequestBean extends BaseBean {
    public long userId;
    public int pageIndex;
}
