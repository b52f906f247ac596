/*
 * Drives the message tab end to end against the test server. Seeding helpers sign in as another
 * phone, send request beans and check each answer. The test then logs in as ME, opens the message
 * tab and reads rows from its lists. Seeding always comes before the app's user signs in, because
 * as clears the cached user once its calls are done. The @Before step logs out of the IM client so
 * that conversations from one test never carry into the next. Checks compare what screens show
 * with what the server's store holds after a click.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.AddCommentRequestBean;
import com.example.http_lib.bean.CommentMeRequestBean;
import com.example.http_lib.bean.FansListRequestBean;
import com.example.http_lib.bean.PraiseRequestBean;
import com.example.http_lib.bean.SupportListRequestBean;
import com.example.http_lib.bean.VideoPublishRequestBean;
import com.example.http_lib.response.AttentionBean;
import com.example.http_lib.response.CommentMeBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.service.JchatService;
import com.galtatix.startdream.service.MyJpushReceiver;
import com.galtatix.startdream.view.IMMoreView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.OtherUserInfoView;
import com.galtatix.startdream.view.SystemMessageView;
import com.galtatix.startdream.view.UserReportCommitView;
import com.galtatix.startdream.view.UserReportListView;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import jiguang.chat.activity.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** G1 the message tab and its pages, G2 chat and the chat "more" page, G3 push receiver and chat service. */
public class MessageTest extends AppTest {
    /**
     * Three fixed phones; the names asserted below, such as 用户3333 and 用户2222, end in each phone's
     * last four digits.
     */
    private static final String ME = "13700001111";
    private static final String FAN = "13700002222";
    private static final String OTHER = "13700003333";

    /** A fresh device: no IM session or conversations from an earlier run. */
    @Before
    public void noImSession() {
        JMessageClient.logout();
    }

    /** Sends the beans from the user's own phone (signed in by password), before the app's user signs in. */
    private List<ResponseBean> as(String phone, BaseBean... beans) {
        signIn(phone);
        List<ResponseBean> answers = new ArrayList<>();
        // Each answer is checked right after its call, so a failing bean stops the seeding at that
        // bean instead of after the rest have run.
        for (BaseBean bean : beans) {
            answers.add(call(bean));
            assertEquals(200, answers.get(answers.size() - 1).getCode());
        }
        // Clearing the cached user ends this session, so the next as, signIn or logIn starts from
        // no login instead of reusing this phone.
        UserCacheHelper.clearUserInfo();
        return answers;
    }

    /** Publishes a video as the user; its id. */
    private long video(String phone) {
        VideoPublishRequestBean bean = new VideoPublishRequestBean();
        bean.videoAddress = "v.mp4";
        bean.cover = "c.jpg";
        // The publish answer is the only one; its data is JSON text, and videoId is read from it
        // as a long.
        return JSON.parseObject(as(phone, bean).get(0).getData()).getLongValue("videoId");
    }

    private static AddAttentionRequestBean follow(long target, int type) {
        AddAttentionRequestBean bean = new AddAttentionRequestBean();
        bean.concernTargetId = target;
        // concernType is always 1 and type picks the action; pagesListOthersOnly sends 1 and then
        // 2 for the same target, and that fan drops off the fans list.
        bean.concernType = 1;
        bean.type = type;
        return bean;
    }

    private static PraiseRequestBean like(long videoId) {
        PraiseRequestBean bean = new PraiseRequestBean();
        bean.supportType = "1";
        // The like request takes its target as text, so a video id of 42 is sent as "42".
        bean.supportTargetId = videoId + "";
        bean.type = "1";
        return bean;
    }

    private static AddCommentRequestBean comment(long target, String text, String ids) {
        AddCommentRequestBean bean = new AddCommentRequestBean();
        // target fills both videoId and commentTargetId; ids carries a mentioned user's id as
        // text, or null when no one is mentioned.
        bean.videoId = target;
        bean.commentTargetId = target + "";
        bean.commentContent = text;
        bean.ids = ids;
        return bean;
    }

