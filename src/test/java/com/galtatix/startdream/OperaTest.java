/*
 * Tests the opera screen: each test logs in, opens the opera page and switches to a tab (1 roles,
 * 2 leaderboard, 3 rules). It then reads rows and checks the server's store after clicks. publish
 * returns an id that later equals both the store's video key and the gift page's player id. The
 * recorder's sections are timed by idling the main looper, so sixteen seconds of recording pass
 * with no real wait.
 */
package com.galtatix.startdream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.VideoRankingResp;
import com.example.http_lib.bean.ScriptRoleRequstBean;
import com.example.qiniu_lib.activity.PublicActivity;
import com.example.qiniu_lib.activity.VideoRecordActivity;
import com.example.qiniu_lib.utils.CommonConfig;
import com.galtatix.startdream.view.GiftView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.OperaInfoView;
import com.galtatix.startdream.view.VideoPlayView;
import com.galtatix.startdream.view.RoleInfoView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;

/**
 * E3-E5: an opera's page (adverts, info, collect, share, contest rules), its role recruitment
 * (collect a role, apply by recording) and its leaderboard by role with a free vote, and the role
 * page. The recorder times its sections on the looper's clock (the library is instrumented).
 */
@org.robolectric.annotation.Config(instrumentedPackages = "com.example.qiniu_lib")
public class OperaTest extends StageTest {
    /**
     * Phones for auditions and votes; SEA and RAIN show on the leaderboard as 用户0022 and 用户0023.
     */
    static final String SEA = "13900000022";
    static final String RAIN = "13900000023";
    static final String CITY = "13900000024";

    @Test
    public void operaPageWithAdvertsInfoCollectShareAndRules() throws Exception {
        MainView main = logIn(ME);
        OperaInfoView opera = opera(main);
        ViewGroup adverts = opera.findViewById(R.id.my_banner);
        waitUntil(() -> ((ViewGroup) adverts.getChildAt(1)).getChildCount() == 2);
        waitUntil(() -> "海边的约定".equals(text(opera, R.id.tv_opera_title)));
        assertEquals("爱情", text(opera, R.id.tv_opera_theme));
        assertEquals("浙江舟山", text(opera, R.id.tv_opera_address));
        // the audition runs from the start to the first promotion
        assertEquals("海选阶段03.01-04.01", text(opera, R.id.tv_mass_time));

        ImageView collect = opera.findViewById(R.id.iv_collect);
        click(collect);
        // The collect icon's source resource marks the state: to_collect_yes while collected, and
        // to_collect after the second click.
        waitUntil(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.mipmap.to_collect_yes);
        List<JSONObject> mine = server.store.collectedScripts.get(userId(ME));
        assertEquals("海边的约定", mine.get(0).getString("scriptName"));
        click(collect);
        waitUntil(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.mipmap.to_collect);
        // mine is the store's own list, read before the second click, so it is empty once the
        // opera is uncollected.
        assertTrue(mine.isEmpty());

        // an opera's share sheet has no collect or report row; it shares the opera's page
        click(opera, R.id.iv_share);
        assertFalse(latestDialog().findViewById(R.id.ll_bottom).isShown());
        // The share sheet's requests finish before a share target is picked.
        waitForRequests();
        click(latestDialog().findViewById(R.id.tv_qq));
        waitForToast("分享成功");
        tab(opera, 3);
        WebView rules = opera.findViewById(R.id.wv_opera_rule);
        // The rules tab loads the opera's rule page into its WebView.
        assertEquals("https://rule.backend.example/script/1.html", shadowOf(rules).getLastLoadedUrl());
    }

    @Test
    public void roleRecruitmentCollectAndApplyByRecording() throws Exception {
        publish(SEA, 11);
        MainView main = logIn(ME);
        OperaInfoView opera = opera(main);
        tab(opera, 1);
        RecyclerView roles = rows(opera, R.id.scan_role_employ, 3);
        assertEquals("小雨", rowText(roles, 1, R.id.tv_role_name));
        assertEquals("女", rowText(roles, 1, R.id.tv_role_sex));
        click(row(roles, 1, R.id.tv_collect));
        waitUntil(() -> "已收藏".equals(rowText(roles, 1, R.id.tv_collect)));
        // Collecting row 1 (小雨) stores roleId 12 in ME's collected roles.
        assertEquals(12, server.store.collectedRoles.get(userId(ME)).get(0).getLongValue("roleId"));

        click(row(roles, 1, R.id.tv_apply));
        VideoRecordActivity recorder = next(VideoRecordActivity.class);
        // The recorder receives the role's lines through the RoleLines extra.
        assertEquals("这片海比画里的还要蓝", recorder.getIntent().getStringExtra(CommonConfig.RoleLines));
        click(recorder, R.id.record);
        // Sixteen seconds pass on the looper clock between starting and stopping the recording.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));
        click(recorder, R.id.record);
        click(recorder, R.id.iv_concat);
        PublicActivity publish = next(PublicActivity.class);
        type(publish, R.id.et_input, "小雨试镜");
        click(publish, R.id.btn_public);
        waitForToast("上报平台成功");
        waitUntil(() -> "已报名".equals(rowText(roles, 1, R.id.tv_apply)));
        // Row 0 still reads 报名, yet applying to it is refused, since ME has already applied to row
        // 1.
        assertEquals("报名", rowText(roles, 0, R.id.tv_apply));
        click(row(roles, 0, R.id.tv_apply));
        assertEquals("只能报名一个角色", lastToast());
    }

