/*
 * Requests one page of the star list of a given type through the presenter's CommomModel, which
 * reports back to this presenter.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.GrassRequestBean;
import com.galtatix.module_lib.base.BasePressPlus;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.startdream.model.CommomModel;

/**
 * 草根明星列表; the type comes back as the reply's carry.
 */
public class GrassStarPress extends BasePressPlus<IBaseView> {
    private final CommomModel commomModel;

    public GrassStarPress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    public void getGrassList(int type, int pageIndex, int showCount) {
        GrassRequestBean bean = new GrassRequestBean();
        bean.type = type;
        bean.pageIndex = pageIndex;
        bean.showCount = showCount;
        // Echoing the type lets a view that loads several types tell which list a reply fills.
        bean.carry = type;
        setRequst(bean, commomModel);
    }
}
