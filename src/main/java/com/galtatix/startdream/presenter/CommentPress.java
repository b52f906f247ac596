/*
 * Handles comments through one shared CommomModel: paged comment lists by target and type, paged
 * replies to a comment, posting a comment, liking, and fetching the call list for a video. Each
 * method fills a new request bean, sets it on the model and calls request(false). There are two
 * extra public methods outside ICommentPress, an addComment overload with ids and commentCallList,
 * so a caller must hold a CommentPress to reach them. Results go through base handling, then to an
 * ICommonEvent view with a success flag and the request class.
 */
package com.galtatix.startdream.presenter;

import android.text.TextUtils;

import com.example.http_lib.bean.AddCommentRequestBean;
import com.example.http_lib.bean.CommentCallBean;
import com.example.http_lib.bean.CommentPraiseRequestBean;
import com.example.http_lib.bean.CommentReplyRequestBean;
import com.example.http_lib.bean.CommentRequestBean;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.base.ipress.ICommentPress;
import com.galtatix.startdream.model.CommomModel;

public class CommentPress extends BasePress<IBaseView> implements ICommentPress {
    /**
     * It is created with this press and shared by every comment request.
     */
    private CommomModel mCommomModel = new CommomModel(this);

    public CommentPress(IBaseView view) {
        super(view);
    }

    @Override
    public void getCommentList(int pageIndex, String commentTargetId, String commentType) {
        CommentRequestBean bean = new CommentRequestBean();
        bean.pageIndex = pageIndex;
        bean.commentTargetId = commentTargetId;
        bean.commentType = commentType;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void getCommentReply(int pageIndex, String commentId,int carry) {
        // carry is passed through unchanged to the server along with the page and comment id.
        CommentReplyRequestBean bean = new CommentReplyRequestBean();
        bean.pageIndex = pageIndex;
        bean.commentId = commentId;
        bean.carry=carry;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void addComment(String commentTargetId, String commentUserId, String commentType, String commentContent,long videoId) {
        // Ids are sent as Strings here, but videoId is a long.
        AddCommentRequestBean bean = new AddCommentRequestBean();
        bean.commentContent = commentContent;
        bean.commentType = commentType;
        bean.commentUserId = commentUserId;
        bean.commentTargetId = commentTargetId;
        bean.videoId=videoId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * Same as the interface addComment, but it also sends ids; a null or empty ids string leaves
     * the bean's ids field at its default.
     */
    public void addComment(String commentTargetId, String commentUserId, String commentType, String commentContent,long videoId,String ids) {
        AddCommentRequestBean bean = new AddCommentRequestBean();
        bean.commentContent = commentContent;
        bean.commentType = commentType;
        bean.commentUserId = commentUserId;
        bean.commentTargetId = commentTargetId;
        bean.videoId=videoId;
        if (!TextUtils.isEmpty(ids)){
            bean.ids=ids;
        }
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void addNewSupport(String type, String supportTargetId, String supportUid, String supportType,String supportVideoId,int carry) {
        // The like is described by type, target, user, support type and video id, all as Strings,
        // plus carry, which is passed through unchanged.
        CommentPraiseRequestBean bean = new CommentPraiseRequestBean();
        bean.supportTargetId = supportTargetId;
        bean.supportUid = supportUid;
        bean.supportType = supportType;
        bean.type = type;
        bean.supportVideoId = supportVideoId;
        bean.carry=carry;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }


    /**
     * Not part of ICommentPress; it asks for the call list of one video by its String id.
     */
    public void commentCallList(String videoId) {

        CommentCallBean bean = new CommentCallBean();
        bean.videoId = videoId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }


    @Override
    public void success(ResponseBean responseBean) {
        // Base handling runs before the view callback, as in the other presenters.
        super.success(responseBean);
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(true, responseBean.getRequestClass(), responseBean);
        }
    }

    @Override
    public void failed(ResponseBean responseBean) {
        // A failure is reported with the false flag, so the view can tell which comment request
        // failed from the request class.
        super.failed(responseBean);
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(false, responseBean.getRequestClass(), responseBean);
        }
    }
}
