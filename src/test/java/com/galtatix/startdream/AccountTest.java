/*
 * Drives the login, registration and password screens end to end against the stub server. It uses
 * AppTest's helpers to register users, read SMS codes, type, tick, click and wait for toasts. Each
 * flow first trips a screen check (agreement box, mismatched passwords, missing code) or a server
 * error. It then corrects the input and checks both the screen and the user the server stored. The
 * last test calls the API directly to check SMS codes and registration rules.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.LoginBean;
import com.example.http_lib.bean.RegisterBean;
import com.example.http_lib.bean.SendCodeBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.startdream.view.AccountAndSecurityView;
import com.galtatix.startdream.view.LoginView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.RegisterView;
import com.galtatix.startdream.view.SettingView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A4 login by SMS code and by password, A5 register with an invitation code, A6 find and change password. */
public class AccountTest extends AppTest {
    private static final String PHONE = "13900000002";

    @Test
    public void registerWithInvitationCode() throws Exception {
        // The first user exists to supply a valid invitation code; register returns its id, which
        // must later equal the new user's inviterId.
        long inviter = register("13900000001", null);
        LoginView login = toLogin();
        click(login, R.id.tvRegister);
        RegisterView screen = next(RegisterView.class);
        assertEquals("注册", text(screen, R.id.tvTitle));
        type(screen, R.id.et_phone, PHONE);
        // The code button is tapped first so that a code has been sent for this phone.
        click(screen, R.id.tv_iden);
        type(screen, R.id.import_iden, smsCode(PHONE));
        type(screen, R.id.et_password, "secret1");
        type(screen, R.id.et_password_again, "secret1");
        // 4242 matches no user's invitation code here, so the server rejects it.
        type(screen, R.id.et_invite, "4242");
        click(screen, R.id.bt_login);
        // The agreement check runs on the screen before any request, so its toast is already shown
        // without waiting.
        assertEquals("请勾选用户协议", lastToast());
        tick(screen, R.id.cb_agreenment);
        click(screen, R.id.bt_login);
        waitForToast("邀请码不存在");
        type(screen, R.id.et_invite, server.store.user(inviter).getString("invitationCode"));
        click(screen, R.id.bt_login);
        waitForToast("注册成功");
        assertTrue(screen.isFinishing());
        JSONObject user = server.store.userByTel(PHONE);
        assertEquals(inviter, user.getLongValue("inviterId"));
        assertEquals("secret1", user.getString("password"));
    }

