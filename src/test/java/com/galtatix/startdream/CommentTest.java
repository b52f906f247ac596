/*
 * Exercises a video's comments through the comment dialog and through direct requests. comment()
 * posts as a user and returns the newest comment id, which a test can reuse as a reply target;
 * mention() walks the @ picker screen. The main test seeds a comment and a reply, opens the dialog
 * from the feed, likes both, inserts an emoji and two mentions, sends, and checks the user ids
 * stored with each new comment. The second checks ten comments a page, the total carried on each
 * row, and the refusal of an empty comment.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddCommentRequestBean;
import com.example.http_lib.bean.CommentRequestBean;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.startdream.view.CommentCallView;

import java.util.List;

import org.junit.Test;

/** C4: a video's comments: list, likes, replies, emoji and @mentions, writing one. */
public class CommentTest extends SocialTest {
    /**
     * The recycler id shared by the dialog's top-level comment list.
     */
    private static final int LIST = R.id.zl_page_list_main_recycler;

    private long comment(String phone, long target, String content) {
        AddCommentRequestBean bean = new AddCommentRequestBean();
        // Both target fields take the same number, so passing a comment id as target posts a reply
        // to that comment.
        bean.commentTargetId = target + "";
        bean.videoId = target;
        bean.commentType = "1";
        bean.commentContent = content;
        assertEquals(200, callAs(phone, bean).getCode());
        // Returns the largest key in the store's comments map as the new comment's id; this holds
        // only while ids grow with each insert.
        return server.store.social.comments.keySet().stream().mapToLong(Long::longValue).max().getAsLong();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Opens the mention picker, expects exactly two candidates and clicks the one whose name
     * matches; the loop does not stop at a match. The pick must close the picker.
     */
    private void mention(String nickName) {
        click(shown(R.id.iv_call));
        CommentCallView call = next(CommentCallView.class);
        waitUntil(() -> rows(R.id.rv_data) == 2);
        for (int i = 0; i < 2; i++) {
            if (text(row(R.id.rv_data, i), R.id.tv_name).equals(nickName)) {
                click(row(R.id.rv_data, i));
            }
        }
        assertTrue(call.isFinishing());
    }

    @Test
    public void readLikeReplyAndWriteWithMentions() throws Exception {
        long video = publish(AUTHOR, "海边");
        long first = comment(FRIEND, video, "第一");
        comment(AUTHOR, first, "谢谢");
        follow(ME, FRIEND, 1);
        logIn(ME);
        // The feed counts the reply too (2), while the dialog title below counts one top-level
        // comment.
        waitUntil(() -> "2".equals(textOf(R.id.tv_comment)));
        click(shown(R.id.ll_comment));
        waitUntil(() -> rows(LIST) == 1);
        assertEquals("1 条评论", textOf(R.id.tv_title));
        View top = row(LIST, 0);
        // The comment text carries more after the content and a space, so only the start is
        // compared.
        assertTrue(text(top, R.id.tv_comment).startsWith("第一 "));
        // nothing to send yet: the send button stays off
        assertFalse(shown(R.id.iv_send).isEnabled());

        // the reply opens under its comment and takes its own like
        click(top.findViewById(R.id.ll_more_comment));
        waitUntil(() -> row(LIST, 0).findViewById(R.id.rv_reply).isShown());
        // Replies live in the nested rv_reply list inside their parent's row.
        View reply = ((androidx.recyclerview.widget.RecyclerView) row(LIST, 0).findViewById(R.id.rv_reply)).getChildAt(0);
        assertEquals("谢谢", text(reply, R.id.tv_comment));
        click(reply.findViewById(R.id.tv_praise));
        // The row is looked up again on each poll, as the list may rebind its views after the
        // like.
        waitUntil(() -> "1".equals(text(((androidx.recyclerview.widget.RecyclerView) row(LIST, 0)
                .findViewById(R.id.rv_reply)).getChildAt(0), R.id.tv_praise)));
        // Liking the reply left the parent's own count at 0.
        assertEquals("0", text(row(LIST, 0), R.id.tv_praise));
        click(row(LIST, 0).findViewById(R.id.tv_praise));
        waitUntil(() -> "1".equals(text(row(LIST, 0), R.id.tv_praise)));
        assertTrue(row(LIST, 0).findViewById(R.id.tv_praise).isSelected());

        click(shown(R.id.iv_face));
        click(row(R.id.recycler_face, 0).findViewById(R.id.iv));
        EditText input = shown(R.id.et_input);
        // codePointCount, not length: the emoji must count as one character even if it takes two
        // UTF-16 units.
        assertEquals(1, input.getText().toString().codePointCount(0, input.length()));
        mention("用户0003");
        mention("用户0002");
        input.append("快来看");
        // The emoji stays first; each pick appends @name and a space, in the order picked.
        assertTrue(input.getText().toString().endsWith("@用户0003 @用户0002 快来看"));
        click(shown(R.id.iv_send));
        waitForToast("操作评论成功");
        waitUntil(() -> rows(LIST) == 2);
        assertEquals("2 条评论", textOf(R.id.tv_title));
        // Index 0 is taken as the newest comment; its ids hold the mentioned users in pick order,
        // FRIEND (用户0003) then AUTHOR (用户0002).
        JSONObject mine = server.store.social.commentsOf(video).get(0);
        assertEquals(List.of(userId(FRIEND), userId(AUTHOR)), mine.getJSONArray("ids").toJavaList(Long.class));
        // a later comment that only names a user mentions nobody
        input.setText("用户0003说得对");
        click(shown(R.id.iv_send));
        waitUntil(() -> rows(LIST) == 3);
        // A name typed by hand was never picked, so its ids list stays empty.
        assertTrue(server.store.social.commentsOf(video).get(0).getJSONArray("ids").isEmpty());
        latestDialog().dismiss();
        // On close the feed count reads 4: the first comment, its reply and the two sent here.
        waitUntil(() -> "4".equals(textOf(R.id.tv_comment)));
    }

    @Test
    public void commentsComeTenToAPageWithTheirTotal() {
        long video = publish(AUTHOR, "海边");
        // 11 comments at ten a page leave one for page 2.
        for (int i = 0; i < 11; i++) {
            comment(FRIEND, video, "评论" + i);
        }
        CommentRequestBean page = new CommentRequestBean();
        page.commentTargetId = video + "";
        page.pageIndex = 2;
        ResponseBean answer = callAs(ME, page);
        List<JSONObject> rows = JSON.parseArray(answer.getData(), JSONObject.class);
        assertEquals(1, rows.size());
        // Page 2's only row is the earliest comment, so the list runs newest first.
        assertEquals("评论0", rows.get(0).getString("commentContent"));
        // Each row carries its own page object with the total, 11 here.
        assertEquals(11, rows.get(0).getJSONObject("page").getIntValue("totalResult"));
        AddCommentRequestBean empty = new AddCommentRequestBean();
        empty.commentTargetId = video + "";
        // An add request with no content is refused with this message rather than stored.
        assertEquals("评论内容不能为空", callAs(ME, empty).getMsg());
    }
}
