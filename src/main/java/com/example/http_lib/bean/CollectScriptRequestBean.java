package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "https://main-api.example", path = "/collectionRecord/addCollectionScript")
public class CollectScriptRequestBean extends BaseBean {
    /**
     * addCollectionScript : 1
     * recordUserId : 9
     * recordScriptId : 10
     */
  public Integer addCollectionScript;/*    Integer    false    收藏状态：0 - 取消 1 - 添加*/
  /**
   * Boxed ids stay null when unset. The sample above uses user 9, script 10 and status 1.
   */
  public Long recordUserId;/*    Long    false    用户id*/
  public Long recordScriptId;/*    Long    false    收藏剧本id*/
}
