/*
 * Reports a share to the server for counting. sharePage tags the shared item by its parent id and
 * source type and sends it through the inherited setRequst with the shared model.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.SharePageBean;
import com.galtatix.module_lib.base.BasePressPlus;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.startdream.model.CommomModel;

public class SharePress extends BasePressPlus<IBaseView> {
    private final CommomModel commomModel;
    public SharePress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    /**
     * 统计分享
     * @param commonSource
     * @param parentId
     */
    public void sharePage(int commonSource,long parentId){
        // parentId goes into id and commonSource into sourceType, both unchanged.
        SharePageBean sharePageBean=new SharePageBean();
        sharePageBean.id=parentId;
        sharePageBean.sourceType=commonSource;
        setRequst(sharePageBean,commomModel);
    }
}