    @Test
    public void loginBySmsCode() throws Exception {
        register(PHONE, null);
        LoginView login = toLogin();
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.tv_iden);
        assertNotEquals("获取验证码", text(login, R.id.tv_iden));
        String code = smsCode(PHONE);
        // Picks a wrong code that cannot equal the real one: 111111 if the real code happens to be
        // 000000, otherwise 000000.
        type(login, R.id.import_iden, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.bt_login);
        assertEquals("请勾选用户协议", lastToast());
        tick(login, R.id.cb_agreenment);
        click(login, R.id.bt_login);
        waitForToast("验证码错误");
        type(login, R.id.import_iden, code);
        click(login, R.id.bt_login);
        next(MainView.class);
        // A successful login caches the server's session key for this user.
        assertEquals(server.store.userByTel(PHONE).getString("key"), UserCacheHelper.getUserInfo().getKey());
    }

    @Test
    public void loginByPassword() throws Exception {
        register(PHONE, null);
        LoginView login = toLogin();
        click(login, R.id.tvLoginSwitch);
        // Password mode hides the send-code button and reuses the code field for the password.
        assertEquals(View.GONE, login.findViewById(R.id.tv_iden).getVisibility());
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.import_iden, "wrong1");
        tick(login, R.id.cb_agreenment);
        click(login, R.id.bt_login);
        waitForToast("密码错误");
        // PASSWORD is the password that register gives the user.
        type(login, R.id.import_iden, PASSWORD);
        click(login, R.id.bt_login);
        next(MainView.class);
        assertEquals(userId(PHONE), UserCacheHelper.getUserId());
    }

    @Test
    public void findPasswordThenLogIn() throws Exception {
        register(PHONE, null);
        LoginView login = toLogin();
        click(login, R.id.tvLoginSwitch);
        click(login, R.id.tvFindPass);
        RegisterView screen = next(RegisterView.class);
        assertEquals("找回密码", text(screen, R.id.tvTitle));
        type(screen, R.id.et_phone, PHONE);
        click(screen, R.id.tv_iden);
        type(screen, R.id.import_iden, smsCode(PHONE));
        type(screen, R.id.et_password, "newpass1");
        // The screen catches mismatched entries before any request is made.
        type(screen, R.id.et_password_again, "newpass2");
        tick(screen, R.id.cb_agreenment);
        click(screen, R.id.bt_login);
        assertEquals("两次输入密码不一致", lastToast());
        type(screen, R.id.et_password_again, "newpass1");
        click(screen, R.id.bt_login);
        waitForToast("密码修改成功");
        // The reset screen closes itself on success, so the login screen underneath is reused.
        assertTrue(screen.isFinishing());
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.import_iden, "newpass1");
        tick(login, R.id.cb_agreenment);
        click(login, R.id.bt_login);
        next(MainView.class);
    }

    /** Mode 259 hides the agreement box; it must not block the change (RegisterView's slip). */
    @Test
    public void changePasswordFromSettings() throws Exception {
        // The test starts logged in, so the screen is reached through settings rather than the
        // login page.
        MainView main = logIn(PHONE);
        click(main, R.id.ll_setting);
        click(next(SettingView.class), R.id.rl_account_safe);
        click(next(AccountAndSecurityView.class), R.id.rl_update_pwd);
        RegisterView screen = next(RegisterView.class);
        assertEquals("密码修改", text(screen, R.id.tvTitle));
        assertEquals(View.GONE, screen.findViewById(R.id.llAgreenment).getVisibility());
        type(screen, R.id.et_phone, PHONE);
        type(screen, R.id.et_password, "changed1");
        type(screen, R.id.et_password_again, "changed1");
        click(screen, R.id.bt_login);
        // With no code entered, the screen refuses before any request is made.
        assertEquals("请填写验证码", lastToast());
        click(screen, R.id.tv_iden);
        type(screen, R.id.import_iden, smsCode(PHONE));
        click(screen, R.id.bt_login);
        waitForToast("密码修改成功");
        assertEquals("changed1", server.store.userByTel(PHONE).getString("password"));
    }

    /** RegisterView's slip: started without a mode it registers (its default), not nothing. */
    @Test
    public void registerScreenWithoutModeRegisters() {
        // The activity is built from an intent with no extras at all.
        RegisterView screen = Robolectric.buildActivity(RegisterView.class, new Intent(app, RegisterView.class)).setup().get();
        assertEquals("注册", text(screen, R.id.tvTitle));
    }

    @Test
    public void smsCodesAreCheckedAndGoodOnce() {
        register(PHONE, null);
        RegisterBean again = new RegisterBean();
        again.setUserAccount(PHONE);
        again.setUserPassword(PASSWORD);
        // A second registration of the same phone is refused.
        assertEquals("该手机号已注册", call(again).getMsg());
        SendCodeBean send = new SendCodeBean();
        send.setUserAccount(PHONE);
        // The code is sent through the API directly, outside any screen.
        call(send);
        String code = smsCode(PHONE);
        LoginBean login = new LoginBean();
        login.setUserAccount(PHONE);
        login.setLoginType(1);
        login.setUserNoteMsg(code);
        assertEquals(200, call(login).getCode());
        // Reusing the same code fails, because a code works only once.
        assertEquals("验证码错误", call(login).getMsg());
        login.setUserAccount("13900000009");
        // Changing only the phone to an unregistered one gives the not-registered message instead.
        assertEquals("该手机号未注册", call(login).getMsg());
    }
}
