package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

import java.io.Serializable;

/**
 * No method or type is given, so this is a GET with FORM data.
 */
@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/inform/addInform")
public class AddInformRequestBean extends BaseBean implements Serializable {

    /**
     * Fields are boxed, so any left unset stay null instead of 0. A video report can leave
     * informCommentId empty.
     */
    public Long informVideoId;/*String    false    举报的视频id*/
    public String informDescription;/*String    false    举报描述*/
    public Long informCommentId;/*Long    false    评论id*/
    public String informImgUrl;/*String    false    举报图片地址*/
    public Long informAccusedId;/*String    false    被举报用户id*/
    public Long informPlayerId;/*Long    false    操作用户id*/
    public String informContent;/*String    false    举报内容*/
    public Integer informType;/*Integer    false    举报类型（0 - 视频举报 1 - 评论举报）*/
    public Long informUid;/*long    false    举报用户id*/
}
