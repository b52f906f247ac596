/*
 * Covers the home recommended feed: likes, following its author, the liker and gift-sender lists,
 * paging to an older video, the author's profile counts and blocking. Users act through requests
 * before ME logs in, so the feed opens on state already in the store. Follow status is 0, 1 or 2,
 * as followStatusIsZeroOneOrTwo traces, and other tests read it through concernStatus.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.AddBlackListRequestBean;
import com.example.http_lib.bean.UserInfoRequestBean;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.startdream.dialog.AttentionDialog;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.OtherUserInfoView;

import org.junit.Test;

/** C1: the home recommended feed, its likes, follows and viewer / liker / gift sender lists. */
public class HomeFeedTest extends SocialTest {
    /**
     * A third user who only sends a gift.
     */
    private static final String OTHER = "13800000004";

    /** The user sends the audition a 小星星, paid from 星币 credited first. */
    private void gift(String phone, long videoId) {
        // One 星币 is credited first so the paid vote goes through.
        server.store.credit(id(phone), "accountXingbi", 1);
        assertEquals(200, vote(phone, videoId, 1, 1, 0).getCode());
    }

    @Test
    public void watchLikeAndFollowInTheFeed() throws Exception {
        long sea = publish(AUTHOR, "海边");
        // The later video, 日落, opens the feed.
        long sunset = publish(AUTHOR, "日落", 11L);
        follow(FRIEND, ME, 1);
        // FRIEND gifts before and after OTHER, so FRIEND is the latest sender.
        gift(FRIEND, sunset);
        gift(OTHER, sunset);
        gift(FRIEND, sunset);
        like(FRIEND, sunset);
        MainView main = logIn(ME);
        waitUntil(() -> "日落".equals(textOf(R.id.tv_video_content)));
        // 1 comes from FRIEND's like.
        assertEquals("1", textOf(R.id.tv_likeNum));

        // a like, a mistaken second tap that takes it back, and the like again
        click(shown(R.id.ll_like));
        waitUntil(() -> "2".equals(textOf(R.id.tv_likeNum)));
        click(shown(R.id.ll_like));
        waitUntil(() -> "1".equals(textOf(R.id.tv_likeNum)));
        click(shown(R.id.ll_like));
        waitUntil(() -> "2".equals(textOf(R.id.tv_likeNum)));
        assertTrue(server.store.social.liked(userId(ME), 1, sunset));

        click(shown(R.id.iv_addAttention));
        waitForToast("关注成功");
        // After following, the button is INVISIBLE: it keeps its space but is not drawn.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.iv_addAttention).getVisibility());
        // 2: ME follows AUTHOR, who does not follow back.
        assertEquals(2, server.store.social.concernStatus(userId(ME), userId(AUTHOR)));

        // who liked it: FRIEND (who follows me) and I; following FRIEND back makes us friends
        click(shown(R.id.iv_2));
        assertTrue(latestDialog() instanceof AttentionDialog);
        waitUntil(() -> rows(R.id.zl_page_list_main_recycler) == 2);
        View friendRow = row(R.id.zl_page_list_main_recycler, 1);
        assertEquals("用户0003", ((TextView) friendRow.findViewById(R.id.tv_role_name)).getText().toString());
        click(friendRow.findViewById(R.id.tv_attention));
        waitForToast("已关注");
        // 1: with FRIEND already following ME, the follow back makes it mutual.
        assertEquals(1, server.store.social.concernStatus(userId(ME), userId(FRIEND)));
        latestDialog().dismiss();

        // who sent it gifts: FRIEND (twice, the latest) once, then OTHER
        click(shown(R.id.iv_3));
        waitUntil(() -> rows(R.id.zl_page_list_main_recycler) == 2);
        // Two gifts from FRIEND make one row, ahead of OTHER's.
        assertEquals("用户0003", ((TextView) row(R.id.zl_page_list_main_recycler, 0).findViewById(R.id.tv_role_name)).getText().toString());
        assertEquals("用户0004", ((TextView) row(R.id.zl_page_list_main_recycler, 1).findViewById(R.id.tv_role_name)).getText().toString());
        latestDialog().dismiss();

        // the next page is the older video, with its own like state
        RecyclerView pager = shown(R.id.zl_page_list_main_recycler);
        pager.smoothScrollToPosition(1);
        settle(1000);
        View page = row(R.id.zl_page_list_main_recycler, 1);
        assertEquals("海边", ((TextView) page.findViewById(R.id.tv_video_content)).getText().toString());
        // Showing the page records a view of sea in the store.
        waitUntil(() -> server.store.social.views.stream().anyMatch(v -> v.getLongValue("videoId") == sea));
        assertEquals("0", ((TextView) page.findViewById(R.id.tv_likeNum)).getText().toString());
        click(page.findViewById(R.id.iv_head));
        next(OtherUserInfoView.class);
    }

