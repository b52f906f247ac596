/*
 * Paged message, attention, support and comment lists; getAttentionList is overloaded with an
 * extra Long user id.
 */
package com.galtatix.module_lib.base.ipress;

public interface IMessagePress {
    void getMessageList(int currentPage, String keywords);

    void getAttentionList(int currentPage, Long userId);

    void getAttentionList(int currentPage, Long userId, Long attentonUserId);

    void getBeSupporList(long userId, int currentPage, int pageSize);

    void getCommentMeList(long userId, int currentPage, int pageSize);
}
