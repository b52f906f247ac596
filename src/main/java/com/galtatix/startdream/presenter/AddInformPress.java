/*
 * Sends a report about a user, video or comment through a shared CommomModel and tells the view
 * the outcome. The three nullable Long ids go into the bean only when present. The content, type,
 * image URL and description are always set. As in the other presenters, success and failed run
 * base handling and then call onResponse on an ICommonEvent view with a result flag and the
 * request class.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.AddInformRequestBean;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.base.ipress.IAddInformPress;
import com.galtatix.startdream.model.CommomModel;

public class AddInformPress extends BasePress<IBaseView> implements IAddInformPress {
    private CommomModel mCommomModel = new CommomModel(this);

    public AddInformPress(IBaseView view) {
        super(view);
    }


    @Override
    public void addInform(Long informUid, Long informAccusedId, int informType, String informContent, String informDescription,
                          Long informVideoId, Long informCommentId,String informImgUrl) {

        AddInformRequestBean bean = new AddInformRequestBean();
        bean.informUid = informUid;
        // A null accused, video or comment id leaves that bean field at its default instead of
        // assigning null; for example, reporting a comment can pass null for informVideoId.
        if (informAccusedId!=null){
            bean.informAccusedId = informAccusedId;
        }
        bean.informContent = informContent;
        bean.informType = informType;
        if (informVideoId!=null){
            bean.informVideoId = informVideoId;
        }
        if (informCommentId!=null){
            bean.informCommentId = informCommentId;
        }
        bean.informImgUrl = informImgUrl;
        bean.informDescription=informDescription;
        // The bean is set before request(false) so this call's bean is the one used.
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void success(ResponseBean responseBean) {
        // Base handling runs before the view is told, so the view sees a response the press has
        // already processed.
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
