/*
 * Sends two paged list requests through the presenter's CommomModel, whose replies return here:
 * videos from followed users or friends, and a user's friend list.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.AttentionVideoRequestBean;
import com.example.http_lib.bean.FriendListRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BasePressPlus;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.startdream.model.CommomModel;

/**
 * 好友列表和关注的人的视频
 */
public class FriendPress extends BasePressPlus<IBaseView> {
    private final CommomModel commomModel;

    public FriendPress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    /**
     * @param type 0 关注的人的视频, 1 好友的视频
     */
    public void getAttentionVideoList(int pageIndex, int showCount, int type) {
        AttentionVideoRequestBean bean = new AttentionVideoRequestBean();
        // The video list is always for the cached signed-in user, while getFriendList takes any
        // user id from its caller.
        bean.userId = UserCacheHelper.getUserId();
        bean.pageIndex = pageIndex;
        bean.showCount = showCount;
        bean.type = type;
        setRequst(bean, commomModel);
    }

    public void getFriendList(int pageIndex, long userId) {
        FriendListRequestBean bean = new FriendListRequestBean();
        bean.userId = userId;
        // No page size is set here, unlike the video list.
        bean.pageIndex = pageIndex;
        setRequst(bean, commomModel);
    }
}
