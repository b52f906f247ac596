/*
 * Checks the daily check-in grid and make-up check-ins, both through CheckInView and through
 * direct requests. The server store's clock is pushed forward with passDays so later check-ins
 * fall on later days of the same week or of a new one. Signed days are read from the grid, where a
 * signed cell's coin label is empty.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CheckSignUpRequestBean;
import com.example.http_lib.bean.FillSignUpRequestBean;
import com.example.http_lib.bean.SignUpRequestBean;
import com.example.http_lib.response.SignUpBean;
import com.galtatix.startdream.dialog.FillCheckDialog;
import com.galtatix.startdream.view.CheckInView;

import java.time.Clock;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** H8: daily check-in and make-up check-in (CheckInView, FillCheckDialog). */
public class CheckInTest extends AppTest {

    private void passDays(int days) {
        // Wraps the current clock, so successive calls add up: 1, then 5, then 1 more day lands 7
        // days after the start.
        server.store.clock = Clock.offset(server.store.clock, Duration.ofDays(days));
    }

    private CheckInView openCheckIn(Activity main) {
        click(main, R.id.ll_check_in);
        CheckInView screen = next(CheckInView.class);
        // The total and the grid both come from the loaded week, so the screen is ready only when
        // both show.
        waitUntil(() -> text(screen, R.id.tv_total).endsWith("星币") && day(screen, 0) != null);
        return screen;
    }

    /** Waits for the toast (another screen's late toast may follow it). */
    private void toasted(String text) {
        waitUntil(() -> ShadowToast.showedToast(text));
        // Clearing the toasts stops a later wait from matching this same toast again.
        ShadowToast.reset();
    }

    /** The day's coin label in the check-in grid. */
    private View day(Activity screen, int position) {
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_integral);
    }

    /** A signed day shows the check mark instead of its coins. */
    private boolean signed(Activity screen, int position) {
        return ((TextView) day(screen, position)).getText().length() == 0;
    }

    private void makeUp(Activity screen, int position) {
        click(day(screen, position));
        assertEquals(FillCheckDialog.class, latestDialog().getClass());
        // tv_fill_check is the dialog's confirm button.
        click(latestDialog().findViewById(R.id.tv_fill_check));
    }

    @Test
    public void checkInThenMakeUpAMissedDay() throws Exception {
        Activity main = logIn("13800000001");
        CheckInView screen = openCheckIn(main);
        assertEquals("0.0星币", text(screen, R.id.tv_total));
        click(screen, R.id.tv_check_in);
        toasted("签到成功");
        waitUntil(() -> "20.0星币".equals(text(screen, R.id.tv_total)) && signed(screen, 0));
        // After a check-in the button's text turns to already signed.
        assertEquals("已签到", text(screen, R.id.tv_check_in));

        // Two days later day 2 is missed: making it up before today's check-in sends nothing.
        click(screen, R.id.back);
        // Two days on, today is grid position 2 and position 1 is the missed day.
        passDays(2);
        CheckInView again = openCheckIn(main);
        makeUp(again, 1);
        click(again, R.id.tv_check_in);
        toasted("签到成功");
        waitUntil(() -> signed(again, 2));
        click(again, R.id.tv_check_in);
        // Pressing check-in again on a signed day asks the user to tap a day to make up.
        toasted("请点击要补签的天数");
        makeUp(again, 1);
        toasted("补签成功");
        // Three signed days at 20 coins each give 60.
        waitUntil(() -> "60.0星币".equals(text(again, R.id.tv_total)) && signed(again, 1));
        SignUpBean week = JSON.parseObject(call(new CheckSignUpRequestBean()).getData(), SignUpBean.class);
        // The made-up day reads 2, the ordinary check-ins read 1 and the days still ahead read 0.
        assertEquals("[1, 2, 1, 0, 0, 0, 0]", week.getCheckInList().toString());
        assertEquals(3, week.getSignCount());
        // Each check-in and the make-up leave one bill.
        assertEquals(3, server.store.bills(userId("13800000001")).size());
    }

    private SignUpBean week() {
        return JSON.parseObject(call(new CheckSignUpRequestBean()).getData(), SignUpBean.class);
    }

    private String fill(SignUpBean week, int day) {
        FillSignUpRequestBean bean = new FillSignUpRequestBean();
        bean.dailySignId = String.valueOf(week.getDailySignId());
        bean.day = String.valueOf(day);
        return call(bean).getMsg();
    }

    @Test
    public void aWeekOfSevenDays() throws Exception {
        logIn("13800000002");
        assertEquals(200, call(new SignUpRequestBean()).getCode());
        // A second check-in on the same day is refused.
        assertEquals("今日已签到", call(new SignUpRequestBean()).getMsg());
        passDays(1);
        SignUpBean week = week();
        assertEquals(2, week.getToday());
        // Day 1 is already signed and day 2 is today, so neither can be made up.
        assertEquals("这一天不能补签", fill(week, 1));
        assertEquals("这一天不能补签", fill(week, 2));
        passDays(5);
        // On day 7 a missed day can only be made up after today's check-in.
        assertEquals("请先完成今日签到", fill(week, 3));
        call(new SignUpRequestBean());
        // Two check-ins this week, days 1 and 7, add up to 120.
        assertEquals(120.0, server.store.account(userId("13800000002")).getDoubleValue("accountXingbi"), 0);
        passDays(1);
        SignUpBean next = week();
        // One more day starts a new week: today is 1 again and the week gets a new dailySignId.
        assertEquals(1, next.getToday());
        assertFalse(next.getDailySignId() == week.getDailySignId());
        // Days of the past week can no longer be made up.
        assertEquals("补签已过期", fill(week, 3));
    }
}