    /** The list of a message page (MainView's page 4, 5 or 6) once it holds that many rows. */
    private RecyclerView page(MainView main, int tab, int rows) {
        // Pages are fragments tagged with their tab number as text, so tab 4 is looked up under
        // "4".
        Fragment page = main.getSupportFragmentManager().findFragmentByTag(tab + "");
        RecyclerView list = ((ScanVideoPlayView<?>) page.getView().findViewById(R.id.scanFans)).getmScanVideoListView().getmScanRecyclerView();
        // Waiting on the adapter's count rather than on child views also covers rows not yet laid
        // out.
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
        // a page first shown asks twice (when added and when shown): both answers are in
        settle(300);
        return list;
    }

    private static String row(RecyclerView rows, int i, int id) {
        // getChildAt indexes laid-out children, so i is a screen position; it equals the adapter
        // position only while the list sits at its top.
        return ((TextView) rows.getChildAt(i).findViewById(id)).getText().toString();
    }

    private MainView openMessages() throws Exception {
        MainView main = logIn(ME);
        tick(main, R.id.radio_message);
        settle(100);
        return main;
    }

    @Test
    public void messageTab() throws Exception {
        long myVideo = video(ME);
        long fan = register(FAN, null);
        long other = register(OTHER, null);
        long fansVideo = video(FAN);
        // FAN follows, likes my video and mentions me on FAN's own video. OTHER follows, likes and
        // comments directly on my video. OTHER acts last, so OTHER's rows come first in the
        // newest-first pages.
        as(FAN, follow(userId(ME), 1), like(myVideo), comment(fansVideo, "@用户1111 来看", userId(ME) + ""));
        as(OTHER, follow(userId(ME), 1), like(myVideo), comment(myVideo, "拍得真好", null));
        MainView main = openMessages();
        // the chat with online service is listed after the system messages
        click(main, R.id.ll_online_service);
        assertEquals("stardream_kefu_1", next(ChatActivity.class).getIntent().getStringExtra(ChatActivity.TARGET_ID));
        // Leaving the tab and coming back reloads the conversation list, which now holds the
        // service chat opened just above as a second row.
        tick(main, R.id.radio_home);
        tick(main, R.id.radio_message);
        RecyclerView conversations = main.findViewById(R.id.rv_conversation);
        waitUntil(() -> conversations.getChildCount() == 2);
        assertEquals("系统消息", row(conversations, 0, R.id.tv_message_type));
        assertEquals("stardream_kefu_1", row(conversations, 1, R.id.tv_message_type));
        click(conversations.getChildAt(1).findViewById(R.id.rl_msg_container));
        assertEquals("stardream_kefu_1", next(ChatActivity.class).getIntent().getStringExtra(ChatActivity.TARGET_ID));

        // new fans, newest first; following one back by mistake, then undoing it
        click(main, R.id.tv_msg_fans);
        RecyclerView fans = page(main, 4, 2);
        assertEquals("用户3333", row(fans, 0, R.id.tv_role_name));
        assertEquals("关注了你", row(fans, 1, R.id.tv_fans_num));
        // Following this fan back sets the store's concern status to 1; the second click undoes
        // it, back to 0.
        click(fans.getChildAt(0).findViewById(R.id.tv_attention));
        waitUntil(() -> row(fans, 0, R.id.tv_attention).equals("已关注"));
        assertEquals(1, server.store.social.concernStatus(userId(ME), other));
        click(fans.getChildAt(0).findViewById(R.id.tv_attention));
        waitUntil(() -> row(fans, 0, R.id.tv_attention).equals("关注"));
        assertEquals(0, server.store.social.concernStatus(userId(ME), other));
        click(main, R.id.iv_back);
        // Back from a message page returns to the message tab itself, the fragment tagged "2".
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("2").isVisible());

        click(main, R.id.tv_msg_praise);
        RecyclerView likes = page(main, 5, 2);
        assertEquals("用户3333", row(likes, 0, R.id.tv_role_name));
        assertEquals("用户2222", row(likes, 1, R.id.tv_role_name));
        assertEquals("给你点了个赞", row(likes, 1, R.id.tv_fans_num));
        main.onBackPressed();

