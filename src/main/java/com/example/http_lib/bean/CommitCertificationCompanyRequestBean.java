/*
 * Parameters for the enterprise certification request: the company's and docking person's contact
 * details, an introduction and businessLicense, all held as Strings, userId included.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/user/certification/enterpriseCertification")
public class CommitCertificationCompanyRequestBean extends BaseBean {
    public String userId;
    public String dockingPeoplePhone;
    public String phone;
    public String address;
    public String dockingPeopleName;
    public String introduction;
    public String businessLicense;
}
