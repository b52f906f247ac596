/*
 * Collect requests for videos, scripts with roles and goods, plus paged reads of each collected
 * kind and a banner list by script id. getCollectOpera, unlike the others, takes no page size.
 */
package com.galtatix.module_lib.base.ipress;

public interface ICollectPress {
    void collectVideo(long userId, long videoId);

    void collectOperaAndRole(Long recordRoleId, Long recordScriptId, int type);

    void collectGoods(long userId, int goodsId);

    void getCollectVideo(int currentPage, long userId, int showCount);

    void getCollectOpera(int pageIndex, long userId);

    void getCollectGoods(int currentPage, long userId, int showCount);

    void getCollectRole(long userId, int pageIndex, int showCount);

    void getBannerList(int scriptId);
}
