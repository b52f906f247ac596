/*
 * Builds an attention request from the given uid, target id, concern type and type, and sends it
 * through one shared CommomModel. success and failed run the base handling first. Then, if the
 * view implements ICommonEvent, they pass it a true or false flag together with the response's
 * request class, so one view can tell its calls apart.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.AddAttentionRequestBean;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.base.ipress.IAddAttentionPress;
import com.galtatix.startdream.model.CommomModel;

public class AddAttentionPress extends BasePress<IBaseView> implements IAddAttentionPress {
   /**
    * It is created with this press and reused for every call, so each new bean replaces the last
    * one set.
    */
   private CommomModel mCommomModel=new CommomModel(this);
    public AddAttentionPress(IBaseView view) {
        super(view);
    }


    @Override
    public void addAttention(int concernUid, int concernTargetId, int concernType,int type) {
        AddAttentionRequestBean bean=new AddAttentionRequestBean();
        bean.concernUid=concernUid;
        bean.concernTargetId=concernTargetId;
        bean.concernType=concernType;
        bean.type=type;
        // setBean must come before request(false) so the model works on this call's bean.
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void success(ResponseBean responseBean) {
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
