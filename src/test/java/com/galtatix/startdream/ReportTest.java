/*
 * Reports another user's video from the share sheet and checks the report the test server stores:
 * the chosen reason, the typed description, the video and accused user ids, and the urls of the
 * uploaded photos. reportFromShareSheet walks the share button, the report entry and the reason
 * list. pickPhoto answers the album pick intent with a file made by photo. The second test deletes
 * a picked file before sending, and the report then goes out without an image url.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.galtatix.startdream.view.UserReportCommitView;
import com.galtatix.startdream.view.UserReportListView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** C6: reporting a video from its share sheet: a reason, a description and photos. */
public class ReportTest extends SocialTest {
    private static final int PHOTOS = R.id.recycler;

    /** Picks a photo from the album into the report: the add slot is always the last row. */
    private void pickPhoto(Activity screen, File photo) {
        settle(200);
        // rows(PHOTOS) - 1 is the add slot, which stays after the picked photos.
        click(row(PHOTOS, rows(PHOTOS) - 1).findViewById(R.id.root_view));
        // The dialog's tv_women option is the one that starts the album pick, as the ACTION_PICK
        // check below confirms.
        click(latestDialog().findViewById(R.id.tv_women));
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked file's uri comes back as the screen's activity result, in the way the album
        // would return it.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Running the main looper lets the list show the new photo before the next pick counts
        // rows.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private File photo(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        // Each file holds its own name as its content, so the photos are small and differ from
        // each other.
        Files.write(file.toPath(), name.getBytes("UTF-8"));
        return file;
    }

    private UserReportCommitView reportFromShareSheet(String reason) throws Exception {
        click(shown(R.id.ll_share));
        click(latestDialog().findViewById(R.id.tv_report));
        UserReportListView reasons = next(UserReportListView.class);
        // Only null versus non-null matters: any other reason taps the same row, whose text the
        // caller expects to be "诈骗".
        click(reasons, reason == null ? R.id.iv_back : R.id.rl_cheat_content);
        return reason == null ? null : next(UserReportCommitView.class);
    }

    @Test
    public void reportAVideoWithReasonTextAndPhotos() throws Exception {
        long sea = publish(AUTHOR, "海边");
        logIn(ME);
        waitUntil(() -> shown(R.id.ll_share) != null);
        // opened by mistake: back leaves the reasons without reporting
        reportFromShareSheet(null);
        UserReportCommitView report = reportFromShareSheet("诈骗");
        assertEquals("诈骗", ((TextView) report.findViewById(R.id.tv_report_content)).getText().toString());

        pickPhoto(report, photo("wrong.jpg"));
        // Deleting the wrong photo leaves only the add slot, so a.jpg and b.jpg become the two
        // photos that are sent.
        click(row(PHOTOS, 0).findViewById(R.id.iv_delete));
        pickPhoto(report, photo("a.jpg"));
        pickPhoto(report, photo("b.jpg"));
        // Two photos plus the add slot make three rows, and the slot's counter reads "2/4".
        assertEquals(3, rows(PHOTOS));
        assertEquals("2/4", ((TextView) row(PHOTOS, 2).findViewById(R.id.tv_num)).getText().toString());
        type(report, R.id.et_input, "骗人买东西");
        click(report, R.id.tv_commit);
        waitForToast("举报成功");
        assertTrue(report.isFinishing());

        JSONObject sent = server.store.social.reports.get(0);
        assertEquals("诈骗", sent.getString("informContent"));
        assertEquals("骗人买东西", sent.getString("informDescription"));
        assertEquals(sea, sent.getLongValue("informVideoId"));
        assertEquals(userId(AUTHOR), sent.getLongValue("informAccusedId"));
        // The urls arrive as one comma-joined string; the file name after each last slash must be
        // a key in the store's uploads.
        String[] urls = sent.getString("informImgUrl").split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {
            assertTrue(server.store.uploads.containsKey(url.substring(url.lastIndexOf('/') + 1)));
        }
    }

    @Test
    public void aPhotoThatFailsToUploadIsLeftOutOfTheSentReport() throws Exception {
        publish(AUTHOR, "海边");
        logIn(ME);
        waitUntil(() -> shown(R.id.ll_share) != null);
        UserReportCommitView report = reportFromShareSheet("诈骗");
        File gone = photo("gone.jpg");
        pickPhoto(report, gone);
        // The file is gone before sending, so its upload fails while the report itself still
        // succeeds.
        gone.delete();
        click(report, R.id.tv_commit);
        waitForToast("举报成功");
        assertNull(server.store.social.reports.get(0).getString("informImgUrl"));
    }
}
