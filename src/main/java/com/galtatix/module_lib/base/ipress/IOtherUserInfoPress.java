/*
 * Requests about another user: profile, attention with a long userCarry, paged videos and
 * supports, the star road, and recommended users. Ids here are long, except the ints of
 * getUserInfo.
 */
package com.galtatix.module_lib.base.ipress;

public interface IOtherUserInfoPress {
    void getUserInfo(int concernUid, int concernUserid);

    void addAttention(long concernUid, long concernTargetId, int concernType, int type, long userCarry);

    void getVideoListByUser(int pageIndex, int showCount, long videoUserId);

    void starRoad(long starUserId);

    void getSupport(long supportUid, int supportType, int currentPage, int showCount);

    void getRecommendUser(long userId, int pageIndex, int showCount);
}
