package com.galtatix.module_lib.entity;

/**
 * App-wide EventBus event: type says what happened, content carries an optional JSON payload.
 * Subscribers run on the posting thread, so post from the main thread.
 */
public class EventBusBean {
    /** 作品发布成功 */
    public static final int Event_Update_Apply = 1;
    /** 刷新首页/视频列表 */
    public static final int Event_Home_Update_Type = 2;
    /** 评论框选中了@的用户 */
    public static final int Event_Dialog_Call = 3;
    /** 首页切换 */
    public static final int Event_Home_Type = 4;
    /** 送礼后刷新票数 */
    public static final int Event_Vote_Update = 5;
    /** 支付宝支付结束 */
    public static final int Event_ALIPAY = 6;
    /** 微信支付结束 */
    public static final int Event_WXPAY = 7;

    public int type;
    public String content;

    public EventBusBean(int type) {
        this.type = type;
    }
}
