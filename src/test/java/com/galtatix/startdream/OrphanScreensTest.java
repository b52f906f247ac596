/*
 * Logs in, then starts three screens with explicit intents and checks that each one works. The
 * contact list loads two rows and shows its side bar, the cashier shows its title and finishes on
 * back, and the test menu's order entry opens OrderView.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chenmi.hz.stardream.R;
import com.galtatix.startdream.view.CashierView;
import com.galtatix.startdream.view.ContactView;
import com.galtatix.startdream.view.OrderView;
import com.galtatix.startdream.view.TestView;

import org.junit.Test;

/** K1: screens that nothing in the app starts open by an intent naming them (the manifest declares them). */
public class OrphanScreensTest extends AppTest {
    private <T extends Activity> T open(Class<T> screen) {
        // The start comes from the application context rather than an activity, which Android
        // allows only with FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(new Intent(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return next(screen);
    }

    @Test
    public void undeclaredStartsOpenByIntent() throws Exception {
        logIn("13800000041");
        ContactView contacts = open(ContactView.class);
        RecyclerView list = contacts.findViewById(R.id.rvContact);
        waitUntil(() -> list.getChildCount() == 2);
        assertTrue(contacts.findViewById(R.id.slideBar).isShown());

        CashierView cashier = open(CashierView.class);
        assertEquals("收银台", text(cashier, R.id.tvTitle));
        click(cashier, R.id.back);
        assertTrue(cashier.isFinishing());

        TestView menu = open(TestView.class);
        click(menu, R.id.tv_order);
        next(OrderView.class);
    }
}
