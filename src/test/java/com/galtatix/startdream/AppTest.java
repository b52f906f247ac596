package com.galtatix.startdream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.HttpClient;
import com.example.http_lib.bean.LoginBean;
import com.example.http_lib.bean.PraiseRequestBean;
import com.example.http_lib.bean.RegisterBean;
import com.example.http_lib.bean.SendCodeBean;
import com.example.http_lib.bean.SendGiftRequestBean;
import com.example.http_lib.response.UserInfoBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.http.callback.IHttpCallBack;
import com.galtatix.startdream.dialog.PrivacyDialog;
import com.galtatix.startdream.view.GuideView;
import com.galtatix.startdream.view.LoginView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.SettingView;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import backend.StubServer;

/**
 * Runs the app as its users do: from the launcher, through its screens, against a fresh replacement
 * server (api.host points at it). Screens that the app starts are started here in turn (next()).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    /** The password of the accounts that logIn registers. */
    protected static final String PASSWORD = "pass1234";
    protected StubServer server;
    protected Application app;
    /**
     * The device's uptime where the last test ended: each test's clock starts again but the app's
     * statics (e.g. the last tap's time) stay, so the next test goes on from there.
     */
    private static long uptime;
    /** The device's shared storage, one for the whole run: the app keeps folders below it in statics. */
    private static Path externalStorage;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(HttpClient.HOST_PROPERTY, server.url());
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, uptime - SystemClock.uptimeMillis()) + 1000));
        if (externalStorage == null) {
            externalStorage = Files.createTempDirectory("external-storage");
        }
        ShadowEnvironment.setExternalStorageDirectory(externalStorage);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS);
    }

    @After
    public void stopServer() {
        waitForRequests();
        for (ActivityController<? extends Activity> screen : screens) {
            destroy(screen);
        }
        uptime = SystemClock.uptimeMillis();
        System.clearProperty(HttpClient.HOST_PROPERTY);
        server.stop();
        // Glide keeps its singleton (and the cache folder of this test's app) across tests
        com.bumptech.glide.Glide.tearDown();
        // so does FileProvider its paths (the folders of the first test's app that used it)
        try {
            Field paths = FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Ends a screen as the system would (static registries such as EventBus forget it). */
    private static void destroy(ActivityController<? extends Activity> screen) {
        try {
            screen.pause().stop().destroy();
        } catch (RuntimeException e) {
            // already destroyed, or its teardown failed: the test is over for it either way
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        destroyFinished();
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The screen made again from its saved state, as the system does after a configuration change. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T screen) {
        for (ActivityController<? extends Activity> controller : screens) {
            if (controller.get() == screen) {
                return (T) controller.recreate().get();
            }
        }
        throw new AssertionError("not started here: " + screen);
    }

    /** Destroys the screens that have finished, as the system does soon after. */
    protected void destroyFinished() {
        waitForRequests();
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing()) {
                destroy(screen);
                screens.remove(screen);
            }
        }
    }

    /**
     * Runs the app from its launcher to the main screen as the user with this phone: agrees to the
     * first-open privacy dialog, passes the guide and logs in with an SMS code. A new phone is
     * registered first (password PASSWORD) through the server's register path.
     */
    protected MainView logIn(String phone) throws Exception {
        if (server.store.userByTel(phone) == null) {
            register(phone, null);
        }
        LoginView login = toLogin();
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_iden);
        type(login, R.id.import_iden, smsCode(phone));
        tick(login, R.id.cb_agreenment);
        click(login, R.id.bt_login);
        return next(MainView.class);
    }

    /** From the launcher to the login screen: through the guide and the privacy dialog (agree) on a first open. */
    protected LoginView toLogin() throws Exception {
        launch();
        Activity screen = next();
        if (screen instanceof GuideView) {
            ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(3);
            click(screen, R.id.bt_guide);
            screen = next(LoginView.class);
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        if (latestDialog() instanceof PrivacyDialog && latestDialog().isShowing()) {
            click(latestDialog().findViewById(R.id.tv_exit));
        }
        return (LoginView) screen;
    }

    /** The SMS code the server sent to the phone (as the user reads it), waiting for it to arrive. */
    protected String smsCode(String phone) {
        waitUntil(() -> server.store.smsCodes.containsKey(phone));
        return server.store.smsCodes.get(phone);
    }

    /** Logs out from the main screen's menu: Settings, 退出登录, confirm; returns the login screen. */
    protected LoginView logOut(MainView main) {
        click(main, R.id.ll_setting);
        SettingView settings = next(SettingView.class);
        click(settings, R.id.ll_logout);
        click(latestDialog().findViewById(R.id.tv_fill_check));
        return next(LoginView.class);
    }

    /** The server-side id of the user with this phone. */
    protected long userId(String phone) {
        return server.store.userByTel(phone).getLongValue("userId");
    }

    /** Registers the phone (password PASSWORD) through the server's paths, as the register screen does. */
    protected long register(String phone, String invitationCode) {
        SendCodeBean code = new SendCodeBean();
        code.setUserAccount(phone);
        call(code);
        RegisterBean bean = new RegisterBean();
        bean.setUserAccount(phone);
        bean.setUserPassword(PASSWORD);
        bean.setUserNoteMsg(smsCode(phone));
        bean.setInvitationCode(invitationCode);
        assertEquals(200, call(bean).getCode());
        return userId(phone);
    }

    /**
     * Signs the app in as the user (registered if new) by password through the login path, for the
     * requests that call() sends; the user's id.
     */
    protected long signIn(String phone) {
        id(phone);
        LoginBean login = new LoginBean();
        login.setUserAccount(phone);
        login.setLoginType(2);
        login.setUserPassword(PASSWORD);
        ResponseBean answer = call(login);
        assertEquals(200, answer.getCode());
        UserCacheHelper.saveUserInfo(answer.getData());
        return userId(phone);
    }

    /** The id of the user with this phone, registered first if new. */
    protected long id(String phone) {
        return server.store.userByTel(phone) == null ? register(phone, null) : userId(phone);
    }

    /** Sends the bean as the user with this phone (registered if new) would from their own phone. */
    protected ResponseBean callAs(String phone, BaseBean bean) {
        JSONObject user = server.store.user(id(phone));
        UserInfoBean mine = UserCacheHelper.getUserInfo();
        if (mine != null && mine.getUserId() == user.getLongValue("userId")) {
            return call(bean);
        }
        server.store.login(user);
        UserCacheHelper.saveUserInfo(Store.userInfo(user).toJSONString());
        try {
            return call(bean);
        } finally {
            UserCacheHelper.saveUserInfo(mine == null ? null : JSON.toJSONString(mine));
        }
    }

    /** The user likes the video, as its like button sends it. */
    protected void like(String phone, long videoId) {
        PraiseRequestBean bean = new PraiseRequestBean();
        bean.supportType = "1";
        bean.supportTargetId = videoId + "";
        bean.type = "1";
        assertEquals(200, callAs(phone, bean).getCode());
    }

    /** The user's free vote (or a gift, freeType 0) for a role audition, as the leaderboard sends it. */
    protected ResponseBean vote(String phone, long videoId, long giftId, int num, int freeType) {
        SendGiftRequestBean bean = new SendGiftRequestBean();
        bean.setRecordsReceivingUid(server.store.social.video(videoId).getLongValue("videoUserId"));
        bean.setRecordsPlaerId(videoId);
        bean.setRecordsGiftId(giftId);
        bean.setNum(num);
        bean.freeType = freeType;
        return callAs(phone, bean);
    }

    /** Sends a request bean through the app's HttpClient and waits for its answer. */
    protected ResponseBean call(BaseBean bean) {
        ResponseBean[] answer = new ResponseBean[1];
        HttpClient.request(bean, false, new IHttpCallBack() {
            @Override
            public void success(ResponseBean response) {
                answer[0] = response;
            }

            @Override
            public void failed(ResponseBean response) {
                answer[0] = response;
            }
        });
        waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    /** Starts the manifest's launcher activity. */
    protected Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return start(launcher, intent);
    }

    /** Waits (idling the main looper) for the app to start a screen, checks its class and starts it. */
    protected <T extends Activity> T next(Class<T> expected) {
        Activity activity = next();
        assertEquals(expected, activity.getClass());
        return expected.cast(activity);
    }

    /** Waits for the app to start a screen, starts it and waits for what it loads first. */
    protected Activity next() {
        Intent[] intent = new Intent[1];
        waitUntil(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> cls =
                    Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = start(cls, intent[0]);
            waitForRequests();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds (HTTP answers arrive from other threads). */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the app's requests in flight have been answered and the answers handled, as a user
     * waits for a screen to load before leaving it.
     */
    protected void waitForRequests() {
        ThreadPoolExecutor executor;
        try {
            Field field = HttpClient.class.getDeclaredField("EXECUTOR");
            field.setAccessible(true);
            executor = (ThreadPoolExecutor) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // an answer is posted before its task ends: no task left and nothing posted means none is due
        waitUntil(() -> executor.getActiveCount() == 0 && executor.getQueue().isEmpty()
                && shadowOf(getMainLooper()).isIdle());
    }

    /** Lets posted work and delayed handlers run for a while. */
    protected void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A tap, half a second after the last thing the user did (the app drops too quick taps). */
    protected void click(View view) {
        assertNotNull(view);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue("not clickable: " + view, view.performClick());
        shadowOf(getMainLooper()).idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps a check box (it has no click listener, so click() would not count the tap) to checked. */
    protected void tick(Activity activity, int id) {
        CompoundButton box = activity.findViewById(id);
        box.performClick();
        assertTrue(box.isChecked());
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected String lastToast() {
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast text (toasts from other threads are posted to the main looper). */
    protected void waitForToast(String text) {
        waitUntil(() -> ShadowToast.showedToast(text));
    }

    protected Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
