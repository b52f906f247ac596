/*
 * Exercises the share sheet of a published video. AUTHOR publishes and ME logs in; share() then
 * opens the sheet from the shown ll_share button and taps one target. After each tap the test
 * checks the toast and the effect, whether in the clipboard, in server.store or in the saved file.
 * Weibo is the one target that hands off to another activity, so the test builds SinaEntryActivity
 * itself and feeds it the next started intent as the answer. A second test asks the server's
 * share-page data directly, once for a video and once for a user.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.SharePageBean;
import com.example.qiniu_lib.utils.Config;
import com.galtatix.startdream.view.SinaEntryActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** C5: the share sheet of a video: WeChat, QQ, Weibo, copy the link, collect, save. */
public class ShareTest extends SocialTest {

    /**
     * Opens the sheet and taps one target in it; the settle lets the dialog show before
     * latestDialog is read.
     */
    private void share(int target) {
        click(shown(R.id.ll_share));
        settle(300);
        click(latestDialog().findViewById(target));
    }

    @Test
    public void shareCopyCollectAndSave() throws Exception {
        long sea = publish(AUTHOR, "海边");
        String address = server.store.social.video(sea).getString("videoAddress");
        logIn(ME);
        // Waits until a share button is shown for the video on screen.
        waitUntil(() -> shown(R.id.ll_share) != null);
        // no WeChat on this phone: the sheet says so and shares nothing
        share(R.id.tv_weixin);
        assertEquals("微信未安装", lastToast());
        share(R.id.tv_qq);
        waitForToast("分享成功");

        // Clears earlier toasts so the 分享成功 checked after Weibo cannot be the one left by QQ.
        ShadowToast.reset();
        share(R.id.tv_weiBo);
        Intent toWeibo = shadowOf(app).getNextStartedActivity();
        assertEquals(SinaEntryActivity.class.getName(), toWeibo.getComponent().getClassName());
        // The started SinaEntryActivity is created and set up by hand; setup starts a further
        // activity, whose intent is handed back through newIntent as the answer, after which the
        // screen toasts and finishes.
        ActivityController<SinaEntryActivity> weibo = Robolectric.buildActivity(SinaEntryActivity.class, toWeibo).setup();
        settle(100);
        weibo.newIntent(shadowOf(app).getNextStartedActivity());
        assertEquals("分享成功", lastToast());
        assertTrue(weibo.get().isFinishing());

        share(R.id.tv_link);
        assertEquals("复制成功", lastToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the video's address as the server stored it.
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        share(R.id.tv_collect);
        waitForToast("收藏成功");
        assertTrue(server.store.social.collected(userId(ME), sea));

        share(R.id.tv_saveToAlbum);
        waitForToast("文件已下载到" + Config.PHOTO_STORAGE_DOWMLOAD_DIR);
        File saved = new File(Config.PHOTO_STORAGE_DOWMLOAD_DIR, address.substring(address.lastIndexOf('/') + 1));
        assertEquals("海边", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    @Test
    public void sharePagesOfAVideoAndOfAUser() {
        long sea = publish(AUTHOR, "海边");
        SharePageBean page = new SharePageBean();
        page.id = sea;
        JSONObject video = JSON.parseObject(callAs(ME, page).getData());
        // The video page's title is the author's name with 的视频; 用户0002 comes from AUTHOR's phone
        // ending in 0002.
        assertEquals("用户0002的视频", video.getString("title"));
        assertEquals("海边", video.getString("description"));
        // sourceType 2 asks for a user's page, so id now carries a user id instead of a video id.
        page.sourceType = 2;
        page.id = userId(AUTHOR);
        assertEquals("用户0002", JSON.parseObject(callAs(ME, page).getData()).getString("title"));
    }
}
