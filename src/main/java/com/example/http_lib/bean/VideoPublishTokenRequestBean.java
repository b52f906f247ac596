/*
 * Holds an uploadToken string for the get-upload-token path and implements ILocalHost; the field
 * stays null until assigned.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/video/getUploadToken")
public class VideoPublishTokenRequestBean extends BaseBean  implements ILocalHost {

    public String uploadToken;
}