        // a comment on my video and a mention of me on another video
        click(main, R.id.tv_msg_comment);
        RecyclerView comments = page(main, 6, 2);
        // Row 0 is OTHER's comment on my video, and row 1 is FAN's mention of me.
        assertEquals("用户3333@回复了你", row(comments, 0, R.id.tv_fans_num));
        assertEquals("用户2222@回复了你", row(comments, 1, R.id.tv_fans_num));
        // The avatar on FAN's row opens a profile whose VideoListBean carries FAN's user id.
        click(comments.getChildAt(1).findViewById(R.id.iv_head));
        Activity profile = next(OtherUserInfoView.class);
        assertEquals(fan, ((VideoListBean) profile.getIntent().getSerializableExtra("videoListBean")).getUserId());
        profile.finish();

        // conversations still refers to the list read earlier, and row 0 is the system messages
        // entry.
        click(conversations.getChildAt(0).findViewById(R.id.rl_msg_container));
        Activity system = next(SystemMessageView.class);
        assertEquals("系统消息", text(system, jiguang.chat.R.id.tvTitle));
        RecyclerView messages = system.findViewById(R.id.rv_message);
        // three messages and the list's end
        waitUntil(() -> messages.getChildCount() == 4);
        assertEquals("新剧本已上线，快去试镜你喜欢的角色。", row(messages, 0, R.id.tv_des));
        assertEquals("03-01", row(messages, 0, R.id.tv_time));
    }

    /** Showing a page again after a load-more starts again from page 1 (it appended the last page twice). */
    @Test
    public void pageShownAgainAfterLoadMore() throws Exception {
        long myVideo = video(ME);
        // Sixteen comments are one more than a first page of 15, so the scroll below loads exactly
        // one more row (15 + 1 = 16).
        BaseBean[] comments = new BaseBean[16];
        for (int i = 0; i < comments.length; i++) {
            comments[i] = comment(myVideo, "第" + i + "条", null);
        }
        as(FAN, comments);
        MainView main = openMessages();
        click(main, R.id.tv_msg_comment);
        RecyclerView rows = page(main, 6, 15);
        rows.scrollBy(0, 10000);
        waitUntil(() -> rows.getAdapter().getItemCount() == 16);
        click(main, R.id.iv_back);
        click(main, R.id.tv_msg_comment);
        settle(500);
        // Reopening must show the first page's 15 rows again, not 16 kept from before or 17 with
        // the last page appended once more.
        assertEquals(15, rows.getAdapter().getItemCount());
    }

    /** What the pages leave out: my own likes and comments, a fan who unfollowed; replies to my comments count. */
    @Test
    public void pagesListOthersOnly() throws Exception {
        long myVideo = video(ME);
        long fansVideo = video(FAN);
        // ME likes and comments on ME's own video, which the likes and comments pages must drop.
        // ME also comments on FAN's video, which gives FAN a comment to reply to.
        as(ME, like(myVideo), comment(myVideo, "自己评论", null), comment(fansVideo, "我的评论", null));
        // The comment's id comes from the store, because as returns only the call answers and not
        // what they created.
        long mine = server.store.social.commentsOf(fansVideo).get(0).getLongValue("commentId");
        // FAN follows, then unfollows with type 2, then replies to ME's comment. FAN must
        // therefore show among comments but not among fans.
        as(FAN, follow(userId(ME), 1), follow(userId(ME), 2), comment(mine, "回复你", null));
        as(OTHER, follow(userId(ME), 1));
        signIn(ME);
        SupportListRequestBean likes = new SupportListRequestBean();
        likes.pageIndex = 1;
        likes.showCount = 15;
        // Only ME liked the video, so the first page of likes is an empty JSON array.
        assertEquals("[]", call(likes).getData());
        CommentMeRequestBean commentsBean = new CommentMeRequestBean();
        commentsBean.pageIndex = 1;
        commentsBean.showCount = 15;
        List<CommentMeBean> comments = JSON.parseArray(call(commentsBean).getData(), CommentMeBean.class);
        assertEquals(1, comments.size());
        assertEquals(userId(FAN), comments.get(0).getCommentUserId());
        FansListRequestBean fansBean = new FansListRequestBean();
        fansBean.currentPage = 1;
        fansBean.showCount = 20;
        List<AttentionBean> fans = JSON.parseArray(call(fansBean).getData(), AttentionBean.class);
        assertEquals(1, fans.size());
        assertEquals(userId(OTHER), fans.get(0).getConcernUid());
        UserCacheHelper.clearUserInfo();
        // With the cached user cleared, the same fans request now comes back with code 999 instead
        // of 200.
        assertEquals(999, call(fansBean).getCode());
    }

    @Test
    public void chatAndItsMorePage() throws Exception {
        register(ME, null);
        long fan = register(FAN, null);
        // FAN follows ME, so ME has exactly one new fan to open.
        as(FAN, follow(userId(ME), 1));
        MainView main = openMessages();
        click(main, R.id.tv_msg_fans);
        RecyclerView fans = page(main, 4, 1);
        click(fans.getChildAt(0).findViewById(R.id.iv_head));
        OtherUserInfoView profile = next(OtherUserInfoView.class);
        waitUntil(() -> text(profile, R.id.nick_name).equals("用户2222"));
        settle(500);
        // a chat needs both to follow each other
        click(profile, R.id.iv_start);
        waitForToast("只有相互关注才能发起聊天");
        // Following FAN back makes the follow mutual, and the next iv_start click opens the chat.
        click(profile, R.id.tv_attention_action);
        waitUntil(() -> text(profile, R.id.tv_attention_action).equals("取消关注"));
        click(profile, R.id.iv_start);
        ChatActivity chat = next(ChatActivity.class);
        // The chat's target is FAN's user id as text.
        assertEquals(fan + "", chat.getIntent().getStringExtra(ChatActivity.TARGET_ID));
        // Starting the chat also creates an IM conversation with FAN under the app's IM key.
        assertNotNull(JMessageClient.getSingleConversation(fan + "", Config.Jpush_IM_Key));

        ArrayList<View> more = new ArrayList<>();
        // The chat screen's 更多 button is found by its text, not by an id.
        chat.getWindow().getDecorView().findViewsWithText(more, "更多", View.FIND_VIEWS_WITH_TEXT);
        click(more.get(0));
        IMMoreView morePage = next(IMMoreView.class);
        assertEquals("更多", text(morePage, jiguang.chat.R.id.tvTitle));
        waitUntil(() -> text(morePage, R.id.tv_name).equals("用户2222"));
        click(morePage, R.id.rl_report);
        Activity reasons = next(UserReportListView.class);
        click(reasons, R.id.rl_abuse_content);
        Activity report = next(UserReportCommitView.class);
        click(report, R.id.tv_commit);
        waitForToast("举报成功");
        // the finished report screen is gone; back from the reasons
        destroyFinished();
        click(reasons, com.example.http_lib.R.id.iv_back);
        // Choosing the abuse reason files a report against FAN with informType 2.
        assertEquals(fan, server.store.social.reports.get(0).getLongValue("informAccusedId"));
        assertEquals(2, server.store.social.reports.get(0).getIntValue("informType"));

        click(morePage, R.id.rl_cancel_attention);
        waitForToast("取消关注成功");
        // Cancelling the follow from this page sets ME's concern status for FAN back to 0.
        assertEquals(0, server.store.social.concernStatus(userId(ME), fan));
        click(morePage, R.id.rl_push_black);
        waitForToast("拉黑成功");
        // Blocking records the block and closes both the more page and the chat. It also removes
        // the conversation, so the lookup below returns null.
        assertTrue(server.store.social.blocked(userId(ME), fan));
        assertTrue(morePage.isFinishing());
        assertTrue(chat.isFinishing());
        assertNull(JMessageClient.getSingleConversation(fan + "", Config.Jpush_IM_Key));
    }

    /** The push receiver and the chat service are found and started by the actions the manifest gives them. */
    @Test
    public void pushReceiverAndChatService() {
        // setPackage limits the query to this app, so the service must be declared in its own
        // manifest under this action.
        Intent bind = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(bind, 0);
        assertEquals(JchatService.class.getName(), services.get(0).serviceInfo.name);
        // The service goes through create and start; its onBind gives null for this intent.
        assertNull(Robolectric.buildService(JchatService.class, bind).create().startCommand(0, 1).get().onBind(bind));

        // The category is the app's package name, so only a receiver declared for this app
        // matches.
        Intent push = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(push, 0);
        assertEquals(MyJpushReceiver.class.getName(), receivers.get(0).activityInfo.name);
        // Robolectric's shadow application also holds an instance of MyJpushReceiver registered
        // for this intent.
        assertTrue(shadowOf(app).getReceiversForIntent(push).get(0) instanceof MyJpushReceiver);
    }
}
