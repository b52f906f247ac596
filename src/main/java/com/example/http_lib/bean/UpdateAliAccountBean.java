/*
 * Carries an account and a real name for the update-account path; unlike most beans here, its
 * annotation sets method to POST.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/money/updateAliAccount", method = RequestMethodEnum.POST)
public class UpdateAliAccountBean  extends BaseBean{
    public String aliAccount;
    public String realName;
}
