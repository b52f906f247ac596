/*
 * Checks third-party login from the login screen. A provider tap leads to the bind screen when no
 * user holds that account yet, or straight to MainView once the account is bound. bindPhone fills
 * the bind screen for a new phone, and one test fills it by hand for a phone that is already
 * registered. Afterwards the server store is read to see which open-id field the binding filled.
 * WeChat sign-in needs an answer from the WeChat app, so wechatAnswers builds one from the request
 * intent and sends it back through the SDK's own channel, which opens WXEntryActivity.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.chenmi.hz.stardream.wxapi.WXEntryActivity;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.view.LoginView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.RegisterView;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A7: WeChat, QQ and Weibo login through the stand-ins; an unknown account binds a phone (mode 546). */
public class ThirdPartyTest extends AppTest {
    /**
     * Every test binds this one phone, and userByTel and userId look it up again afterwards.
     */
    private static final String PHONE = "13700000003";

    @Test
    public void qqAccountBindsANewPhoneThenSignsIn() throws Exception {
        LoginView login = toLogin();
        click(login, R.id.login_qq);
        RegisterView bind = bindPhone();
        // In bind mode the screen hides its login link.
        assertEquals(View.GONE, bind.findViewById(R.id.tvLogin).getVisibility());
        MainView main = next(MainView.class);
        assertTrue(login.isFinishing());
        JSONObject user = server.store.userByTel(PHONE);
        // Binding stores a QQ open id on the new user and a nick name that starts with the QQ
        // prefix.
        assertTrue(user.getString("qqOpenId").length() > 0);
        assertTrue(user.getString("userNickName").startsWith("QQ用户"));

        // After logging out, the same QQ account signs in directly with the success toast and no
        // bind screen.
        click(logOut(main), R.id.login_qq);
        waitForToast("QQ授权成功");
        next(MainView.class);
    }

    @Test
    public void weiboAccountBindsAnExistingPhone() throws Exception {
        // The phone is registered first, so binding joins the existing user instead of creating
        // one. The final check shows the account keeps PASSWORD rather than the "any1" typed on
        // the bind screen.
        long id = register(PHONE, null);
        click(toLogin(), R.id.login_weibo);
        RegisterView bind = next(RegisterView.class);
        assertEquals("该账号未绑定手机号，请先绑定", lastToast());
        type(bind, R.id.et_phone, PHONE);
        click(bind, R.id.tv_iden);
        String code = smsCode(PHONE);
        // Whichever of 000000 and 111111 differs from the real code is typed, so the first submit
        // surely fails with the wrong-code toast and the second, with the real code, passes.
        type(bind, R.id.import_iden, code.equals("000000") ? "111111" : "000000");
        type(bind, R.id.et_password, "any1");
        type(bind, R.id.et_password_again, "any1");
        tick(bind, R.id.cb_agreenment);
        click(bind, R.id.bt_login);
        waitForToast("验证码错误");
        type(bind, R.id.import_iden, code);
        click(bind, R.id.bt_login);
        next(MainView.class);
        JSONObject user = server.store.user(id);
        assertTrue(user.getString("sinaOpenId").length() > 0);
        assertEquals(PASSWORD, user.getString("password"));
    }

    @Test
    public void wechatAnswerBindsAPhoneThenSignsIn() throws Exception {
        LoginView login = toLogin();
        click(login, R.id.login_wechat);
        // wechatAnswers takes the intent sent to WeChat and replies with this code, and the reply
        // opens WXEntryActivity.
        wechatAnswers("code-of-this-wechat-user");
        next(WXEntryActivity.class);
        bindPhone();
        MainView main = next(MainView.class);
        assertTrue(server.store.userByTel(PHONE).getString("wechatOpenId").length() > 0);

        // WeChat hands out a new one-time code each time: the same account signs in as the same user
        click(logOut(main), R.id.login_wechat);
        wechatAnswers("next-code-of-this-wechat-user");
        next(WXEntryActivity.class);
        next(MainView.class);
        assertTrue(ShadowToast.showedToast("微信授权成功"));
        // The id cached after the second code is the one bound to PHONE, so no second user was
        // made.
        assertEquals(userId(PHONE), UserCacheHelper.getUserId());
    }

    /** The unknown account's bind screen (mode 546): a new phone with its code and a password. */
    private RegisterView bindPhone() {
        RegisterView bind = next(RegisterView.class);
        // The bind screen opens with the registration title.
        assertEquals("注册", text(bind, R.id.tvTitle));
        type(bind, R.id.et_phone, PHONE);
        click(bind, R.id.tv_iden);
        type(bind, R.id.import_iden, smsCode(PHONE));
        type(bind, R.id.et_password, "secret1");
        type(bind, R.id.et_password_again, "secret1");
        tick(bind, R.id.cb_agreenment);
        click(bind, R.id.bt_login);
        return bind;
    }

    /**
     * The WeChat app takes the sign-in request the app sent it and answers with the user's code, sent
     * with the SDK's own channel as WeChat sends it.
     */
    private void wechatAnswers(String code) {
        // The first activity started after the tap must be in WeChat's entry package. Its extras
        // rebuild the request, so the response can echo back its state and transaction.
        android.content.Intent toWechat = shadowOf(app).getNextStartedActivity();
        assertEquals(MMessageActV2.MM_ENTRY_PACKAGE_NAME, toWechat.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(toWechat.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = req.state;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token entry and the sendresp content, which carries the app's WeChat id, finish the
        // message as the SDK's channel sends it.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The target is the app's own entry class under its package name, which is where
        // WXEntryActivity lives.
        args.targetClassName = app.getPackageName() + MMessageActV2.DEFAULT_ENTRY_CLASS_NAME;
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=" + Config.WX_APP_ID;
        // The wrapper reports WeChat's package as the sender's own, while the app's context still
        // starts the target activity.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
            }
        }, args);
    }
}
