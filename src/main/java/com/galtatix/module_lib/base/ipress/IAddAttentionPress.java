/*
 * One request: add attention, given by user, target and two type codes.
 */
package com.galtatix.module_lib.base.ipress;

public interface IAddAttentionPress {
    void addAttention(int concernUid, int concernTargetId, int concernType,int type);
}