    @Test
    public void followStatusIsZeroOneOrTwo() {
        register(ME, null);
        // ME → AUTHOR gives 2, AUTHOR → ME back gives 1, ME's call with 2 drops ME's side to 0,
        // and AUTHOR's call with 0 reports 2 since AUTHOR still follows ME.
        assertEquals(2, follow(ME, AUTHOR, 1));
        assertEquals(1, follow(AUTHOR, ME, 1));
        assertEquals(0, follow(ME, AUTHOR, 2));
        assertEquals(2, follow(AUTHOR, ME, 0));
        AddAttentionRequestBean self = new AddAttentionRequestBean();
        self.concernTargetId = userId(ME);
        self.concernType = 1;
        self.type = 1;
        assertEquals("不能关注自己", callAs(ME, self).getMsg());
    }

    @Test
    public void theAuthorsProfileCountsWorksFollowsAndLikes() {
        long sea = publish(AUTHOR, "海边");
        publish(AUTHOR, "日落");
        follow(ME, AUTHOR, 1);
        follow(AUTHOR, FRIEND, 1);
        like(ME, sea);
        UserInfoRequestBean profile = new UserInfoRequestBean();
        // The bean's field takes an int, hence the cast.
        profile.concernUserid = (int) userId(AUTHOR);
        JSONObject author = JSON.parseObject(callAs(ME, profile).getData());
        assertEquals("用户0002", author.getString("userNickName"));
        // Worked from the setup: 2 works, 1 fan (ME), 1 followed (FRIEND), 1 like (ME on sea),
        // isConcern 2 from ME's one-way follow.
        assertEquals(2, author.getIntValue("userWorksNum"));
        assertEquals(1, author.getIntValue("fensi"));
        assertEquals(1, author.getIntValue("userHasAttentioned"));
        assertEquals(1, author.getIntValue("userTotalLikeNum"));
        assertEquals(2, author.getIntValue("isConcern"));
        // The profile data must carry no password field.
        assertNull(author.get("password"));
    }

    @Test
    public void aBlockedAuthorLeavesTheFeedAndTheProfileStaysShut() throws Exception {
        publish(AUTHOR, "海边");
        MainView main = logIn(ME);
        waitUntil(() -> "海边".equals(textOf(R.id.tv_video_content)));
        AddBlackListRequestBean block = new AddBlackListRequestBean();
        // Sent as AUTHOR naming ME, so AUTHOR blocks ME.
        block.blacklistUserId = userId(ME);
        block.type = 1;
        callAs(AUTHOR, block);
        click(shown(R.id.iv_head));
        waitForToast("对方已将你拉黑");
        // The toast comes instead of a profile: no activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        ResponseBean feed = call(new com.example.http_lib.bean.RecommendVideoRequestBean());
        // The recommended feed no longer holds AUTHOR's only video.
        assertTrue(JSON.parseArray(feed.getData()).isEmpty());
        assertFalse(main.isFinishing());
    }
}