    @Test
    public void registrationOverEndsTheRoles() {
        ScriptRoleRequstBean bean = new ScriptRoleRequstBean();
        bean.roleScriptId = 3;
        // Script 3's roles come back with isApply 3, which the test name ties to registration
        // being over.
        assertTrue(callAs(ME, bean).getData().contains("\"isApply\":3"));
    }

    @Test
    public void leaderboardByRoleWithAFreeVote() throws Exception {
        long sea = publish(SEA, 11);
        long rain = publish(RAIN, 12);
        // CITY votes for RAIN's audition, so RAIN leads with 1票 and SEA comes second.
        vote(CITY, rain, 1, 1, 1);
        MainView main = logIn(ME);
        OperaInfoView opera = opera(main);
        tab(opera, 2);
        RecyclerView ranks = rows(opera, R.id.scan_role_rank, 2);
        assertEquals("用户0023", rowText(ranks, 0, R.id.tv_role_name));
        assertEquals("1票", rowText(ranks, 0, R.id.tv_gift_num));

        click(opera, R.id.tv_all_role);
        RecyclerView choices = latestDialog().findViewById(R.id.recyclerView);
        // Idling 50 ms lets the dialog's list lay out, so position 0 has a view to click.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        click(choices.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name));
        // Choosing 阿海 leaves only SEA's audition, one row, with the role's name on the filter
        // label.
        waitUntil(() -> ranks.getAdapter().getItemCount() == 1);
        assertEquals("阿海", text(opera, R.id.tv_all_role));
        assertEquals("用户0022", rowText(ranks, 0, R.id.tv_role_name));

        click(row(ranks, 0, R.id.tv_gift_num));
        waitForToast("投票成功");
        // The free vote takes SEA from 0 to 1 in both the row and the store's videoVoteCount.
        assertEquals("1票", rowText(ranks, 0, R.id.tv_gift_num));
        assertEquals(1, server.store.social.video(sea).getIntValue("videoVoteCount"));
        // the free vote is used: a vote now is a gift
        click(row(ranks, 0, R.id.tv_gift_num));
        GiftView gift = next(GiftView.class);
        // The gift page shows the row's rank and player.
        assertEquals("排行榜1名", text(gift, R.id.tv_rank));
        assertEquals("用户0022", text(gift, R.id.tv_nick_name));
        // its own page tells the role and sends gifts to the same audition
        click(row(ranks, 0, R.id.tv_attention));
        VideoPlayView page = next(VideoPlayView.class);
        waitUntil(() -> page.findViewById(R.id.ll_gift) != null && page.findViewById(R.id.ll_gift).isShown());
        click(page, R.id.iv_opera_des);
        assertEquals("阿海", ((TextView) latestDialog().findViewById(R.id.tv_role_name)).getText().toString());
        assertEquals("海边的约定", ((TextView) latestDialog().findViewById(R.id.tv_opera_name)).getText().toString());
        latestDialog().dismiss();
        click(page, R.id.ll_gift);
        VideoRankingResp player = (VideoRankingResp) next(GiftView.class).getIntent().getSerializableExtra("BEAN");
        // The gift page opened from the video page gets SEA's audition, the same player as the
        // leaderboard row.
        assertEquals(sea, player.getVideoPlayerId());

        click(opera, R.id.tv_all_role);
        // tv_women takes the list back to both auditions and the label back to 全部角色.
        click(latestDialog().findViewById(R.id.tv_women));
        waitUntil(() -> ranks.getAdapter().getItemCount() == 2);
        assertEquals("全部角色", text(opera, R.id.tv_all_role));
    }

    @Test
    public void rolePageRanksItsAuditionsWithAFreeVote() throws Exception {
        publish(SEA, 11);
        publish(RAIN, 11);
        MainView main = logIn(ME);
        OperaInfoView opera = opera(main);
        tab(opera, 1);
        // Both SEA and RAIN auditioned with 11, and row 0 opens that role's page, which lists
        // both.
        click(row(rows(opera, R.id.scan_role_employ, 3), 0, R.id.root_view));
        RoleInfoView role = next(RoleInfoView.class);
        // Three rows: the role's introduction first, then the two auditions, with RAIN's at row 2.
        RecyclerView ranks = rows(role, R.id.scan_role_rank, 3);
        assertEquals("守着灯塔的青年", rowText(ranks, 0, R.id.tv_role_introduce));
        assertEquals("用户0023", rowText(ranks, 2, R.id.tv_role_name));
        click(row(ranks, 2, R.id.iv_gift));
        waitForToast("投票成功");
        // The free vote on RAIN's audition raises its count to 1票.
        assertEquals("1票", rowText(ranks, 2, R.id.tv_gift_num));
    }
}
