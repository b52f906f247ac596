/*
 * Builds one request bean per message-related list (message, attention, fans, support and
 * comment-me), fills it from the arguments and sends it through a single shared CommomModel. Every
 * call sets its bean on that model and then calls request(false), so the model sends whichever
 * bean was set last. Results come back through success and failed. They reach the view only when
 * it implements ICommonEvent, tagged with the request class.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.AttentionListRequestBean;
import com.example.http_lib.bean.CommentMeRequestBean;
import com.example.http_lib.bean.FansListRequestBean;
import com.example.http_lib.bean.MessageListRequestBean;
import com.example.http_lib.bean.SupportListRequestBean;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.base.ipress.IMessagePress;
import com.galtatix.startdream.model.CommomModel;

public class MessagePress extends BasePress<IBaseView> implements IMessagePress {

    /**
     * One model instance, bound to this presenter, serves every request here; setBean must come
     * before request, and each new call overwrites the bean left by the previous one.
     */
    private CommomModel mCommomModel = new CommomModel(this);

    public MessagePress(IBaseView view) {
        super(view);
    }

    @Override
    public void getMessageList(int currentPage, String keywords) {
        MessageListRequestBean bean = new MessageListRequestBean();
        bean.currentPage = currentPage;
        bean.keywords = keywords;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * Fills only concernTargetId from userId and leaves concernUid unset; the three-argument
     * overload below sets both.
     */
    @Override
    public void getAttentionList(int currentPage, Long userId) {
        AttentionListRequestBean bean = new AttentionListRequestBean();
        bean.pageIndex = currentPage;
        bean.concernTargetId = userId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    public void getFunsList(int currentPage, int pageSize) {
        FansListRequestBean bean = new FansListRequestBean();
        bean.currentPage = currentPage;
        bean.showCount = pageSize;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }


    @Override
    public void getAttentionList(int currentPage, Long userId, Long attentonUserId) {
        AttentionListRequestBean bean = new AttentionListRequestBean();
        bean.pageIndex = currentPage;
        bean.concernUid = userId;
        bean.concernTargetId = attentonUserId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void getBeSupporList(long userId, int currentPage, int pageSize) {
        SupportListRequestBean bean = new SupportListRequestBean();
        bean.pageIndex = currentPage;
        bean.showCount = pageSize;
        bean.userId = userId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void getCommentMeList(long userId, int currentPage, int pageSize) {
        CommentMeRequestBean bean = new CommentMeRequestBean();
        bean.userId = userId;
        bean.pageIndex = currentPage;
        bean.showCount = pageSize;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void success(ResponseBean bean) {
        super.success(bean);
        // Views that do not implement ICommonEvent get nothing beyond super.success; the request
        // class lets one handler tell these list responses apart.
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(true, bean.getRequestClass(), bean);
        }
    }

    @Override
    public void failed(ResponseBean bean) {
        super.failed(bean);
        // Failures reach the same onResponse handler with false, so the view branches on the flag
        // and the request class together.
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(false, bean.getRequestClass(), bean);
        }
    }

}
