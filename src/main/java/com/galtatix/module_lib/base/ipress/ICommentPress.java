/*
 * Lists comments and replies page by page, adds a comment, and sends a support. Ids are Strings
 * except videoId, and two calls also take an int carry.
 */
package com.galtatix.module_lib.base.ipress;

public interface ICommentPress {
    void getCommentList(int pageIndex, String commentTargetId, String commentType);

    void getCommentReply(int pageIndex, String commentId,int carry);

    void addComment(String commentTargetId, String commentUserId, String commentType, String commentContent,long videoId);

    void addNewSupport(String type, String supportTargetId, String supportUid, String supportType,String supportVideoId,int carry);
}
