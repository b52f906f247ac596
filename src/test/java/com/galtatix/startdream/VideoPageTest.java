/*
 * Drives the video page as a logged-in viewer and checks the results against the test server's
 * store. The first test covers three openings: a wrong id, a plain one (like, follow, back) and
 * one with the script extra, whose gift row leads to GiftView with the video's ranking bean. The
 * second test sends the full-play and viewer-record requests directly, then checks the viewer
 * order and the play count.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.VideoFullRequestBean;
import com.example.http_lib.bean.VideoRecordsBean;
import com.example.http_lib.response.VideoRankingResp;
import com.galtatix.startdream.dialog.OperaDesDialog;
import com.galtatix.startdream.view.GiftView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.VideoPlayView;

import org.junit.Test;

/**
 * C3: the single video page. The lists that open it by id (collections, works, rankings, search)
 * belong to later steps, so the page is opened here with the intent they send.
 */
public class VideoPageTest extends SocialTest {

    /**
     * The id travels as a string extra. The opera flag only adds script_Info, with an empty value.
     * The tests expect the gift row to show when that key is present and to stay gone when it is
     * not.
     */
    private VideoPlayView open(MainView main, long videoId, boolean opera) {
        Intent intent = new Intent(main, VideoPlayView.class).putExtra("VIDEOID", videoId + "");
        if (opera) {
            intent.putExtra("script_Info", "");
        }
        main.startActivity(intent);
        return next(VideoPlayView.class);
    }

    /**
     * Gives null when the id is not in the page, so the waitUntil checks that compare a literal
     * with equals stay false rather than throw.
     */
    private static String text(VideoPlayView page, int id) {
        View view = page.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    @Test
    public void playLikeFollowAndGift() throws Exception {
        long sea = publish(AUTHOR, "海边", 11L);
        // an audition with more likes ranks first
        long sunset = publish(FRIEND, "日落", 12L);
        like(FRIEND, sunset);
        like(AUTHOR, sunset);
        MainView main = logIn(ME);
        // a mistyped id: the page says so and closes
        VideoPlayView wrong = open(main, sea + 100, false);
        waitForToast("视频不存在");
        assertTrue(wrong.isFinishing());

        VideoPlayView page = open(main, sea, false);
        waitUntil(() -> "海边".equals(text(page, R.id.tv_video_content)));
        assertEquals(View.GONE, page.findViewById(R.id.ll_gift).getVisibility());
        click(page, R.id.ll_like);
        waitUntil(() -> "1".equals(text(page, R.id.tv_likeNum)));
        click(page, R.id.iv_addAttention);
        waitForToast("关注成功");
        assertEquals(2, server.store.social.concernStatus(userId(ME), userId(AUTHOR)));
        click(page, R.id.back);
        assertTrue(page.isFinishing());

        VideoPlayView opera = open(main, sea, true);
        waitUntil(() -> opera.findViewById(R.id.ll_gift) != null && opera.findViewById(R.id.ll_gift).isShown());
        click(opera, R.id.iv_opera_des);
        assertTrue(latestDialog() instanceof OperaDesDialog);
        latestDialog().dismiss();
        click(opera, R.id.ll_gift);
        GiftView gift = next(GiftView.class);
        VideoRankingResp bean = (VideoRankingResp) gift.getIntent().getSerializableExtra("BEAN");
        assertEquals(sea + "", bean.getVideoId());
        assertEquals(userId(AUTHOR), bean.getVideoUserId());
        assertEquals("用户0002", bean.getUserNickName());
        // sunset has two likes and sea none, so sea is second on the ranking shown in GiftView.
        assertEquals("排行榜2名", text(gift, R.id.tv_rank));
    }

    @Test
    public void viewersAreListedOnceEachLatestFirst() {
        long sea = publish(AUTHOR, "海边");
        VideoFullRequestBean full = new VideoFullRequestBean();
        full.videoId = sea;
        // ME plays twice and FRIEND once. That makes three full plays in total, as checked below,
        // yet ME is listed only once, and first, because ME's latest play came after FRIEND's.
        callAs(ME, full);
        callAs(FRIEND, full);
        callAs(ME, full);
        VideoRecordsBean viewers = new VideoRecordsBean();
        viewers.videoId = sea;
        viewers.currentPage = 1;
        viewers.showCount = 20;
        String data = callAs(AUTHOR, viewers).getData();
        assertEquals(java.util.List.of(userId(ME), userId(FRIEND)),
                JSON.parseArray(data).stream().map(r -> ((com.alibaba.fastjson.JSONObject) r)
                        .getLong("videoViewRecordUserId")).collect(java.util.stream.Collectors.toList()));
        assertEquals(3, server.store.social.video(sea).getIntValue("videoFullPlayNum"));
    }
}
