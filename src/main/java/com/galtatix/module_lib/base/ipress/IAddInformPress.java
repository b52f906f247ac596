/*
 * Files one inform report, with the ids as boxed Long values next to an int type and strings.
 */
package com.galtatix.module_lib.base.ipress;

public interface IAddInformPress {
    void addInform(Long informUid, Long informAccusedId, int informType, String informContent, String informDescription, Long informVideoId, Long informCommentId,String informImgUrl);
}
