/*
 * Reads a user's certification status and submits one of three certification forms: personal,
 * company or crew. Every form field, the user id included, is passed as a String, unlike the long
 * id of the status query.
 */
package com.galtatix.module_lib.base.ipress;

public interface ICertificationPress {
    void getCertificationStatus(long userId);

    void commitUserCertification(String userId, String img1, String img2, String img3, String introduction, String contactPhone, String wx, String weibo, String other);

    void commitCompanyCertification(String userId, String companyIntroduction, String companyPhone, String companyAddr, String companyBusinessLic, String contactPhone, String contactName);

    void commitOperaCertification(String userId, String img1, String img2, String crewName, String position, String introduction, String contact, String contactPhone);
}
