/*
 * Drives the logged-in main screen through its four tab buttons, side menu, centre button and back
 * key, and checks each step through fragment visibility, the activities started and the finishing
 * flag. Each tab check passes only when the tapped tab's fragment is visible and the other tab
 * fragments are not. The side-menu entries are clicked one after another, and each must start its
 * own screen. The second test shows that back presses spaced out in time do not finish the screen.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.activity.VideoRecordActivity;
import com.example.qiniu_lib.utils.CommonConfig;
import com.galtatix.startdream.dialog.AddVideoDialog;
import com.galtatix.startdream.fragment.GrassStarFragment;
import com.galtatix.startdream.fragment.HomeFragment;
import com.galtatix.startdream.fragment.MessageFragment;
import com.galtatix.startdream.fragment.MyFragment;
import com.galtatix.startdream.view.CheckInView;
import com.galtatix.startdream.view.CollectView;
import com.galtatix.startdream.view.InviteView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.MyWalletView;
import com.galtatix.startdream.view.OrderView;
import com.galtatix.startdream.view.RuleWebviewView;
import com.galtatix.startdream.view.SettingView;

import jiguang.chat.activity.ChatActivity;

import org.junit.Test;

/** B1: the main screen's tabs, centre button, side menu and double back to exit. */
public class MainViewTest extends SocialTest {

    /**
     * Walks every fragment the manager holds and skips any that is not one of the four tab types.
     * For each tab fragment it asserts that visibility equals "class is the expected one", so a
     * second visible tab fails just like a hidden expected one. The failure message names the
     * fragment's class.
     */
    private static void assertShowing(MainView main, Class<? extends Fragment> tab) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment || fragment instanceof GrassStarFragment
                    || fragment instanceof MessageFragment || fragment instanceof MyFragment) {
                assertEquals(fragment.getClass().getSimpleName(), tab == fragment.getClass(), fragment.isVisible());
            }
        }
    }

    /**
     * Returns the bottom edge relative to the parent, which is only meaningful after layout has
     * run. A missing id throws a NullPointerException here rather than failing an assertion.
     */
    private static int bottom(MainView main, int id) {
        View view = main.findViewById(id);
        return view.getBottom();
    }

    @Test
    public void tabsCentreButtonMenuAndExit() throws Exception {
        MainView main = logIn(ME);
        assertShowing(main, HomeFragment.class);
        tap(main.findViewById(R.id.radio_grass));
        assertShowing(main, GrassStarFragment.class);
        tap(main.findViewById(R.id.radio_message));
        assertShowing(main, MessageFragment.class);
        tap(main.findViewById(R.id.radio_my));
        assertShowing(main, MyFragment.class);
        // Lets layout run so the tab bar's top and the content's bottom are real positions and not
        // zero.
        settle(100);
        // off the home tab the tab bar sits under the content, not over it
        assertEquals(main.findViewById(R.id.radioGroup).getTop(), bottom(main, R.id.main_fragment));

        // the menu of the "my" tab slides the side menu in; each entry opens its screen
        ((Toolbar) main.findViewById(com.example.http_lib.R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_setting, 0);
        // Waits for the slide animation to finish. A positive scrollX is the only sign checked
        // that the menu has opened.
        settle(400);
        assertTrue(main.findViewById(R.id.mainSlideMenu).getScrollX() > 0);
        // Parallel arrays: clicking entries[i] must start screens[i]. A new menu entry needs its
        // screen class at the same index, or every later pair shifts.
        int[] entries = {R.id.ll_check_in, R.id.ll_collection, R.id.ll_wallet, R.id.ll_invite, R.id.ll_order,
                R.id.ll_setting, R.id.ll_task, R.id.ll_online_service};
        Class<?>[] screens = {CheckInView.class, CollectView.class, MyWalletView.class, InviteView.class,
                OrderView.class, SettingView.class, RuleWebviewView.class, ChatActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            // getNextStartedActivity removes the intent it returns. Each check therefore sees only
            // what the latest click started, and the queue is empty once the loop ends.
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }

        tap(main.findViewById(R.id.radio_home));
        assertShowing(main, HomeFragment.class);
        // the centre button: opened by mistake and cancelled, then to the recorder
        click(main, R.id.radio_video);
        click(latestDialog().findViewById(R.id.tv_cancel));
        // Null here means the cancelled dialog started nothing. This holds only because the loop
        // above drained every earlier intent.
        assertNull(shadowOf(app).getNextStartedActivity());
        click(main, R.id.radio_video);
        assertTrue(latestDialog() instanceof AddVideoDialog);
        click(latestDialog().findViewById(R.id.rl_record));
        assertEquals(VideoRecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The recorder path leaves CommonConfig.Video_Type at 1. It is static state, so it
        // outlives this test.
        assertEquals(1, CommonConfig.Video_Type);

        // The first press only shows the press-again toast and leaves the screen open; the second
        // press right after it finishes the screen.
        main.onBackPressed();
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backPressesTwoSecondsApartDoNotExit() throws Exception {
        Activity main = logIn(ME);
        main.onBackPressed();
        // 2100 ms is past a two-second window. The next press then counts as a first press again,
        // and only the third press finishes.
        settle(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
