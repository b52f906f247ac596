/*
 * Uploads phone contacts: pushContactInfo wraps the given entries in a PhoneContactBean and passes
 * it to setRequst with the CommomModel built for this presenter, so the reply returns here.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.PhoneContactBean;
import com.galtatix.module_lib.base.BasePressPlus;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.startdream.model.CommomModel;

import java.util.ArrayList;

/**
 * 上传通讯录
 */
public class ContactPress extends BasePressPlus<IBaseView> {
    private final CommomModel commomModel;

    public ContactPress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    public void pushContactInfo(ArrayList<PhoneContactBean.AddresssBean> list) {
        PhoneContactBean bean = new PhoneContactBean();
        bean.addressList = list;
        setRequst(bean, commomModel);
    }
}
