/*
 * Request for the gift list and account that declares no fields of its own and also implements
 * ILocalHost.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/gift/getGiftListAndAccount")
public class GiftRequestBean extends BaseBean implements ILocalHost {
}
