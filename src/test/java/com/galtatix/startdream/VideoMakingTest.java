/*
 * Walks the video flows of the qiniu_lib module: recording from MainView, choosing and composing
 * local videos, cropping, filter and music editing, publishing, and the module's own menu and
 * players. Local media comes from MediaStoreRows, a content provider registered under the media
 * authority before each test and filled by video and music. Those helpers also tell Robolectric's
 * metadata retriever each file's length and first frame. freshProcess resets the library's static
 * settings, so the upload token, video type, upload URL and role id left by one test can't steer
 * the next. Tests follow activities with next and idle the main looper to let recording time pass.
 * They then check the files written to the library's fixed paths and the videos and uploads kept
 * in the server's store.
 */
package com.galtatix.startdream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.RecommendVideoRequestBean;
import com.example.qiniu_lib.activity.CameraFilmActivity;
import com.example.qiniu_lib.activity.CropActivity;
import com.example.qiniu_lib.activity.EditActivity;
import com.example.qiniu_lib.activity.MainActivity;
import com.example.qiniu_lib.activity.PublicActivity;
import com.example.qiniu_lib.activity.VideoEditActivity;
import com.example.qiniu_lib.activity.VideoListPlayActivity;
import com.example.qiniu_lib.activity.VideoPlayActivity;
import com.example.qiniu_lib.activity.VideoRecordActivity;
import com.example.qiniu_lib.dialog.RoleLinesDialog;
import com.example.qiniu_lib.utils.CommonConfig;
import com.example.qiniu_lib.utils.Config;
import com.galtatix.startdream.dialog.ChoosePhotoDialog;
import com.galtatix.startdream.view.MainView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * D1-D5: record, choose, compose, trim, edit and publish videos, and the play screens of the
 * short-video library. The recorder view times its sections with System.currentTimeMillis and the
 * recorder with SystemClock: instrumenting the library makes both read the same (looper) clock.
 */
@org.robolectric.annotation.Config(instrumentedPackages = "com.example.qiniu_lib")
public class VideoMakingTest extends AppTest {
    /** The device's media store: the rows that the media scanner would have entered. */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * These are parallel lists: index i of each holds the URI and values of one insert.
         */
        private final List<Uri> uris = new ArrayList<>();
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert is kept, duplicates included, and the given URI comes back unchanged
            // rather than a URI for the row.
            uris.add(uri);
            rows.add(values);
            return uri;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Returns, in insert order, each row inserted under exactly this URI, with the
            // projection's columns; a column the row lacks reads null. Selection, arguments and
            // sort order are ignored. For example, after video("a.mp4", 12000), a query on the
            // video URI for DATA and DURATION yields one row: the path and 12000.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < rows.size(); i++) {
                if (uris.get(i).equals(uri)) {
                    Object[] row = new Object[projection.length];
                    for (int j = 0; j < projection.length; j++) {
                        row[j] = rows.get(i).get(projection[j]);
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Rows are never removed or changed, so there is no type to report, and delete and
            // update match nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void freshProcess() {
        // MediaStore URIs use the media authority, so the app's resolver queries reach this
        // provider. Each test registers a new instance, which starts empty.
        Robolectric.setupContentProvider(MediaStoreRows.class, "media");
        // The library keeps these in statics that outlive a test. An empty token is what the
        // upload-failure test waits to see replaced.
        Config.STAR_TOKEN = "";
        CommonConfig.Video_Type = 0;
        CommonConfig.UPLoadUrl = null;
        CommonConfig.RoleId = null;
    }

    /** A small local video in the media store; the decoder knows its length and first frame. */
    private File video(String name, long ms) throws Exception {
        // The file holds "media " followed by its name, which the compose test reads back.
        File file = mediaFile(Environment.DIRECTORY_MOVIES, name);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DATA, file.getPath());
        row.put(MediaStore.Video.Media.DURATION, ms);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        // The retriever gets the same duration as the store row ("" + ms makes it a string) and a
        // 72 by 128 frame at time 1.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "" + ms);
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 1, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        return file;
    }

