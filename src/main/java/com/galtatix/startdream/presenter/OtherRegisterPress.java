/*
 * Links a third-party login to a phone account. otherBindTel copies two sets of values into one
 * bind bean: the phone, code, password and invite code the user typed, and the identity and
 * profile fields already held in the third-party login result. It then asks the presenter's own
 * model to send that bean.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.TripartiteBindTelBean;
import com.example.http_lib.bean.TripartiteLoginBean;
import com.galtatix.module_lib.base.BasePressPlus;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.startdream.model.CommomModel;

public class OtherRegisterPress extends BasePressPlus<IBaseView> {
    private final CommomModel commomModel;
    public OtherRegisterPress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    /**
     * 第三方绑定手机号接口
     * @param thirdLoginBeanRst
     * @param phone
     * @param code
     * @param pwd
     * @param invite
     */
    public void otherBindTel(TripartiteLoginBean thirdLoginBeanRst, String phone,String code,String pwd,String invite){
        // thirdLoginBeanRst must not be null, because its fields are read directly below with no
        // check.
        TripartiteBindTelBean thirdTelBean=new TripartiteBindTelBean();
        thirdTelBean.phone=phone;
        thirdTelBean.code=code;
        thirdTelBean.userPassword=pwd;
        thirdTelBean.invitationCode=invite;

        thirdTelBean.openId=thirdLoginBeanRst.openId;
        thirdTelBean.type=thirdLoginBeanRst.type;
        thirdTelBean.userDeviceId=thirdLoginBeanRst.userDeviceId;
        thirdTelBean.userHeadPortrait=thirdLoginBeanRst.userHeadPortrait;
        thirdTelBean.userDeviceId=thirdLoginBeanRst.userDeviceId;
        thirdTelBean.userNickName=thirdLoginBeanRst.userNickName;
        thirdTelBean.userCity=thirdLoginBeanRst.userCity;
        thirdTelBean.userSex=thirdLoginBeanRst.userSex;
        thirdTelBean.userBirthday=thirdLoginBeanRst.userBirthday;


        // The bean is handed to the model before request is called. This presenter uses the
        // no-argument request, while most presenters here pass false.
        commomModel.setBean(thirdTelBean);
        commomModel.request();
    }
}
