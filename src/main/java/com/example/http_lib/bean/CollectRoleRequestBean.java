package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/collectionRecord/addCollectionRecord")
public class CollectRoleRequestBean extends BaseBean {

  public long recordUserId;/*Long    false    用户id*/
  /**
   * A primitive int, so it is 0 when unset.
   */
  public int type;/*Integer    false    收藏要素类型*/
  public Long recordScriptId;/*Long    false    收藏剧本id*/
  /**
   * Boxed, so it stays null when not set, unlike type.
   */
  public Integer collectionStatus;/*Integer    true    收藏状态*/
  public Long recordRoleId;/*Long    false    收藏角色id*/

}
