/*
 * Walks the 高飞播放 area reached through soaring(). The first test covers the news feed of five rows,
 * a banner, the opera strip and opera cards, together with its search. The second test covers the
 * two ranking lists behind radio_grass and radio_my. That test first builds server data by
 * publishing videos for roles and adding likes and votes from several users, so the order and
 * counts on screen can be checked. Row buttons then open the AtListDialog sheet, whose items lead
 * to the video player or to the gift screen.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenmi.hz.stardream.R;
import com.galtatix.startdream.dialog.AtListDialog;
import com.galtatix.startdream.view.GiftView;
import com.galtatix.startdream.view.SoaringPlayView;
import com.galtatix.startdream.view.VideoPlayView;

import org.junit.Test;

/** E2: the soaring play area: news (banner, opera strip, opera cards, search), popularity and box-office rankings. */
public class SoaringPlayTest extends StageTest {
    /**
     * Three more users whose videos fill the rankings; each shows as 用户 plus its phone's last four
     * digits, 用户0012 for SEA.
     */
    private static final String SEA = "13900000012";
    private static final String RAIN = "13900000013";
    private static final String CITY = "13900000014";

    @Test
    public void newsWithBannerOperaStripAndSearch() throws Exception {
        SoaringPlayView soar = soaring(logIn(ME));
        RecyclerView feed = rows(soar, R.id.scanView, 5);
        assertEquals(2, ((ViewGroup) row(feed, 0, R.id.ll_indicator)).getChildCount());
        // the strip holds the operas of kind 剧本, the cards all operas
        assertEquals(2, ((RecyclerView) row(feed, 1, R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("海边的约定", rowText(feed, 2, R.id.tvTitle));
        // The opening date is shown as 开机时间： followed by the date in 年月日 form.
        assertEquals("开机时间：2030年06月01日", rowText(feed, 2, R.id.tv_time));
        assertEquals("平行世界的我", rowText(feed, 4, R.id.tvTitle));

        // a search (its page 1 replaces the feed), then the box emptied: the feed comes back once
        EditText search = soar.findViewById(R.id.et_search);
        search.setText("长安");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching 长安 leaves one matching opera in the list.
        waitUntil(() -> feed.getAdapter().getItemCount() == 1);
        assertEquals("长安夜话", rowText(feed, 0, R.id.tvTitle));
        search.setText("");
        // Emptying the box brings the five feed rows back after a settle, with no new search
        // typed.
        settle(500);
        assertEquals(5, feed.getAdapter().getItemCount());
        // Selecting the home tab on this screen finishes it.
        tick(soar, R.id.radio_home);
        assertTrue(soar.isFinishing());
    }

    @Test
    public void rankingsByLikesAndByVotesWithRowActions() throws Exception {
        // Roles 11 and 12 make SEA's and RAIN's videos auditions; ME's is for role 21, and CITY's,
        // role 0, is a free video.
        long sea = publish(SEA, 11);
        long rain = publish(RAIN, 12);
        publish(ME, 21);
        publish(CITY, 0);
        // RAIN's video gets two likes, from CITY and ME, and SEA's one; SEA's also gets two votes,
        // from CITY and RAIN.
        like(CITY, rain);
        like(ME, rain);
        like(CITY, sea);
        vote(CITY, sea, 1, 1, 1);
        vote(RAIN, sea, 1, 1, 1);
        SoaringPlayView soar = soaring(logIn(ME));

        tick(soar, R.id.radio_grass);
        // Three rows, by likes: 用户0013 (RAIN) with 2 leads 用户0012 (SEA) with 1; row 2 is ME's own,
        // so its button refuses with 禁止对自己操作.
        RecyclerView popular = rows(soar, R.id.scan_popular, 3);
        assertEquals("用户0013", rowText(popular, 0, R.id.tv_role_name));
        assertEquals("2", rowText(popular, 0, R.id.tv_fans_num));
        assertEquals("用户0012", rowText(popular, 1, R.id.tv_role_name));
        click(row(popular, 2, R.id.tv_attention));
        assertEquals("禁止对自己操作", lastToast());
        click(row(popular, 0, R.id.tv_attention));
        AtListDialog sheet = (AtListDialog) latestDialog();
        assertEquals("票数 : 2", ((TextView) sheet.findViewById(R.id.tv_role_poll)).getText().toString());
        // The sheet's watch item starts VideoPlayView for that row's video.
        click(sheet.findViewById(R.id.ll_watch_video));
        Intent watch = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayView.class.getName(), watch.getComponent().getClassName());
        // The VIDEOID extra is a string, so the long id is compared as text.
        assertEquals(rain + "", watch.getStringExtra("VIDEOID"));

        tick(soar, R.id.radio_my);
        // By votes SEA's video leads with 2; rows here offer 投票, and the sheet hides its watch
        // item.
        RecyclerView office = rows(soar, R.id.scan_office, 3);
        assertEquals("用户0012", rowText(office, 0, R.id.tv_role_name));
        assertEquals("2", rowText(office, 0, R.id.tv_fans_num));
        assertEquals("投票", rowText(office, 0, R.id.tv_attention));
        click(row(office, 0, R.id.tv_attention));
        sheet = (AtListDialog) latestDialog();
        assertFalse(sheet.findViewById(R.id.ll_watch_video).isShown());
        assertEquals("票数 : 2", ((TextView) sheet.findViewById(R.id.tv_role_poll)).getText().toString());
        click(sheet.findViewById(R.id.ll_send_gift));
        // The gift screen is for the row's user and shows the rank, first at the box office.
        GiftView gift = next(GiftView.class);
        assertEquals("用户0012", text(gift, R.id.tv_nick_name));
        assertEquals("票房第1名", text(gift, R.id.tv_rank));
    }
}
