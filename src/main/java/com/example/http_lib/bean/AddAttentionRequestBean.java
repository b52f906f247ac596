/*
 * Fields for the user-api addAttention path. The class sets neither method nor type, so both fall
 * back to the defaults, GET and FORM.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://user-api.example", path = "/mine/attention/addAttention")
public class AddAttentionRequestBean extends BaseBean {
    public long concernUid;
    public long concernTargetId;
    public int concernType;

    public int type;
}
