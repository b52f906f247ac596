/*
 * Daily sign-in with its fill-in and check, the invitation code and list, reading and updating
 * settings, the rule url by config id, and the poster. updateSetting takes each switch as a
 * separate int status.
 */
package com.galtatix.module_lib.base.ipress;

public interface ISettingPress {
    void signUp();

    void fillSignUp(String dailySignId,String day);

    void checkSignUp();

    void getInvitationCode();

    void getInvitationList(long invitedUId, int pageIndex);

    void getSetting(long settingid);

    void updateSetting(long settingId, int pushStatus, int likeStatus, int commentStatus, int attentionStatus, int atStatus, int privateLetterStatus, int focusWorkStatus);

    void getRuleUrl(int cofigId);

    void getPoster();
}
