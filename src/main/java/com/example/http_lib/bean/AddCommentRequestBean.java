/*
 * Fields for main-api's addComment path, sent as POST with the format left at the FORM default.
 * Every id here is a String except videoId, which is a long.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/comment/addComment", method = RequestMethodEnum.POST)
public class AddCommentRequestBean extends BaseBean {

 public   String commentContent;//：评论内容
 public   String commentTargetId;//：父评论id（废弃）
  public   String ids;//：父评论id
 public   long videoId;//：视频id
 public   String commentUserId;//：评论人id
 public   String commentType;//：评论类型（0 - 视频评论 1 - 剧本评论）

}
