/*
 * Opens another user's profile screen by packing the user id and nickname into a VideoListBean
 * sent as an Intent extra.
 */
package com.galtatix.startdream.app;

import android.content.Context;
import android.content.Intent;

import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.startdream.view.OtherUserInfoView;

/**
 * Navigation shared by many screens.
 */
public final class IntentManager {
    private IntentManager() {
    }

    /**
     * 他人主页: OtherUserInfoView reads the user from the "videoListBean" extra.
     */
    public static void startOtherViewUser(Context context, long userId, String nickName) {
        VideoListBean bean = new VideoListBean();
        // The same id fills both user-id fields of the bean.
        bean.setUserId(userId);
        bean.setVideoUserId(userId);
        bean.setUserNickName(nickName);
        Intent intent = new Intent(context, OtherUserInfoView.class);
        intent.putExtra("videoListBean", bean);
        context.startActivity(intent);
    }
}
