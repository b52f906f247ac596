/*
 * Checks gifts for role auditions through the gift screen and direct vote requests, with wallets
 * credited straight in the server store. The first test spends ME's free vote, opens the gift
 * screen from the rank row, and is refused both an overlong and an empty count. It sends two 10-星币
 * gifts from an empty wallet, which leads to recharge, then credits 100 星币 and resends. It checks
 * both wallets, the bills, the video's gift count and the reloaded rank. The second checks that a
 * free vote goes through once per opera, that a 星钻 gift ignores 星币, and that a gift to a receiver
 * who does not own the video is refused.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.QueryVoteRequestBean;
import com.example.http_lib.bean.SendGiftRequestBean;
import com.galtatix.startdream.view.GiftView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.OperaInfoView;
import com.galtatix.startdream.view.RechargeView;

import org.junit.Test;

/** E6: gifts for a role audition, paid from the sender's wallet; a short balance leads to recharge. */
public class GiftTest extends StageTest {
    /**
     * Performer phones whose auditions receive the votes and gifts.
     */
    private static final String SEA = "13900000032";
    private static final String RAIN = "13900000033";

    @Test
    public void giftsArePaidFromTheWalletElseRecharge() throws Exception {
        long sea = publish(SEA, 11);
        vote(ME, sea, 1, 1, 1);
        MainView main = logIn(ME);
        OperaInfoView opera = opera(main);
        tab(opera, 2);
        // The rank tab lists the one audition, sea.
        RecyclerView ranks = rows(opera, R.id.scan_role_rank, 1);
        // my free vote for this opera is used: a vote is a gift
        click(row(ranks, 0, R.id.tv_gift_num));
        GiftView gift = next(GiftView.class);
        RecyclerView gifts = gift.findViewById(R.id.recyclerView);
        waitUntil(() -> gifts.getAdapter().getItemCount() == 3);
        // Row 1 of the three gifts costs 10 星币 each.
        assertEquals("10星币", rowText(gifts, 1, R.id.tv_total));
        click(row(gifts, 1, R.id.iv_gift));
        assertEquals(View.VISIBLE, gift.findViewById(R.id.ll_gift_bottom).getVisibility());
        click(gift, R.id.iv_add);
        // iv_add raises the count from 1 to 2, and the row shows 2 × 12 = 24 votes.
        assertEquals("24票", rowText(gifts, 1, R.id.tv_vote_num));
        // a count past what an int holds is not taken
        type(gift, R.id.tv_gift_num, "99999999999");
        // The overlong count leaves the vote total at 24.
        assertEquals("24票", rowText(gifts, 1, R.id.tv_vote_num));
        click(gift, R.id.tv_send_gift);
        // Sending after that count is refused with the prompt, the same as with an empty field
        // below.
        assertEquals("请输入礼物数量", lastToast());
        type(gift, R.id.tv_gift_num, "");
        click(gift, R.id.tv_send_gift);
        assertEquals("请输入礼物数量", lastToast());
        type(gift, R.id.tv_gift_num, "2");
        click(gift, R.id.tv_send_gift);
        // 2 × 10 = 20 星币 against an empty wallet is refused.
        waitForToast("余额不足，请充值");
        // The refusal starts the recharge screen.
        assertEquals(RechargeView.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the prior event: 100 星币 in my wallet (as the daily check-in would credit them)
        server.store.credit(userId(ME), "accountXingbi", 100);
        // The gift screen is still open with count 2, so the same send is retried.
        click(gift, R.id.tv_send_gift);
        waitForToast("送礼成功");
        assertTrue(gift.isFinishing());
        // 100 − 20 = 80 left for ME, and the receiver gains those 20.
        assertEquals(80, server.store.account(userId(ME)).getIntValue("accountXingbi"));
        assertEquals(20, server.store.account(userId(SEA)).getIntValue("accountXingbi"));
        assertEquals("鲜花", server.store.bills(userId(ME)).get(0).getString("nexusGiftTitle"));
        // Bills are written on both sides; the receiver's newest carries billType 12.
        assertEquals(12, server.store.bills(userId(SEA)).get(0).getIntValue("billType"));
        // giftNum counts gifts, 2, not votes.
        assertEquals(2, server.store.social.video(sea).getIntValue("giftNum"));
        // the leaderboard reloads: 1 free vote and 2 × 12
        settle(300);
        // 1 + 2 × 12 = 25 votes on the reloaded rank row.
        assertEquals("25票", rowText(rows(opera, R.id.scan_role_rank, 1), 0, R.id.tv_gift_num));
    }

    @Test
    public void aFreeVoteOncePerOperaAndGiftsInTheirOwnCoin() {
        long sea = publish(SEA, 11);
        long rain = publish(RAIN, 12);
        long night = publish(RAIN, 21);
        assertEquals(200, vote(ME, sea, 1, 1, 1).getCode());
        // sea and rain share an opera, so the second free vote is refused; night is in another, so
        // its free vote passes.
        assertEquals("免费票已用完", vote(ME, rain, 1, 1, 1).getMsg());
        assertEquals(200, vote(ME, night, 1, 1, 1).getCode());
        QueryVoteRequestBean query = new QueryVoteRequestBean();
        query.scriptId = "3";
        assertEquals(0, JSON.parseObject(callAs(ME, query).getData()).getIntValue("status"));

        // a 星钻 gift is not paid in 星币
        server.store.credit(userId(ME), "accountXingbi", 1000);
        // With only 星币 in the wallet, the 星钻 gift fails with code 300001.
        assertEquals(300001, vote(ME, rain, 3, 1, 0).getCode());
        server.store.credit(userId(ME), "accountXingzuan", 5);
        // With 5 星钻 credited it goes through, spending all of them and none of the 1000 星币.
        assertEquals(200, vote(ME, rain, 3, 1, 0).getCode());
        JSONObject wallet = server.store.account(userId(ME));
        assertEquals(0, wallet.getIntValue("accountXingzuan"));
        assertEquals(1000, wallet.getIntValue("accountXingbi"));
        assertEquals(100, server.store.social.video(rain).getIntValue("videoVoteCount"));

        // a gift goes to the receiver's own audition
        SendGiftRequestBean misdirected = new SendGiftRequestBean();
        misdirected.setRecordsReceivingUid(userId(SEA));
        // rain belongs to RAIN, not to the named receiver SEA.
        misdirected.setRecordsPlaerId(rain);
        misdirected.setRecordsGiftId(2L);
        misdirected.setNum(1);
        misdirected.freeType = 0;
        assertEquals("视频不存在", callAs(ME, misdirected).getMsg());
    }
}
