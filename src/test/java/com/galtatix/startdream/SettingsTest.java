/*
 * Drives the settings screens end to end against the test's server, with Robolectric reading the
 * started activities and the web view's loaded page. Each test logs in as PHONE, reaches
 * SettingView through settings(), opens one sub-screen, and checks both what the screen shows and
 * what server.store holds afterwards. Server-side state that the screens must load is made first
 * by direct requests through call. That state covers another user's binding, blocked users and a
 * newer version. Notification switches are read back from the server by status(), and WeChat
 * sign-in replies are injected by weChatAnswers, since a tap only starts that flow.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import android.app.AlertDialog;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.example.http_lib.bean.AddBlackListRequestBean;
import com.example.http_lib.bean.SendCodeBean;
import com.example.http_lib.bean.SettingRequestBean;
import com.example.http_lib.bean.TripartiteBindTelBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.startdream.view.AboutMxmView;
import com.galtatix.startdream.view.AboutUsView;
import com.galtatix.startdream.view.AccountAndSecurityView;
import com.galtatix.startdream.view.BindThirdAccountView;
import com.galtatix.startdream.view.BlackListView;
import com.galtatix.startdream.view.CommonWebviewView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.MessageSetView;
import com.galtatix.startdream.view.NotifySettingView;
import com.galtatix.startdream.view.RegisterView;
import com.galtatix.startdream.view.RuleWebviewView;
import com.galtatix.startdream.view.SettingView;
import com.galtatix.startdream.view.UseAndHelpView;
import com.chenmi.hz.stardream.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;


/** Settings (jobs I2-I5): account and security, privacy, notifications, general, about and help. */
public class SettingsTest extends AppTest {
    /**
     * The account every test logs in with; status() reads this user's settings, and assertions
     * look its record up in server.store by this number.
     */
    private static final String PHONE = "13800001111";

    /** Opens Settings from the My tab's menu and the slide menu. */
    private SettingView settings(MainView main) {
        // Settings sit behind the My tab: select it, let the toolbar menu build, fire its
        // action_setting item, then tap ll_setting in the slide menu that opens.
        tick(main, R.id.radio_my);
        settle(100);
        Toolbar toolbar = main.findViewById(com.example.http_lib.R.id.toolbar);
        // performIdentifierAction runs the menu item as a tap would, without the menu having to be
        // shown.
        toolbar.getMenu().performIdentifierAction(R.id.action_setting, 0);
        // The longer settle gives the slide menu time to open before ll_setting is clicked.
        settle(600);
        click(main, R.id.ll_setting);
        return next(SettingView.class);
    }

    /**
     * What WeChat sends back to the app's WXEntryActivity after the user allows sign-in, with the
     * WeChat account signed in on this device (its openid "wx_" + account).
     */
    private void weChatAnswers(String account) {
        // Stores the openid for this account, for example "wx_mine" for "mine", under
        // wechat_standin; commit writes it synchronously, so it is in place before the reply below
        // is handled.
        app.getSharedPreferences("wechat_standin", Context.MODE_PRIVATE).edit().putString("openid", "wx_" + account).commit();
        SendAuth.Resp resp = new SendAuth.Resp();
        // A new code per reply from nanoTime, so the two sign-ins in accountAndSecurity carry
        // different codes.
        resp.code = "code-" + System.nanoTime();
        resp.state = "Star_dream";
        // The reply is packed the way the WeChat SDK delivers one: the response's fields go into a
        // bundle addressed to the app's WXEntryActivity, and the token key marks it as an SDK
        // message.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // The send must succeed, and next then takes the WXEntryActivity it started, so the reply
        // is handled before the caller waits for a toast.
        assertTrue(MMessageActV2.send(app, args));
        next(WXEntryActivity.class);
    }

