/*
 * Drives the app's launch routes under Robolectric. Each test starts the app with launch() and
 * then follows activities and dialogs through the AppTest helpers next, click, latestDialog and
 * waitUntil. The version entry in the local server's store decides whether an update dialog comes
 * up. The guide leads to login, and the choice made in the privacy dialog on login decides whether
 * the first-open flag survives to the next launch. A logged-in user goes straight to MainView,
 * while a newer version or a failed version check changes the route. passGuide and privacyDialog
 * let tests skip the guide and reach the consent dialog once its delay has passed.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.HttpClient;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.utils.Config;
import com.galtatix.startdream.dialog.PrivacyDialog;
import com.galtatix.startdream.view.GuideView;
import com.galtatix.startdream.view.LoginView;
import com.galtatix.startdream.view.MainView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;

/** A1 start and its routes, A2 guide, A3 first-open privacy consent. */
public class StartTest extends AppTest {

    @Test
    public void guidePagesEndAtLogin() throws Exception {
        launch();
        GuideView guide = next(GuideView.class);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        View button = guide.findViewById(R.id.bt_guide);
        // Pages 1 to 3 are turned in order. Before each turn the button is still invisible, and
        // after it the indicator for that page (picked from the four-view array by page) is
        // selected while view1 no longer is.
        for (int page = 1; page < 4; page++) {
            assertEquals(View.INVISIBLE, button.getVisibility());
            pager.setCurrentItem(page);
            assertTrue(guide.findViewById(new int[]{R.id.view1, R.id.view2, R.id.view3, R.id.view4}[page]).isSelected());
            assertFalse(guide.findViewById(R.id.view1).isSelected());
        }
        // The button only shows once the last of the four pages is current.
        assertEquals(View.VISIBLE, button.getVisibility());
        click(button);
        next(LoginView.class);
        // Handing over to login finishes the guide itself.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void privacyDeclinedExitsAndAskedAgainUntilAgreed() throws Exception {
        launch();
        passGuide();
        LoginView login = next(LoginView.class);
        PrivacyDialog dialog = privacyDialog();
        // Declining closes login, and the first-open flag stays true, so the next launch shows the
        // guide and the dialog again.
        click(dialog.findViewById(R.id.tv_not_agree));
        assertTrue(login.isFinishing());
        assertTrue(UserCacheHelper.getFirstOpen());

        launch();
        passGuide();
        next(LoginView.class);
        // Leaving through tv_exit clears the flag. The third launch therefore reaches login
        // without passGuide, and after the same 300 ms no dialog is showing.
        click(privacyDialog().findViewById(R.id.tv_exit));
        assertFalse(UserCacheHelper.getFirstOpen());

        launch();
        next(LoginView.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void loggedInUserStartsAtMain() throws Exception {
        // With a user logged in beforehand, launch skips both the guide and login.
        logIn("13800000011");
        launch();
        next(MainView.class);
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // A server version above the installed one makes launch offer an update in an AlertDialog.
        // Deleting the apk first ensures that the file compared at the end was written by this
        // download.
        server.store.catalogueObject("version").put("version", "9.9.9");
        server.store.catalogueObject("version").put("description", "新版本：修复若干问题");
        new File(Config.PHOTO_STORAGE_DOWMLOAD_DIR, "app-release.apk").delete();
        launch();
        waitUntil(() -> latestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) latestDialog();
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button starts the download. Installing is an ACTION_VIEW intent with the
        // package-archive type, and the saved file must equal, byte for byte, the catalogue
        // resource.
        Intent install = next(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] served = getClass().getResourceAsStream("/catalogue/app-release.apk").readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(new File(Config.PHOTO_STORAGE_DOWMLOAD_DIR, "app-release.apk").toPath()));
    }

    @Test
    public void aFailedDownloadOfAMarkedVersionOffersTheUpdateAgain() throws Exception {
        // A version string with a suffix is also offered as an update.
        server.store.catalogueObject("version").put("version", "1.0.1-beta");
        launch();
        waitUntil(() -> latestDialog() instanceof AlertDialog);
        // the server is out of reach when the download starts
        System.setProperty(HttpClient.HOST_PROPERTY, "http://127.0.0.1:1");
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitForToast("下载失败");
        // After the failure toast the update dialog is still showing, so the user can try again.
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void failedVersionCheckGoesToLogin() throws Exception {
        // Set before launch, the unreachable host makes the version check fail. The app then goes
        // to login with the failure toast.
        System.setProperty(HttpClient.HOST_PROPERTY, "http://127.0.0.1:1");
        launch();
        next(LoginView.class);
        assertEquals("获取版本失败", lastToast());
    }

    private void passGuide() {
        GuideView guide = next(GuideView.class);
        ((ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(3);
        click(guide, R.id.bt_guide);
    }

    private PrivacyDialog privacyDialog() {
        // The consent dialog appears only after some looper time on login; 300 ms of idling is
        // enough for it to show.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(latestDialog() instanceof PrivacyDialog && latestDialog().isShowing());
        return (PrivacyDialog) latestDialog();
    }

    /** Waits for the app to start an activity with this action (one of another app) and returns its intent. */
    private Intent next(String action) {
        // A one-element array lets the lambda keep the intent it polls for, because a lambda can
        // only capture effectively final locals. getNextStartedActivity removes each intent it
        // returns, so the first one started must carry the expected action.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(action, started[0].getAction());
        return started[0];
    }
}
