/*
 * Paged invitation list for userId, with pageIndex picking the page and no page size field.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/user/getInvitationList")
public class InvitationRequestBean extends BaseBean {
    public long userId;
    public int pageIndex;
}
