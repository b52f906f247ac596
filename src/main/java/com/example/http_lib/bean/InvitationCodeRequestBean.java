/*
 * Field-free request for the invitation code; it declares no fields and also implements
 * ILocalHost.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/user/getInvitationCode")
public class InvitationCodeRequestBean extends BaseBean implements ILocalHost {
}