    @Test
    public void accountAndSecurity() throws Exception {
        // another user already bound the WeChat account "taken" through the phone-binding path
        String other = "13800002222";
        // The other user claims "wx_taken" through the SMS-code binding path: register, request a
        // code, then bind with the code the server kept in smsCodes for that phone.
        register(other, null);
        SendCodeBean code = new SendCodeBean();
        code.setUserAccount(other);
        call(code);
        TripartiteBindTelBean bind = new TripartiteBindTelBean();
        bind.type = 0;
        bind.openId = "wx_taken";
        bind.phone = other;
        bind.code = server.store.smsCodes.get(other);
        assertEquals(200, call(bind).getCode());

        // Logs in, opens settings, then the account-and-security screen, whose bound-phone row
        // must show PHONE.
        Activity security = click(settings(logIn(PHONE)), R.id.rl_account_safe, AccountAndSecurityView.class);
        assertEquals(PHONE, text(security, R.id.tv_bind_phone));
        click(security, R.id.rl_bind_phone);
        assertEquals("更换已绑定的手机？\n" + PHONE, ((TextView) latestDialog().findViewById(R.id.tv_content)).getText().toString());
        // Cancelling the change-phone dialog must start no activity; only tv_update goes on to
        // RegisterView, titled for changing the bound phone.
        click(latestDialog().findViewById(R.id.tv_cancel));
        assertNull(shadowOf(app).getNextStartedActivity());
        click(security, R.id.rl_bind_phone);
        click(latestDialog().findViewById(R.id.tv_update));
        assertEquals("更改绑定手机", text(next(RegisterView.class), jiguang.chat.R.id.tvTitle));

        Activity bindThird = click(security, R.id.rl_bind_third_account, BindThirdAccountView.class);
        assertEquals("第三方账号绑定", text(bindThird, jiguang.chat.R.id.tvTitle));
        // me is the server's record for PHONE; it is read again after each bind, so the checks
        // below rely on it being the object the server updates.
        JSONObject me = server.store.userByTel(PHONE);
        // QQ and Weibo bind with no reply injected; each success toast must be followed by 已绑定 on
        // the row and a non-empty openid on the record.
        click(bindThird, R.id.rl_bind_qq);
        waitForToast("QQ授权成功");
        assertEquals("已绑定", text(bindThird, R.id.tv_bind_qq));
        assertFalse(me.getString("qqOpenId").isEmpty());
        // Gives the previous bind time to end before the next row is tapped.
        settle(600);
        click(bindThird, R.id.rl_bind_sina);
        waitForToast("微博授权成功");
        assertEquals("已绑定", text(bindThird, R.id.tv_bind_sina));
        assertFalse(me.getString("sinaOpenId").isEmpty());
        settle(600);
        click(bindThird, R.id.rl_bind_weixin);
        // "wx_taken" already belongs to the other user, so this bind is refused with a toast and
        // the record's wechatOpenId stays the empty string.
        weChatAnswers("taken");
        waitForToast("该微信已绑定其他账号");
        assertEquals("", me.getString("wechatOpenId"));
        settle(600);
        click(bindThird, R.id.rl_bind_weixin);
        // A sign-in with an unused account binds, and the record now holds "wx_mine".
        weChatAnswers("mine");
        waitForToast("微信授权成功");
        assertEquals("已绑定", text(bindThird, R.id.tv_bind_weixin));
        assertEquals("wx_mine", me.getString("wechatOpenId"));
        // A tap on a bound row only toasts 已绑定, so the toast is checked at once rather than
        // through waitForToast.
        click(bindThird, R.id.rl_bind_weixin);
        assertEquals("已绑定", lastToast());

        // the saved user now shows all three bound; a tap on a bound one only says so
        bindThird.finish();
        bindThird = click(security, R.id.rl_bind_third_account, BindThirdAccountView.class);
        assertEquals("已绑定", text(bindThird, R.id.tv_bind_weixin));
        click(bindThird, R.id.rl_bind_qq);
        assertEquals("已绑定", lastToast());
    }

