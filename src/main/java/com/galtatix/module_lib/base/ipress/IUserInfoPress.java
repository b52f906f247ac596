/*
 * Profile read, attention and profile completion; unlike IOtherUserInfoPress, attention here takes
 * int ids.
 */
package com.galtatix.module_lib.base.ipress;

public interface IUserInfoPress {
    void getUserInfo(int concernUid, int concernUserid);

    void addAttention(int concernUid, int concernTargetId, int concernType, int type);

    void completeUserInfo(int type, int infoType, String userCity);
}
