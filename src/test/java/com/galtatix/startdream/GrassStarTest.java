/*
 * Seeds users so each falls into one section of the grass star tab, then checks its rows, a reload
 * and the "more" list with its link to a profile. Rows form one flat list: a header per section
 * followed by its members. Nine rows are 3 headers + 2 艺人 + 1 网红 + 3 小咖, so headers sit at 0, 3
 * and 5.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.startdream.view.GrassStarActivity;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.OtherUserInfoView;

import org.junit.Test;

/** E1: the grass star tab (艺人 played a role, 网红 have fans, 小咖 have videos) and its "more" list. */
public class GrassStarTest extends StageTest {

    @Test
    public void starSectionsAndTheMoreList() throws Exception {
        // Two users publish with roles 11 and 21, which puts them under 艺人.
        publish("13900000002", 11);
        publish("13900000003", 21);
        // 0003 gains a fan yet stays under 艺人 only.
        follow("13900000004", "13900000003");
        // Role 0 plus a fan puts 0005 under 网红.
        publish("13900000005", 0);
        follow("13900000004", "13900000005");
        // Four more with role 0 and no fans fill 小咖, which shows three of them.
        for (String phone : new String[]{"13900000006", "13900000007", "13900000008", "13900000009"}) {
            publish(phone, 0);
        }
        MainView main = logIn(ME);
        tick(main, R.id.radio_grass);
        // 艺人 + 2, 网红 + 1 (a fan does not make a performer an influencer), 小咖 + 3 of 4
        RecyclerView stars = rows(main, R.id.scan_star_list, 9);
        assertEquals("艺人", rowText(stars, 0, R.id.tv_star_type));
        assertEquals("用户0003", rowText(stars, 1, R.id.tv_star_name));
        assertEquals("1 粉丝", rowText(stars, 1, R.id.tv_fans_num));
        assertEquals("网红", rowText(stars, 3, R.id.tv_star_type));
        assertEquals("用户0005", rowText(stars, 4, R.id.tv_star_name));
        assertEquals("小咖", rowText(stars, 5, R.id.tv_star_type));

        // back on the tab, the sections are loaded again, not added twice
        tick(main, R.id.radio_home);
        tick(main, R.id.radio_grass);
        waitForRequests();
        // Still nine rows after switching tabs: the sections are replaced, not appended.
        rows(main, R.id.scan_star_list, 9);
        click(row(stars, 5, R.id.tv_more));
        GrassStarActivity more = next(GrassStarActivity.class);
        // The "more" screen for 小咖 is started with TYPE 2.
        assertEquals(2, more.getIntent().getIntExtra("TYPE", -1));
        RecyclerView newcomers = rows(more, R.id.scan_star_list, 4);
        // The more list holds all four newcomers, with 0009 last.
        assertEquals("用户0009", rowText(newcomers, 3, R.id.tv_star_name));
        click(row(newcomers, 3, R.id.iv_star_photo));
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(OtherUserInfoView.class.getName(), profile.getComponent().getClassName());
        // The profile receives the user inside a serialized VideoListBean.
        assertEquals(userId("13900000009"), ((VideoListBean) profile.getSerializableExtra("videoListBean")).getUserId());
    }
}
