/*
 * Opera-side requests: paged lists, details and rankings of scripts and roles, collecting a role,
 * video and top-video lists, searches of scripts, videos and users, adding attention, advertising,
 * recommendations, and free votes and gifts. Paging is by currentPage, with pageSize only where a
 * method lists one. Script and role ids mix int, long and Long across methods.
 */
package com.galtatix.module_lib.base.ipress;

public interface IOperaPress {
    void getOperaList(int currentPage, int scriptActivityType, int userType);

    void getOperaInfo(long userId, int scriptId);

    void getOperaRoleInfo(long userId, int rolesId);

    void getOperaRank(Long roleId, long scriptId);

    void getOperaRankByRole(int currentPage, Long scriptId, Long roleId, int pageSize);

    void collectRole(long roleId, long scriptId, int rankType, int communityType);

    void getVideoList(int currentPage, int pageSize);

    void searchOpera(int currentPage, String keywords);

    void searchVideo(int currentPage, String keywords);

    void searchUser(int currentPage, String keywords);

    void addAttention(int uid, int attentionUserId, int attentionCancle, int resultType, int communityType);

    void getTopVideos(int currentPage, int pageSize);

    void getOperaAdverting(long recordAdvertisingId);

    void getRecommonMxm();

    void queryFreeVote(String recordId);

    void sendFreeUserGift(long recordsId, long actorId,int communityType);
}
