/*
 * Covers the Settings screen: logging out through the confirm dialog, the forced logout when a
 * request carries a key the server no longer knows, each menu entry and the screen it opens, and
 * clearing the image cache. The logout tests check both the cached login in UserCacheHelper and
 * that the open screens finish. A new launch after logging out lands on the login screen.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.LoginBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.startdream.view.AboutMxmView;
import com.galtatix.startdream.view.AboutUsView;
import com.galtatix.startdream.view.AccountAndSecurityView;
import com.galtatix.startdream.view.MessageSetView;
import com.galtatix.startdream.view.NotifySettingView;
import com.galtatix.startdream.view.PaySettingView;
import com.galtatix.startdream.view.RuleWebviewView;
import com.galtatix.startdream.view.UseAndHelpView;
import com.galtatix.startdream.view.LoginView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.RegisterView;
import com.galtatix.startdream.view.SettingView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A8 log out from Settings and the forced logout on code 999, I1 the settings menu and clearing the image cache. */
public class SettingMenuTest extends AppTest {
    private static final String PHONE = "13600000004";

    @Test
    public void logOutFromSettings() throws Exception {
        MainView main = logIn(PHONE);
        click(main, R.id.ll_setting);
        SettingView settings = next(SettingView.class);
        assertEquals("设置", text(settings, R.id.tvTitle));
        click(settings, R.id.ll_logout);
        // Cancelling closes the dialog and keeps the user logged in.
        click(latestDialog().findViewById(R.id.tv_exit_cancel));
        assertFalse(latestDialog().isShowing());
        assertTrue(UserCacheHelper.isLogin());
        click(settings, R.id.ll_logout);
        click(latestDialog().findViewById(R.id.tv_fill_check));
        next(LoginView.class);
        assertFalse(UserCacheHelper.isLogin());
        assertTrue(main.isFinishing() && settings.isFinishing());
        // A fresh launch with no cached login opens the login screen.
        launch();
        next(LoginView.class);
    }

    /** The account signs in on another phone: this one's key is unknown on its next request (999). */
    @Test
    public void unknownKeyLogsOut() throws Exception {
        MainView main = logIn(PHONE);
        LoginBean elsewhere = new LoginBean();
        // Logging in again with the same account through a plain request gives the account a new
        // key, so the app's key is no longer known.
        elsewhere.setUserAccount(PHONE);
        elsewhere.setLoginType(2);
        elsewhere.setUserPassword(PASSWORD);
        assertEquals(200, call(elsewhere).getCode());
        click(main, R.id.ll_setting);
        click(next(SettingView.class), R.id.rl_account_safe);
        click(next(AccountAndSecurityView.class), R.id.rl_update_pwd);
        RegisterView screen = next(RegisterView.class);
        type(screen, R.id.et_phone, PHONE);
        // The code request goes to the server, and smsCode reads the code back for this phone.
        click(screen, R.id.tv_iden);
        type(screen, R.id.import_iden, smsCode(PHONE));
        type(screen, R.id.et_password, "changed1");
        type(screen, R.id.et_password_again, "changed1");
        // The password change goes out with the old key and gets 999; the app then logs out and
        // shows the expired-login toast instead of changing the password.
        click(screen, R.id.bt_login);
        next(LoginView.class);
        assertTrue(ShadowToast.showedToast("登录已过期，请重新登录"));
        assertFalse(UserCacheHelper.isLogin());
        assertTrue(main.isFinishing() && screen.isFinishing());
        // The stored password is still the original one.
        assertEquals(PASSWORD, server.store.userByTel(PHONE).getString("password"));
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        click(logIn(PHONE), R.id.ll_setting);
        SettingView settings = next(SettingView.class);
        // entries and screens are paired by index, so both arrays must keep the same length and
        // order; ids and screen names do not always match, since rl_common_setting opens
        // AboutUsView and both rule entries open RuleWebviewView.
        int[] entries = {R.id.rl_pay_setting, R.id.rl_account_safe, R.id.rl_privacy_setting, R.id.rl_notify_setting,
                R.id.rl_common_setting, R.id.rl_about_us, R.id.rl_user_rule, R.id.rl_privacy, R.id.ll_use_help};
        Class<?>[] screens = {PaySettingView.class, AccountAndSecurityView.class, MessageSetView.class, NotifySettingView.class,
                AboutUsView.class, AboutMxmView.class, RuleWebviewView.class, RuleWebviewView.class, UseAndHelpView.class};
        for (int i = 0; i < entries.length; i++) {
            click(settings, entries[i]);
            // Each entry is tapped on the same settings screen, and only the class of the screen
            // that opens is compared.
            assertEquals(screens[i], next().getClass());
        }
    }

    @Test
    public void clearImageCache() throws Exception {
        MainView main = logIn(PHONE);
        File cache = Glide.getPhotoCacheDir(app);
        // 3 << 19 is 1,572,864 bytes, which is 1.5 × 1,048,576, so the cache size shows "1.5MB".
        Files.write(new File(cache, "cached-image").toPath(), new byte[3 << 19]);
        click(main, R.id.ll_setting);
        SettingView settings = next(SettingView.class);
        assertEquals("1.5MB", text(settings, R.id.tv_cache));
        click(settings, R.id.rl_clean_cache);
        // The size shows 0.0MB at once, while the file is deleted later, so its removal is
        // awaited.
        assertEquals("0.0MB", text(settings, R.id.tv_cache));
        assertEquals("已清理完毕", lastToast());
        waitUntil(() -> !new File(cache, "cached-image").exists());
    }
}