    private void music(String title) throws Exception {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.DATA, mediaFile(Environment.DIRECTORY_MUSIC, title + ".mp3").getPath());
        row.put(MediaStore.Audio.Media.TITLE, title);
        // IS_MUSIC set to 1 marks the row as music, not just any audio.
        row.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
    }

    private static File mediaFile(String folder, String name) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(folder), name);
        file.getParentFile().mkdirs();
        // Distinct contents per name let a composed file show which inputs went in and in what
        // order.
        Files.write(file.toPath(), ("media " + name).getBytes());
        return file;
    }

    /** MainView's centre button, then 拍摄视频 in the add-video sheet. */
    private VideoRecordActivity openRecorder(MainView main) {
        click(main, R.id.radio_video);
        click(latestDialog().findViewById(R.id.rl_record));
        return next(VideoRecordActivity.class);
    }

    /** Taps record, lets the recorder run for the time, taps record again (a tap comes 0.5 s after the last). */
    private void recordSection(Activity recorder, long ms) {
        click(recorder, R.id.record);
        // The second tap adds the last half second, so the looper idles ms - 500. For 8000 that is
        // 7500 + 500, which the recorder shows as 00 : 08.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms - 500));
        click(recorder, R.id.record);
    }

    private boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    /** A view of the list's row, after the list has laid out its latest data. */
    private View row(RecyclerView list, int position, int id) {
        // 50 ms of idling lets the list apply pending adapter changes and lay out, so the holder
        // exists. A position that isn't laid out gives no holder.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void recordInSectionsWithSpeedBeautyAndCameraThenFinish() throws Exception {
        VideoRecordActivity recorder = openRecorder(logIn("13800000001"));
        assertTrue(shown(recorder, R.id.iv_choose));
        assertFalse(shown(recorder, R.id.iv_record_opera));
        // 8 s is under the 15 s minimum, so finishing is refused with a toast. The choose button
        // hides once any section exists.
        recordSection(recorder, 8000);
        assertEquals("00 : 08", text(recorder, R.id.tv_record_time));
        assertFalse(shown(recorder, R.id.iv_choose));
        click(recorder, R.id.iv_concat);
        assertEquals("视频长度最少为15s,请继续录制", lastToast());

        // Super-slow speed, beauty off and the rear camera are toggled before the second section.
        click(recorder, R.id.super_slow_speed_text);
        click(recorder, R.id.iv_beauty);
        assertEquals("美颜关", text(recorder, R.id.tv_beauty));
        click(recorder, R.id.switch_camera);
        assertEquals("后置", text(recorder, R.id.camera_state));
        click(recorder, R.id.record);
        click(recorder, R.id.switch_camera);
        // Switching camera while recording is refused with a toast, and the section keeps going.
        assertEquals("录制过程中请不要切换摄像头", lastToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(recorder, R.id.record);
        // The super-slow section adds 6 s to the shown total (00 : 08 to 00 : 14) for its few
        // seconds of looper time, and deleting it brings the total back to 00 : 08.
        assertEquals("00 : 14", text(recorder, R.id.tv_record_time));
        click(recorder, R.id.iv_delete);
        assertEquals("回删视频段成功", lastToast());
        assertEquals("00 : 08", text(recorder, R.id.tv_record_time));

        // The second kept section is 4 s of looper time recorded after the speed change.
        recordSection(recorder, 4000);
        click(recorder, R.id.iv_concat);
        PublicActivity publish = next(PublicActivity.class);
        assertEquals(Config.RECORD_FILE_PATH, publish.getIntent().getStringExtra("MP4_PATH"));
        String sections = new String(Files.readAllBytes(new File(Config.RECORD_FILE_PATH).toPath()));
        // The recorder writes one line per kept section into RECORD_FILE_PATH. The pattern allows
        // a few ms over 8000 for each, so the deleted section is absent and the second also counts
        // about 8000 ms.
        assertTrue(sections, sections.matches("section 1: 80\\d\\d ms\nsection 2: 80\\d\\d ms\n"));
        // A cover image is written beside the video and its path is passed on too.
        assertTrue(new File(publish.getIntent().getStringExtra("COVER_PATH")).length() > 0);
    }

    /** A role audition (started as the role page starts it) shows the lines and records up to 60 s, a free video 30 s. */
    @Test
    public void recordingEndsAtTheLimitOfItsKind() throws Exception {
        MainView main = logIn("13800000002");
        VideoRecordActivity free = openRecorder(main);
        // A free video stops itself at its limit once 31 s have passed, with a toast, and moves on
        // to publishing.
        click(free, R.id.record);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("已达到拍摄总时长", lastToast());
        next(PublicActivity.class);

        // Video_Type 0, a RoleId and the RoleLines extra start the recorder as the role page does.
        // The audition then hides local choosing and shows the lines button.
        CommonConfig.Video_Type = 0;
        CommonConfig.RoleId = 5L;
        main.startActivity(new Intent(main, VideoRecordActivity.class).putExtra(CommonConfig.RoleLines, "生存还是毁灭"));
        VideoRecordActivity audition = next(VideoRecordActivity.class);
        assertFalse(shown(audition, R.id.iv_choose));
        click(audition, R.id.iv_record_opera);
        RoleLinesDialog lines = (RoleLinesDialog) latestDialog();
        assertEquals("生存还是毁灭", ((TextView) lines.findViewById(R.id.tv_roleLines)).getText().toString());
        lines.dismiss();
        click(audition, R.id.record);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        // At 31 s the audition is still running where a free video would have stopped. Another 30
        // s takes it past its 60 s limit.
        assertEquals("00 : 31", text(audition, R.id.tv_record_time));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("已达到拍摄总时长", lastToast());
        next(PublicActivity.class);
    }

    @Test
    public void chooseLocalVideosAndCompose() throws Exception {
        File first = video("first.mp4", 12000);
        File second = video("second.mp4", 9000);
        click(openRecorder(logIn("13800000003")), R.id.iv_choose);
        CameraFilmActivity film = next(CameraFilmActivity.class);
        RecyclerView local = film.findViewById(R.id.recycler);
        RecyclerView chosen = film.findViewById(R.id.chooseRecycler);
        // Both videos inserted before the recorder opened are listed.
        assertEquals(2, local.getAdapter().getItemCount());
        click(film, R.id.tvRight);
        assertEquals("请先添加视频", lastToast());
        // Tapping rows 0, 1 and 0 adds three entries, with the same video allowed twice. Deleting
        // the third leaves first and second, in that order.
        click(row(local, 0, R.id.iv_video));
        click(row(local, 1, R.id.iv_video));
        click(row(local, 0, R.id.iv_video));
        assertEquals(3, chosen.getAdapter().getItemCount());
        click(row(chosen, 2, R.id.iv_delete));
        assertEquals(2, chosen.getAdapter().getItemCount());

        click(film, R.id.tvRight);
        CropActivity crop = next(CropActivity.class);
        assertEquals(Config.COMPOSE_FILE_PATH, crop.getIntent().getStringExtra("MP4_PATH"));
        // Composing writes the two files' contents one after the other into COMPOSE_FILE_PATH.
        assertEquals("media first.mp4media second.mp4",
                new String(Files.readAllBytes(new File(Config.COMPOSE_FILE_PATH).toPath())));
        // With no handle moved, cropping passes the composed path on unchanged.
        click(crop, R.id.tvRight);
        assertEquals(Config.COMPOSE_FILE_PATH, next(PublicActivity.class).getIntent().getStringExtra("MP4_PATH"));
    }

    /** One clip goes to cropping as it is; moving a handle trims it to the range shown. */
    @Test
    public void oneClipIsTrimmedToTheChosenRange() throws Exception {
        File clip = video("clip.mp4", 9000);
        click(openRecorder(logIn("13800000004")), R.id.iv_choose);
        CameraFilmActivity film = next(CameraFilmActivity.class);
        click(row(film.findViewById(R.id.recycler), 0, R.id.iv_video));
        click(film, R.id.tvRight);
        CropActivity crop = next(CropActivity.class);
        // A single clip skips composing, so the crop screen gets the clip's own path.
        assertEquals(clip.getPath(), crop.getIntent().getStringExtra("MP4_PATH"));
        View left = crop.findViewById(R.id.iv_left);
        // The left handle is pressed at x 0, dragged to x 200, settled, then released. After the
        // drag the chosen range is 5 s of the 9 s clip, as the toast reports.
        left.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10, 0));
        left.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 10, 0));
        settle(100);
        left.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 10, 0));
        assertEquals("已选择5秒", lastToast());
        click(crop, R.id.tvRight);
        PublicActivity publish = next(PublicActivity.class);
        // Confirming writes the trimmed video to TRIM_FILE_PATH and hands that path to publishing.
        assertEquals(Config.TRIM_FILE_PATH, publish.getIntent().getStringExtra("MP4_PATH"));
        assertTrue(new File(Config.TRIM_FILE_PATH).exists());
    }

    @Test
    public void editWithFilterAndMusicThenSave() throws Exception {
        video("clip.mp4", 9000);
        music("Song A");
        music("Song B");
        click(openRecorder(logIn("13800000005")), R.id.iv_choose);
        CameraFilmActivity film = next(CameraFilmActivity.class);
        click(row(film.findViewById(R.id.recycler), 0, R.id.iv_video));
        click(film, R.id.tvRight);
        click(next(CropActivity.class), R.id.tvRight);
        PublicActivity publish = next(PublicActivity.class);
        click(publish, R.id.btn_edit);
        EditActivity edit = next(EditActivity.class);

        ViewPager pages = edit.findViewById(R.id.viewPage);
        // Page 0 lists four filters, starting with the original. Tapping entry 2 selects "cool"
        // and colours its name with text1.
        RecyclerView filters = (RecyclerView) pages.getChildAt(0);
        assertEquals(4, filters.getAdapter().getItemCount());
        assertEquals("原画", ((TextView) row(filters, 0, R.id.name)).getText().toString());
        click(row(filters, 2, R.id.icon));
        TextView cool = (TextView) row(filters, 2, R.id.name);
        assertEquals("cool", cool.getText().toString());
        assertEquals(edit.getColor(R.color.text1), cool.getCurrentTextColor());
        pages.setCurrentItem(1);
        settle(100);
        RecyclerView songs = (RecyclerView) pages.getChildAt(1);
        // The music page starts with the original-sound entry, followed by the two store rows with
        // Song B third. Tapping Song B chooses it.
        assertEquals(3, songs.getAdapter().getItemCount());
        assertEquals("原声", ((TextView) row(songs, 0, R.id.name)).getText().toString());
        assertEquals("Song B", ((TextView) row(songs, 2, R.id.name)).getText().toString());
        click(row(songs, 2, R.id.icon));

        click(edit, R.id.tvRight);
        waitUntil(edit::isFinishing);
        // Saving finishes the editor with PublicActivity.resultCode_edit and returns
        // EDITED_FILE_PATH in the result.
        assertEquals(PublicActivity.resultCode_edit, shadowOf(edit).getResultCode());
        assertEquals(Config.EDITED_FILE_PATH, shadowOf(edit).getResultIntent().getStringExtra("MP4_PATH"));
        assertTrue(new File(Config.EDITED_FILE_PATH).exists());
    }

    /** qiniu_lib's own menu (opened by intent: nothing in the app starts it). */
    @Test
    public void libraryMenuPlaysTheLastUpload() throws Exception {
        MainView main = logIn("13800000006");
        main.startActivity(new Intent(main, MainActivity.class));
        MainActivity menu = next(MainActivity.class);
        click(menu, R.id.btn_play_video);
        Activity player = next(VideoPlayActivity.class);
        // With no upload yet (freshProcess reset UPLoadUrl to null), the player toasts and
        // finishes at once.
        assertEquals("请先去上传视频", lastToast());
        assertTrue(player.isFinishing());

        click(menu, R.id.btn_record_video);
        VideoRecordActivity recorder = next(VideoRecordActivity.class);
        recordSection(recorder, 16000);
        click(recorder, R.id.iv_concat);
        PublicActivity publish = next(PublicActivity.class);
        type(publish, R.id.et_input, "我的第一条");
        click(publish, R.id.btn_public);
        // Publishing sets UPLoadUrl to the uploaded video's CDN address. After that the player
        // stays open, and the list player fills up to three items.
        waitUntil(() -> CommonConfig.UPLoadUrl != null);
        assertTrue(CommonConfig.UPLoadUrl.startsWith("http://video-cdn.example/"));

        click(menu, R.id.btn_play_video);
        assertFalse(next(VideoPlayActivity.class).isFinishing());
        click(menu, R.id.btn_play_list_video);
        RecyclerView list = next(VideoListPlayActivity.class).findViewById(R.id.zl_page_list_main_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    /** The one video the server holds. */
    private JSONObject publishedVideo() {
        // Asserts there is exactly one video, so each test calling this must have published once.
        assertEquals(1, server.store.social.videos.size());
        return server.store.social.videos.values().iterator().next();
    }

    /** The bytes the server keeps for an uploaded file's URL (its key is the last part). */
    private byte[] uploaded(String url) {
        // The key is whatever follows the last slash, for example "abc" for ".../abc". A URL with
        // no slash uses the whole string, because lastIndexOf gives -1 and -1 + 1 is 0.
        return server.store.uploads.get(url.substring(url.lastIndexOf('/') + 1));
    }

    @Test
    public void publishAFreeVideoWithItsOwnCover() throws Exception {
        VideoRecordActivity recorder = openRecorder(logIn("13800000007"));
        recordSection(recorder, 16000);
        click(recorder, R.id.iv_concat);
        PublicActivity publish = next(PublicActivity.class);
        // Publishing without a description is refused with a toast.
        click(publish, R.id.btn_public);
        assertEquals("请先输入视频描述", lastToast());
        click(publish, R.id.iv_cover);
        ChoosePhotoDialog photo = (ChoosePhotoDialog) latestDialog();
        // This dialog choice starts image capture. The test writes the cover bytes to the dialog's
        // save path and feeds RESULT_OK back to the publish screen, as the camera would.
        click(photo.findViewById(R.id.tv_man));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(app).getNextStartedActivity().getAction());
        Files.write(photo.getCameraSavePath().toPath(), "my cover".getBytes());
        shadowOf(publish).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, null);
        type(publish, R.id.et_input, "我的第一条");
        click(publish, R.id.btn_public);
        // The report toast comes after both uploads. The stored video then carries type 1, role 0,
        // the cover bytes and the recorded file's bytes, and both screens finish.
        waitForToast("上报平台成功");

        JSONObject video = publishedVideo();
        assertEquals(userId("13800000007"), video.getLongValue("videoUserId"));
        assertEquals("我的第一条", video.getString("videoDescription"));
        assertEquals(1, video.getIntValue("videoType"));
        assertEquals(0, video.getLongValue("roleId"));
        assertEquals("my cover", new String(uploaded(video.getString("videoCover"))));
        assertArrayEquals(Files.readAllBytes(new File(Config.RECORD_FILE_PATH).toPath()),
                uploaded(video.getString("videoAddress")));
        assertTrue(publish.isFinishing() && recorder.isFinishing());
        // Page 1 of the recommend feed, ten to a page, must contain the new video's address.
        RecommendVideoRequestBean feed = new RecommendVideoRequestBean();
        feed.pageIndex = 1;
        feed.showCount = 10;
        assertTrue(call(feed).getData().contains(video.getString("videoAddress")));
    }

    /** Started as the role page starts it: the video is published for the role, which is then forgotten. */
    @Test
    public void publishARoleAudition() throws Exception {
        MainView main = logIn("13800000008");
        CommonConfig.Video_Type = 0;
        CommonConfig.RoleId = 7L;
        main.startActivity(new Intent(main, VideoRecordActivity.class).putExtra(CommonConfig.RoleLines, "台词"));
        VideoRecordActivity recorder = next(VideoRecordActivity.class);
        recordSection(recorder, 15000);
        click(recorder, R.id.iv_concat);
        PublicActivity publish = next(PublicActivity.class);
        type(publish, R.id.et_input, "试镜");
        click(publish, R.id.btn_public);
        waitForToast("上报平台成功");
        JSONObject video = publishedVideo();
        // Started with RoleId 7, the video is reported with type 0 and role 7. Publishing then
        // clears RoleId to null.
        assertEquals(0, video.getIntValue("videoType"));
        assertEquals(7, video.getLongValue("roleId"));
        assertNull(CommonConfig.RoleId);
    }

    /** The chooser's answer (nothing in the app asks for it) opens the editor that saves, uploads and publishes. */
    @Test
    public void chosenVideoIsEditedUploadedAndPublished() throws Exception {
        File clip = video("clip.mp4", 9000);
        VideoRecordActivity recorder = openRecorder(logIn("13800000009"));
        // Calling onActivityResult directly with ChooseVideoRequestCode and the clip's file URI
        // stands in for the chooser's answer.
        recorder.onActivityResult(CommonConfig.ChooseVideoRequestCode, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(clip)));
        VideoEditActivity edit = next(VideoEditActivity.class);
        // Editing starts only once the progress reads 100%. The extra 200 ms lets the screen
        // settle before rotate, pause and save are tapped.
        waitUntil(() -> "100%".equals(text(edit, R.id.tv_progress)));
        settle(200);
        click(edit, R.id.rotate_text);
        click(edit, R.id.pause_playback);
        click(edit, R.id.save_button);
        waitUntil(() -> !server.store.social.videos.isEmpty());
        JSONObject video = publishedVideo();
        // This editor publishes with a fixed description and a cover from another host, and it
        // leaves UPLoadUrl set to the video's address.
        assertEquals("this is test", video.getString("videoDescription"));
        assertTrue(video.getString("videoCover").startsWith("http://video.example/"));
        assertArrayEquals(Files.readAllBytes(clip.toPath()), uploaded(video.getString("videoAddress")));
        assertEquals(video.getString("videoAddress"), CommonConfig.UPLoadUrl);
    }

    @Test
    public void nothingIsPublishedWhenTheUploadFails() throws Exception {
        VideoRecordActivity recorder = openRecorder(logIn("13800000010"));
        recordSection(recorder, 15000);
        click(recorder, R.id.iv_concat);
        PublicActivity publish = next(PublicActivity.class);
        // Waiting for the token means stopping the server hits only the upload, not the token
        // fetch. freshProcess set the token to "", so this wait is meaningful.
        waitUntil(() -> !Config.STAR_TOKEN.isEmpty());
        server.stop();
        type(publish, R.id.et_input, "断网了");
        click(publish, R.id.btn_public);
        // The cover upload is the first to fail. Publishing stays open and the server stores no
        // video.
        waitForToast("上传视频封面失败");
        assertFalse(publish.isFinishing());
        assertTrue(server.store.social.videos.isEmpty());
    }
}
