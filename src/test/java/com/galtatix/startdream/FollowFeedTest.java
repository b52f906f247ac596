/*
 * Checks the home screen's follow tab, seeded with videos from AUTHOR and FRIEND, where FRIEND
 * already follows ME. The first test has ME follow both and expects their videos newest first. It
 * tries the empty-comments link, likes a video and taps the tab again, which leaves only FRIEND's
 * video. It then unfollows AUTHOR from the recommend tab. The second test reads the friends feed
 * by request, before and after a follow back.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AttentionVideoRequestBean;
import com.galtatix.startdream.dialog.CommentDialog;
import com.galtatix.startdream.view.FriendView;

import org.junit.Test;

/** C2: videos of the users I follow and of my friends under the home "follow" tab. */
public class FollowFeedTest extends SocialTest {
    private static final int LIST = R.id.zl_page_list_main_recycler;

    private String rowText(int position, int id) {
        return ((TextView) row(LIST, position).findViewById(id)).getText().toString();
    }

    @Test
    public void followedAndFriendsVideosWithUnfollow() throws Exception {
        publish(AUTHOR, "海边");
        publish(FRIEND, "聚会");
        follow(FRIEND, ME, 1);
        logIn(ME);
        follow(ME, AUTHOR, 1);
        follow(ME, FRIEND, 1);
        click(shown(R.id.tv_attention));
        waitUntil(() -> rows(LIST) == 2);
        // 聚会 was published after 海边, so it leads.
        assertEquals("聚会", rowText(0, R.id.tv_video_des));
        assertEquals("海边", rowText(1, R.id.tv_video_des));

        // "no comments yet" is not a way into the comments
        assertEquals("暂无评论", rowText(1, R.id.tv_all_comment));
        click(row(LIST, 1).findViewById(R.id.tv_all_comment));
        // The tap on 暂无评论 must not open the comment dialog.
        assertFalse(latestDialog() instanceof CommentDialog);

        click(row(LIST, 1).findViewById(R.id.iv_praise));
        waitForToast("点赞成功");
        assertEquals("1人赞过", rowText(1, R.id.tv_praised));

        // After this second tap only FRIEND's video, the one mutual follow, is listed.
        tap(shown(R.id.tv_attention));
        settle(500);
        waitUntil(() -> rows(LIST) == 1);
        assertEquals("聚会", rowText(0, R.id.tv_video_des));

        tap(shown(R.id.recommend));
        settle(500);
        // Row 1 of the recommend feed is AUTHOR's 海边; its more menu holds the unfollow.
        click(row(LIST, 1).findViewById(R.id.iv_more));
        click(shown(R.id.tv_attention));
        waitForToast("取消关注成功");
        waitUntil(() -> rows(LIST) == 1);
        assertEquals("聚会", rowText(0, R.id.tv_video_des));
        // Status 0: ME no longer follows AUTHOR at all.
        assertEquals(0, server.store.social.concernStatus(userId(ME), userId(AUTHOR)));
        tap(shown(R.id.tv_attention));
        click(shown(R.id.tv_friend_list));
        next(FriendView.class);
    }

    @Test
    public void friendsAreThoseWhoFollowBack() {
        publish(AUTHOR, "海边");
        follow(ME, AUTHOR, 1);
        AttentionVideoRequestBean friends = new AttentionVideoRequestBean();
        friends.type = 1;
        friends.pageIndex = 1;
        friends.showCount = 10;
        // Type 1 asks for friends' videos: a one-way follow gives none, and once AUTHOR follows
        // back, AUTHOR's video appears.
        assertEquals(0, JSON.parseArray(callAs(ME, friends).getData()).size());
        follow(AUTHOR, ME, 1);
        assertEquals(1, JSON.parseArray(callAs(ME, friends).getData()).size());
    }
}
