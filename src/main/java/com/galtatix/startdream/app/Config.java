package com.galtatix.startdream.app;

/**
 * App-wide keys and flags. The SDK keys are placeholders: no real keys are kept here.
 */
public final class Config {
    /** 微信 app id (placeholder) */
    public static final String WX_APP_ID = "wx0000000000000000";
    /** QQ 互联 app id (placeholder) */
    public static final String QQ_APP_ID = "100000000";
    /** 极光 IM app key (placeholder) */
    public static final String Jpush_IM_Key = "00000000000000000000000";

    /** Intent key of RegisterView's mode: 257 找回密码, 258 注册, 259 修改密码, 260 更换绑定手机, 546 第三方绑定手机 */
    public static final String REGISTERTYPE = "register_type";

    /** 点赞 / 取消点赞, the type codes of /support/addNewSupport */
    public static final String praise_yes = "1";
    public static final String praise_no = "2";

    /** 0 while today's free vote is unused, 1 once it is used */
    public static int FreeVoteStatus = 0;

    private Config() {
    }
}
