/*
 * Loads the gift catalogue and sends a paid gift, each as one request through the presenter's
 * CommomModel.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.GiftRequestBean;
import com.example.http_lib.bean.SendGiftRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BasePressPlus;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.startdream.model.CommomModel;

/**
 * 礼物列表和送礼 (the free vote is OperaPress.sendFreeUserGift)
 */
public class GiftPress extends BasePressPlus<IBaseView> {
    private final CommomModel commomModel;

    public GiftPress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    public void getGiftList() {
        setRequst(new GiftRequestBean(), commomModel);
    }

    /**
     * Filled like OperaPress.sendFreeUserGift, with the chosen gift and number and freeType 0 (送礼物).
     */
    public void sendUserGift(long videoUserId, long videoPlayerId, Long giftId, Integer num) {
        SendGiftRequestBean bean = new SendGiftRequestBean();
        // Needs a signed-in user, because the sender id is read from the cached user info.
        bean.setRecordsUid(UserCacheHelper.getUserInfo().getUserId());
        bean.setRecordsReceivingUid(videoUserId);
        bean.setRecordsPlaerId(videoPlayerId);
        // A player id of 0 marks the gift as type 2, and any other id as type 1; for example,
        // sendUserGift(5, 0, ...) sends recordsType 2.
        bean.setRecordsType(videoPlayerId == 0 ? 2 : 1);
        bean.setRecordsGiftId(giftId);
        bean.setNum(num);
        bean.freeType = 0;
        setRequst(bean, commomModel);
    }
}
