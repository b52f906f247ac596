/*
 * Parameters for the film crew certification request: the crew name, a contact, the applicant's
 * position, an introduction, idCardPositive and idCardNegative, all held as Strings, userId
 * included.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/user/certification/filmCrewCertification")
public class CommitCertificationOperaRequestBean extends BaseBean {
    public String userId;
    public String filmCrewName;
    public String contactName;
    public String contactPhone;
    public String introduction;
    public String idCardPositive;
    public String idCardNegative;
    public String position;
}
