/*
 * Handles certification through one CommomModel: a status query by user id, and three submissions
 * for a person, a company or a film crew role. Each method copies its arguments into its own
 * request bean under the server's field names, sets it on the model and calls request(false). The
 * caller's parameter names often differ from the bean fields, so the mappings below matter when
 * editing. Results go through base handling, then to the view through ICommonEvent.onResponse with
 * a success flag and the request class.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.CertificationUserStatusRequestBean;
import com.example.http_lib.bean.CommitCertificationCompanyRequestBean;
import com.example.http_lib.bean.CommitCertificationOperaRequestBean;
import com.example.http_lib.bean.CommitCertificationUserRequestBean;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.base.ipress.ICertificationPress;
import com.galtatix.startdream.model.CommomModel;

public class CertificationPress extends BasePress<IBaseView> implements ICertificationPress {
    /**
     * It is created in the constructor after super(view) because it needs this press; it is final
     * and shared by all four requests.
     */
    private final CommomModel commomModel;

    public CertificationPress(IBaseView view) {
        super(view);
        commomModel = new CommomModel(this);
    }

    @Override
    public void getCertificationStatus(long userId) {
        // Status is queried by numeric user id, while the submit methods take the id as a String.
        CertificationUserStatusRequestBean bean = new CertificationUserStatusRequestBean();
        bean.userId = userId;
        commomModel.setBean(bean);
        commomModel.request(false);
    }

    @Override
    public void commitUserCertification(String userId, String img1,
                                         String img2, String img3,
                                         String introduction, String contactPhone,
                                         String wx, String weibo,
                                         String other
    ) {
        // img1, img2 and img3 map to the ID card front, the ID card back and the personal photo;
        // wx and weibo map to the wechat and sina fields.
        CommitCertificationUserRequestBean bean = new CommitCertificationUserRequestBean();
        bean.userId = userId;
        bean.idCardPositive = img1;
        bean.idCardNegative = img2;
        bean.personalPhotos = img3;
        bean.introduction = introduction;
        bean.phone = contactPhone;
        bean.wechat = wx;
        bean.sina = weibo;
        bean.other = other;

        commomModel.setBean(bean);
        commomModel.request(false);
    }

    @Override
    public void commitCompanyCertification(String userId, String companyIntroduction,
                                           String companyPhone, String companyAddr,
                                           String companyBusinessLic, String contactPhone, String contactName) {

        // The company's own phone goes in phone, while the contact person's phone and name go in
        // the docking fields.
        CommitCertificationCompanyRequestBean bean = new CommitCertificationCompanyRequestBean();

        bean.userId = userId;
        bean.introduction = companyIntroduction;
        bean.phone = companyPhone;
        bean.address = companyAddr;
        bean.businessLicense = companyBusinessLic;
        bean.dockingPeoplePhone = contactPhone;
        bean.dockingPeopleName = contactName;

        commomModel.setBean(bean);
        commomModel.request(false);
    }

    @Override
    public void commitOperaCertification(String userId, String img1, String img2,
                                         String crewName, String position,
                                         String introduction, String contact, String contactPhone) {
        // crewName maps to filmCrewName, and contact maps to contactName; img1 and img2 are the ID
        // card front and back, as for a person.
        CommitCertificationOperaRequestBean bean = new CommitCertificationOperaRequestBean();

        bean.userId = userId;
        bean.idCardPositive = img1;
        bean.idCardNegative = img2;
        bean.filmCrewName = crewName;
        bean.position = position;
        bean.introduction = introduction;
        bean.contactName = contact;
        bean.contactPhone = contactPhone;

        commomModel.setBean(bean);
        commomModel.request(false);
    }

    @Override
    public void success(ResponseBean responseBean) {
        // The first argument is true here and false in failed, so the view can branch on it
        // together with the request class.
        super.success(responseBean);
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(true, responseBean.getRequestClass(), responseBean);
        }
    }

    @Override
    public void failed(ResponseBean responseBean) {
        super.failed(responseBean);
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(false, responseBean.getRequestClass(), responseBean);
        }
    }
}
