/*
 * Holds one contact's tel and name as Strings, sent to the same base URL as FriendListRequestBean.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

/**
 * 通讯录邀请好友
 */
@RequestrAnnotation(baseUrl = "http://mine.host.example", path = "/mine/user/inviteAddressBookUser")
public class InviteAddressBookUserBean extends BaseBean {
    public String tel;
    public String name;
}
