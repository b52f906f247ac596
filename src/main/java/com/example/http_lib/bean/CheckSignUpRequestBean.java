/*
 * A request with no fields for main-api's getSignRecord path, under the GET and FORM defaults. The
 * class is also typed as ILocalHost.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/dailySign/getSignRecord")
public class CheckSignUpRequestBean extends BaseBean implements ILocalHost {
}