    @Test
    public void privacy() throws Exception {
        // Logs in, opens settings, then the privacy screen, which is a MessageSetView titled 隐私设置.
        Activity privacy = click(settings(logIn(PHONE)), R.id.rl_privacy_setting, MessageSetView.class);
        assertEquals("隐私设置", text(privacy, jiguang.chat.R.id.tvTitle));
        JSONObject me = server.store.userByTel(PHONE);
        // Cancelling the who-can-message dialog only closes it; nothing is saved.
        click(privacy, R.id.rl_send_to_me);
        click(latestDialog().findViewById(R.id.tv_cancel));
        assertFalse(latestDialog().isShowing());
        click(privacy, R.id.rl_send_to_me);
        // tv_attention picks 仅相互关注的人, which the server stores as 1 in messageToType; tv_any picks
        // 任何人, stored as 0, as the viewLikeType checks below show.
        click(latestDialog().findViewById(R.id.tv_attention));
        waitUntil(() -> text(privacy, R.id.tv_send_to_me).equals("仅相互关注的人"));
        assertEquals(1, me.getIntValue("messageToType"));
        click(privacy, R.id.rl_look_like);
        click(latestDialog().findViewById(R.id.tv_attention));
        waitUntil(() -> text(privacy, R.id.tv_look_like).equals("仅相互关注的人"));
        assertEquals(1, me.getIntValue("viewLikeType"));
        click(privacy, R.id.rl_look_like);
        click(latestDialog().findViewById(R.id.tv_any));
        waitUntil(() -> text(privacy, R.id.tv_look_like).equals("任何人"));
        assertEquals(0, me.getIntValue("viewLikeType"));
        // Setting viewLikeType back to 0 must leave messageToType at 1.
        assertEquals(1, me.getIntValue("messageToType"));

        // the users I blocked, newest first; a tap on 移除 takes one off
        long first = register("13800003333", null);
        long second = register("13800004444", null);
        for (long id : new long[]{first, second}) {
            AddBlackListRequestBean block = new AddBlackListRequestBean();
            block.blacklistUserId = id;
            block.type = 1;
            assertEquals(200, call(block).getCode());
        }
        Activity blacklist = click(privacy, R.id.rl_bind_black_list, BlackListView.class);
        RecyclerView rows = ((ScanVideoPlayView<?>) blacklist.findViewById(R.id.scanView)).getmScanVideoListView().getmScanRecyclerView();
        // Newest first: row 0 is 用户4444, the second user blocked, and row 1 is 用户3333.
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("用户4444", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Removing row 1, the first user blocked, leaves one row on screen and one blacklist entry
        // on the server, the second user's.
        click(rows.getChildAt(1).findViewById(R.id.tv_operation));
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("用户4444", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(1, server.store.social.blacklist.size());
        assertEquals(second, server.store.social.blacklist.get(0).getLongValue("blacklistUserId"));
    }

    /** The user's notification switch as the server keeps it. */
    private int status(String name) {
        // Fetches PHONE's whole settings object from the server and returns one int field; every
        // call is a new request, so waitUntil can poll it until a change is saved.
        SettingRequestBean bean = new SettingRequestBean();
        bean.userId = userId(PHONE);
        return JSON.parseObject(call(bean).getData()).getIntValue(name);
    }

    /**
     * Clicks a switch through performClick and then settles briefly; the server write it causes
     * may come later, which is why each flip is followed by a waitUntil on status.
     */
    private void flip(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle(100);
    }

    @Test
    public void notificationSwitches() throws Exception {
        SettingView settings = settings(logIn(PHONE));
        Activity notify = click(settings, R.id.rl_notify_setting, NotifySettingView.class);
        // Lets the screen load its saved switches before the first flip.
        settle(300);
        flip(notify, R.id.praise_toggle);
        // Turning the praise switch off is saved as likeStatus 0.
        waitUntil(() -> status("likeStatus") == 0);
        // a second switch keeps the first one off
        flip(notify, R.id.comment_toggle);
        waitUntil(() -> status("commentStatus") == 0);
        assertEquals(0, status("likeStatus"));
        // the push switch hides the others and is saved
        flip(notify, R.id.push_toggle);
        assertEquals(View.GONE, notify.findViewById(R.id.ll_child).getVisibility());
        waitUntil(() -> status("pushStatus") == 0);
        // With push off, like and comment must both still read 0 and attention must stay 1: hiding
        // the child switches keeps their values.
        assertEquals(0, status("likeStatus") + status("commentStatus"));
        assertEquals(1, status("attentionStatus"));

        notify.finish();
        notify = click(settings, R.id.rl_notify_setting, NotifySettingView.class);
        // reopened is a local that is never reassigned, so the lambda below can capture it while
        // notify is reassigned later.
        Activity reopened = notify;
        // The push switch turning up unchecked is the sign that the saved state has been shown.
        waitUntil(() -> !((CompoundButton) reopened.findViewById(R.id.push_toggle)).isChecked());
        // showing the saved switches sends them again: let that request end before the next change
        settle(500);
        assertEquals(View.GONE, notify.findViewById(R.id.ll_child).getVisibility());
        assertFalse(((CompoundButton) notify.findViewById(R.id.praise_toggle)).isChecked());
        assertTrue(((CompoundButton) notify.findViewById(R.id.attention_toggle)).isChecked());
        // Turning push back on shows the child switches again, and likeStatus still reads 0, so
        // the children's saved values outlast the push toggle.
        flip(notify, R.id.push_toggle);
        assertEquals(View.VISIBLE, notify.findViewById(R.id.ll_child).getVisibility());
        waitUntil(() -> status("pushStatus") == 1);
        assertEquals(0, status("likeStatus"));
    }

    @Test
    public void generalAboutAndHelp() throws Exception {
        SettingView settings = settings(logIn(PHONE));
        // The general settings open in AboutUsView, titled 通用设置.
        Activity general = click(settings, R.id.rl_common_setting, AboutUsView.class);
        assertEquals("通用设置", text(general, jiguang.chat.R.id.tvTitle));
        // One flip of sc_toggle turns the watermark off in UserCacheHelper.
        flip(general, R.id.sc_toggle);
        assertFalse(UserCacheHelper.waterMarkEnable());
        click(general, R.id.rl_check_update);
        // With the published version not newer, the check only toasts.
        assertEquals("当前已是最新版本", lastToast());

        Activity about = click(settings, R.id.rl_about_us, AboutMxmView.class);
        assertEquals("关于我们", text(about, jiguang.chat.R.id.tvTitle));
        assertEquals("版本: 1.0.0", text(about, R.id.tv_version));
        click(about, R.id.tv_protocol);
        // The protocol link opens RuleWebviewView with rule_key 5; 0 is the value read back when
        // the extra is absent, so a missing extra fails the assert.
        assertEquals(5, next(RuleWebviewView.class).getIntent().getIntExtra("rule_key", 0));

        Activity help = click(settings, R.id.ll_use_help, UseAndHelpView.class);
        RecyclerView topics = help.findViewById(R.id.rv_data);
        // Waits for three help topics, then settles so the rows are laid out before getChildAt
        // reads them.
        waitUntil(() -> topics.getAdapter().getItemCount() == 3);
        settle(100);
        assertEquals("如何参加剧本角色试镜", ((TextView) topics.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // Tapping the second topic opens CommonWebviewView, which must load that topic's page.
        click(topics.getChildAt(1));
        WebView page = next(CommonWebviewView.class).findViewById(R.id.webview);
        assertEquals("https://help.backend.example/audition.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void checkForUpdate() throws Exception {
        logIn(PHONE);
        // a newer version is published
        JSONObject version = server.store.catalogueObject("version");
        version.put("version", "1.0.1");
        version.put("description", "新版本：修复已知问题");
        // The relaunched app offers the update on its own; its negative button dismisses that
        // first offer so settings can be reached.
        launch();
        waitUntil(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // next(MainView.class) takes the main screen the relaunch went on to.
        Activity general = click(settings(next(MainView.class)), R.id.rl_common_setting, AboutUsView.class);
        click(general, R.id.rl_check_update);
        AlertDialog offer = (AlertDialog) latestDialog();
        assertTrue(offer.isShowing());
        // cancelling goes on to the main screen (the user is logged in)
        click(offer.getButton(DialogInterface.BUTTON_NEGATIVE));
        MainView main = next(MainView.class);
        // The cancel also finishes the general screen it was shown on.
        assertTrue(general.isFinishing());
        general = click(settings(main), R.id.rl_common_setting, AboutUsView.class);
        click(general, R.id.rl_check_update);
        // Accepting the offer must start an install; waitUntil polls until an activity has been
        // started and keeps its intent in install[0], a one-slot array because a lambda can assign
        // an array element but not a local variable.
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent[] install = new Intent[1];
        waitUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The install intent views a file with the Android package MIME type.
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    /**
     * Clicks a view, then takes the screen of class opens that the click is expected to start.
     */
    private <T extends Activity> T click(Activity screen, int id, Class<T> opens) {
        click(screen, id);
        return next(opens);
    }
}
