/*
 * Covers the My tab, profile editing, other users' profiles, follow and fan lists, friends and
 * server-side profile rules against the replacement server. Each test first builds its users,
 * videos, likes, follows and blocks through call(), relying on each request acting for the user
 * signed in last. It then logs into the app and checks what the screens show and what server.store
 * records after taps. Helpers find the first list inside a pager page or the My fragment, and
 * write small JPEGs that are handed back as camera, album or crop results through Robolectric
 * shadows. A stub contacts provider supplies the phone book.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.HttpClient;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.AddBlackListRequestBean;
import com.example.http_lib.bean.AddInformRequestBean;
import com.example.http_lib.bean.CompleteUserInfoRequestBean;
import com.example.http_lib.bean.InviteAddressBookUserBean;
import com.example.http_lib.bean.SupportRequestBean;
import com.example.http_lib.bean.UpdateViewLikeTypeBean;
import com.example.http_lib.bean.VideoPublishRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.entity.VideoListBean;
import com.example.qiniu_lib.utils.Config;
import com.galtatix.startdream.dialog.BtmSheetDialog;
import com.galtatix.startdream.dialog.ShareDialog;
import com.galtatix.startdream.fragment.MyFragment;
import com.galtatix.startdream.view.AccountAndSecurityView;
import com.galtatix.startdream.view.AttentionAndFansView;
import com.galtatix.startdream.view.EditUserInfoView;
import com.galtatix.startdream.view.FriendView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.OtherUserInfoView;
import com.galtatix.startdream.view.PhoneContactView;
import com.galtatix.startdream.view.RegisterView;
import com.galtatix.startdream.view.SettingView;
import com.galtatix.startdream.view.UserInfoView;
import com.galtatix.startdream.view.UserReportListView;
import com.galtatix.startdream.view.VideoPlayView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;

import jiguang.chat.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import razerdp.widget.QuickPopup;

/** H1 my tab, H2 edit profile, H3 another user's profile, H4 follows and fans, H5 friends. */
public class MeAndOthersTest extends AppTest {
    /**
     * The default nickname shows the last four digits of the phone: this number shows as 用户1111,
     * STAR as 用户2222 and 13800004444 as 用户4444, as the assertions below expect.
     */
    private static final String ME = "13800001111";
    private static final String STAR = "13800002222";

    /**
     * Publishes as the user signed in last. A null roleId gives an ordinary video, while a role id
     * makes it an audition, which the star road lists by drama and role. Returns the videoId read
     * from the response data.
     */
    private long publish(String description, Long roleId) {
        VideoPublishRequestBean video = new VideoPublishRequestBean();
        video.videoAddress = "http://video-cdn.example/" + description + ".mp4";
        video.cover = "http://video-cdn.example/" + description + ".jpg";
        video.videoDescription = description;
        video.roleId = roleId;
        return JSON.parseObject(call(video).getData()).getLongValue("videoId");
    }

    /**
     * Follows the given user as the user signed in last. Asserting code 200 stops the setup at
     * once if the server refuses the follow.
     */
    private void follow(long userId) {
        AddAttentionRequestBean bean = new AddAttentionRequestBean();
        bean.concernTargetId = userId;
        bean.concernType = 1;
        bean.type = 1;
        assertEquals(200, call(bean).getCode());
    }

    /** Ends the call() session; logIn then runs the app from its launcher. */
    private MainView myTab(String phone) throws Exception {
        UserCacheHelper.clearUserInfo();
        MainView main = logIn(phone);
        // Switches to the My tab and lets it lay out before callers look up its views.
        tick(main, R.id.radio_my);
        settle(100);
        return main;
    }

    /** The first list inside the view (depth first). */
    private static RecyclerView rows(View view) {
        // Depth-first search that returns the view itself when it is a list, so lists nested
        // inside a found list are never searched. Returns null when there is no list.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof check in the loop condition ends the loop at once for a leaf view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = rows(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /**
     * Throws if the id is missing or is not a TextView, so a wrong id fails loudly rather than
     * comparing against an empty string.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The view of the main screen's My tab. */
    private static View my(MainView main) {
        // Looks through the fragments the activity holds for the My tab. The tab must have been
        // selected first, or only the error below remains.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no My tab");
    }

    /** The list of a page of a view pager whose adapter is a FragmentPagerAdapter. */
    private static RecyclerView pageList(View pager, int index) {
        // Reads the list from the fragment getItem returns for that page position. That fragment
        // must already have a view for the lookup to find anything.
        return rows(((FragmentPagerAdapter) ((ViewPager) pager).getAdapter()).getItem(index).getView());
    }

    /**
     * Worked setup: ME publishes two plain videos and likes STAR's audition. STAR likes the
     * audition and ME's first video, and follows ME. ME therefore has one fan, follows no one, and
     * has one like received and two works. The likes tab shows the audition, with two likes.
     */
    @Test
    public void myTab() throws Exception {
        signIn(STAR);
        long role = publish("audition", 11L);
        long me = signIn(ME);
        long first = publish("first", null);
        long second = publish("second", null);
        like(ME, role);
        signIn(STAR);
        like(STAR, role);
        like(STAR, first);
        follow(me);

        View my = my(myTab(ME));
        // Counts load after the screen opens, so the test waits for the fan count before reading
        // the rest.
        waitUntil(() -> text(my, R.id.tv_fans).equals("1"));
        assertEquals("用户1111", text(my, R.id.nick_name));
        assertEquals("0", text(my, R.id.tv_attention));
        assertEquals("1", text(my, R.id.tv_praise));
        TabLayout tabs = my.findViewById(R.id.toolbar_tab);
        assertEquals("作品2", tabs.getTabAt(0).getText().toString());
        assertEquals("喜欢1", tabs.getTabAt(2).getText().toString());
        View pager = my.findViewById(R.id.view_pager);
        RecyclerView works = pageList(pager, 0);
        waitUntil(() -> works.getChildCount() == 2);
        // Works are listed newest first: row 0 is the second video and row 1 is the first, which
        // has STAR's single like.
        assertEquals("1", text(works.getChildAt(1), R.id.tv_support_count));
        tabs.getTabAt(2).select();
        RecyclerView likes = pageList(pager, 2);
        waitUntil(() -> likes.getChildCount() == 1);
        assertEquals("2", text(likes.getChildAt(0), R.id.tv_support_count));
        tabs.getTabAt(1).select();
        RecyclerView posts = pageList(pager, 1);
        // The posts page is checked by adapter item count rather than by laid-out rows.
        waitUntil(() -> posts.getAdapter().getItemCount() == 2);
        tabs.getTabAt(0).select();
        click(works.getChildAt(0).findViewById(R.id.ivIcon));
        // The newest work opens the player with its id passed as a string extra.
        assertEquals(second + "", next(VideoPlayView.class).getIntent().getStringExtra("VIDEOID"));
    }

    /** Writes a small JPEG, as a camera or the album would. */
    private static File photo(File file) throws Exception {
        // Fills the bitmap with a colour taken from the file name's hash, so different names give
        // different bytes. Writes a 40 by 30 JPEG at quality 90 and returns the same file.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(file.getName().hashCode());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * The store's user object is read live, so each waitUntil on its fields sees the server's
     * change once the save arrives.
     */
    @Test
    public void editProfile() throws Exception {
        MainView main = myTab(ME);
        JSONObject me = server.store.userByTel(ME);
        View my = my(main);
        waitUntil(() -> text(my, R.id.nick_name).equals("用户1111"));
        click(my.findViewById(R.id.tvEdit));
        UserInfoView info = next(UserInfoView.class);

        // nickname: an empty one is refused on the screen, then saved
        click(info, R.id.rl_name);
        EditUserInfoView edit = next(EditUserInfoView.class);
        assertEquals("修改昵称", text(edit, jiguang.chat.R.id.tvTitle));
        type(edit, R.id.et_input, "");
        click(edit, R.id.tvRight);
        assertEquals("输入不能为空", lastToast());
        type(edit, R.id.et_input, "小星星");
        click(edit, R.id.tvRight);
        waitUntil(edit::isFinishing);
        assertEquals("小星星", me.getString("userNickName"));
        // The edit screen's result is handed back to UserInfoView by hand, with request code 101,
        // before the new name shows on the profile.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, 101,
                shadowOf(edit).getResultIntent());
        assertEquals("小星星", text(info, R.id.tvName));

        click(info, R.id.rl_introduce);
        edit = next(EditUserInfoView.class);
        type(edit, R.id.et_input, "爱唱歌的演员");
        click(edit, R.id.tvRight);
        waitUntil(edit::isFinishing);
        assertEquals("爱唱歌的演员", me.getString("userSimpleDiscription"));

        click(info, R.id.rl_sex);
        click(latestDialog().findViewById(R.id.tv_man));
        assertEquals("男", text(info, R.id.tvSex));
        // The sex label changes at once, while the server save arrives later as "1".
        waitUntil(() -> "1".equals(me.getString("userSex")));

        // a birthday after today is refused by the server
        click(info, com.example.http_lib.R.id.rl_birthday);
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.YEAR, 1);
        // Month 0 is January, so January 1st of next year is after today whatever the current
        // date.
        picker.updateDate(next.get(Calendar.YEAR), 0, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("生日不能晚于今天");
        click(info, com.example.http_lib.R.id.rl_birthday);
        picker = (DatePickerDialog) latestDialog();
        // Month 4 is May, so the label reads 2000-05-20. The server stores the millis of that
        // local midnight, and clear() zeroes the time fields so the expected millis match.
        picker.updateDate(2000, 4, 20);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2000-05-20", text(info, R.id.tvBirthday));
        Calendar birthday = Calendar.getInstance();
        birthday.clear();
        birthday.set(2000, 4, 20);
        waitUntil(() -> (birthday.getTimeInMillis() + "").equals(me.getString("userBirthday")));

        click(info, R.id.rl_address);
        // The address picker has three levels. Taking the first item at each one gives a label of
        // three space-separated parts.
        for (int level = 0; level < 3; level++) {
            shadowOf((AlertDialog) latestDialog()).clickOnItem(0);
        }
        String city = text(info, R.id.tvLocation);
        assertEquals(3, city.split(" ").length);
        waitUntil(() -> city.equals(me.getString("userCity")));

        // avatar: a camera shot, cropped, then uploaded
        click(info, R.id.iv_head);
        // This choice dialog reuses the sex dialog's ids: tv_man starts the camera here, and
        // tv_women starts the album pick.
        click(latestDialog().findViewById(R.id.tv_man));
        Intent shot = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // the camera writes the shot where the app asked; the crop hands the picture back there
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written under the external pictures folder, using the last segment of the
        // output Uri the app asked for. Registering the stream lets the content resolver return
        // those bytes.
        File camera = photo(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()));
        shadowOf(app.getContentResolver()).registerInputStream(output, new FileInputStream(camera));
        // The result carries no data, so the app reads the shot from the output Uri it chose.
        shadowOf(info).receiveResult(shot, Activity.RESULT_OK, null);
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        // Uploads are keyed by name, and the saved head portrait ends with that single key.
        waitUntil(() -> server.store.uploads.size() == 1 && me.getString("userHeadPortrait").endsWith(server.store.uploads.keySet().iterator().next()));
        // the my tab, shown again, fetches the uploaded avatar from this machine's server
        tick(main, R.id.radio_home);
        tick(main, R.id.radio_my);
        ImageView head = my.findViewById(R.id.head_img);
        waitUntil(() -> head.getDrawable() != null
                && shadowOf(head.getDrawable()).getCreatedFromResId() != com.example.http_lib.R.mipmap.icon_circle);

        // cover: picked from the album, then uploaded
        click(info, R.id.iv_bg);
        click(latestDialog().findViewById(R.id.tv_women));
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The album answers with a data Uri to a file in the cache folder, without a camera output
        // Uri.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(new File(app.getCacheDir(), "album.jpg")))));
        // Two uploads now exist and the cover field has appeared on the user.
        waitUntil(() -> server.store.uploads.size() == 2 && me.containsKey("userBackgroundCover"));
    }

    /**
     * Picks the photo for the avatar from the album; the crop screen writes its picture to the app
     * file that its output names.
     */
    private Intent cropFromAlbum(UserInfoView info, File photo) throws Exception {
        // Returns the crop intent without answering it. The caller decides when to deliver the
        // result and can change the environment first.
        click(info, R.id.iv_head);
        click(latestDialog().findViewById(R.id.tv_women));
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File cropped = photo(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()));
        shadowOf(app.getContentResolver()).registerInputStream(output, new FileInputStream(cropped));
        return crop;
    }

    /** An avatar from the album leaves the picked photo as it was; a save or upload that fails says so. */
    @Test
    public void anAlbumAvatarKeepsThePhotoAndTellsOfFailures() throws Exception {
        MainView main = myTab(ME);
        JSONObject me = server.store.userByTel(ME);
        View my = my(main);
        click(my.findViewById(R.id.tvEdit));
        UserInfoView info = next(UserInfoView.class);
        File album = photo(new File(app.getCacheDir(), "album.jpg"));
        // The bytes are read before the crop and compared afterwards, showing the picked file was
        // not overwritten.
        byte[] picked = Files.readAllBytes(album.toPath());
        shadowOf(info).receiveResult(cropFromAlbum(info, album), Activity.RESULT_OK, null);
        waitUntil(() -> server.store.uploads.size() == 1 && me.getString("userHeadPortrait").endsWith(server.store.uploads.keySet().iterator().next()));
        assertArrayEquals(picked, Files.readAllBytes(album.toPath()));

        // the crop cannot be saved where the screen keeps it: a file stands in the folder's place
        Intent crop = cropFromAlbum(info, album);
        Path storage = Environment.getExternalStorageDirectory().toPath();
        // External storage now points at a regular file, so creating a folder under it fails and
        // the save toast appears. It is restored right after.
        ShadowEnvironment.setExternalStorageDirectory(album.toPath());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        waitForToast("图片保存失败");
        ShadowEnvironment.setExternalStorageDirectory(storage);

        // the upload cannot reach the storage: the wait ends, and the screen says so
        Config.STAR_TOKEN = "cached";
        System.setProperty(HttpClient.HOST_PROPERTY, "http://127.0.0.1:1");
        shadowOf(info).receiveResult(cropFromAlbum(info, album), Activity.RESULT_OK, null);
        waitForToast("图片上传失败，请重试");
        Config.STAR_TOKEN = "";
        // After the failure the waiting dialog is closed, and the upload count stays at the first
        // avatar's one.
        assertFalse(latestDialog().isShowing());
        assertEquals(1, server.store.uploads.size());
    }

    /** Settings, 账号与安全, 更换: RegisterView in its change-phone mode saves the new phone. */
    @Test
    public void changeBoundPhone() throws Exception {
        // STAR is registered first so that its phone is already taken when tried as the new
        // number.
        register(STAR, null);
        long me = register(ME, null);
        MainView main = myTab(ME);
        click(main, R.id.ll_setting);
        click(next(SettingView.class), R.id.rl_account_safe);
        AccountAndSecurityView security = next(AccountAndSecurityView.class);
        click(security, R.id.rl_bind_phone);
        click(latestDialog().findViewById(R.id.tv_update));
        RegisterView screen = next(RegisterView.class);
        // another user's phone first
        String[][] tries = {{STAR, "该手机号已注册"}, {"13800003333", "更换成功"}};
        for (String[] phone : tries) {
            type(screen, R.id.et_phone, phone[0]);
            click(screen, R.id.tv_iden);
            // Each try requests a code for its own phone and types the code the test server
            // issued.
            type(screen, R.id.import_iden, smsCode(phone[0]));
            click(screen, R.id.bt_login);
            waitForToast(phone[1]);
        }
        // The same user id is now found under the new phone, and the app's cached user info holds
        // it too.
        assertEquals(me, userId("13800003333"));
        assertEquals("13800003333", UserCacheHelper.getUserInfo().getUserTel());
    }

    /** The popup of the profile's 更多 menu. */
    private View morePopup(OtherUserInfoView profile) throws Exception {
        // Opens the menu and waits for the popup. The popup is read from OtherUserInfoView's
        // private field "show" by reflection, so renaming that field breaks this helper.
        Toolbar toolbar = profile.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_setting, 0);
        settle(300);
        Field show = OtherUserInfoView.class.getDeclaredField("show");
        show.setAccessible(true);
        return ((QuickPopup) show.get(profile)).getContentView();
    }

    /**
     * Worked setup: STAR publishes two auditions and follows ME and the new user. ME follows STAR
     * and likes the second audition. STAR's profile therefore shows two follows, one like, and a
     * mutual follow with ME.
     */
    @Test
    public void anotherUsersProfile() throws Exception {
        long star = signIn(STAR);
        publish("first", 11L);
        long second = publish("second", 21L);
        long me = signIn(ME);
        follow(star);
        like(ME, second);
        long other = register("13800004444", null);
        signIn(STAR);
        follow(me);
        follow(other);

        // from my fans list to my fan's profile
        View my = my(myTab(ME));
        waitUntil(() -> text(my, R.id.tv_fans).equals("1"));
        click(my.findViewById(R.id.ll_att_and_fans));
        Activity lists = next(AttentionAndFansView.class);
        // Page 1 of the pager is the fans list.
        RecyclerView fans = pageList(lists.findViewById(R.id.viewPage_friend), 1);
        waitUntil(() -> fans.getChildCount() == 1);
        click(fans.getChildAt(0).findViewById(R.id.iv_head));
        OtherUserInfoView profile = next(OtherUserInfoView.class);
        waitUntil(() -> text(profile, R.id.tv_attention_action).equals("取消关注"));
        assertEquals("用户2222", text(profile, R.id.nick_name));
        assertEquals("1", text(profile, R.id.tv_praise));
        assertEquals("2", text(profile, R.id.tv_attention));

        // a chat needs both to follow each other
        click(profile, R.id.tv_attention_action);
        waitUntil(() -> text(profile, R.id.tv_attention_action).equals("+关注"));
        click(profile, R.id.iv_start);
        waitForToast("只有相互关注才能发起聊天");
        click(profile, R.id.tv_attention_action);
        waitUntil(() -> text(profile, R.id.tv_attention_action).equals("取消关注"));
        click(profile, R.id.iv_start);
        // Once both follow each other again, the chat opens with STAR's id as the target.
        assertEquals(star + "", next(ChatActivity.class).getIntent().getStringExtra(ChatActivity.TARGET_ID));

        // star road: the roles auditioned for, newest first; the newest row carries the circle and line
        click(profile, R.id.iv_add);
        // Waits until the bottom sheet exists and is showing before reading its list.
        waitUntil(() -> latestDialog() instanceof BtmSheetDialog && latestDialog().isShowing());
        RecyclerView road = latestDialog().findViewById(R.id.rv_data);
        waitUntil(() -> road.getChildCount() == 2);
        // Row 0 is the newer audition, the one published second.
        assertEquals("竞演剧目：《长安夜话》", text(road.getChildAt(0), R.id.tv_video_title));
        assertEquals("竞演角色：狄捕头", text(road.getChildAt(0), R.id.tv_video_des));
        assertEquals(View.VISIBLE, road.getChildAt(0).findViewById(R.id.empty_circle).getVisibility());
        assertEquals(View.VISIBLE, road.getChildAt(0).findViewById(R.id.line1).getVisibility());
        // The last row hides its connecting line.
        assertEquals(View.GONE, road.getChildAt(1).findViewById(R.id.line1).getVisibility());
        latestDialog().dismiss();

        // recommended users: whom I do not follow yet
        click(profile, R.id.iv_store);
        RecyclerView recommended = profile.findViewById(R.id.rvList);
        // Only the new user remains: STAR is already followed by ME.
        waitUntil(() -> recommended.getChildCount() == 1);
        assertEquals("用户4444", text(recommended.getChildAt(0), R.id.tv_name));
        click(recommended.getChildAt(0).findViewById(R.id.tv_attention));
        waitUntil(() -> text(recommended.getChildAt(0), R.id.tv_attention).equals("取消关注"));
        // From the assertions across tests, status 2 marks a one-way follow, 1 a mutual follow and
        // 0 no follow. Here ME follows the new user, who does not follow back.
        assertEquals(2, server.store.social.concernStatus(me, other));

        click(morePopup(profile).findViewById(R.id.tv_share));
        waitUntil(() -> latestDialog() instanceof ShareDialog);
        settle(300);
        click(latestDialog().findViewById(R.id.tv_qq));
        waitForToast("分享成功");
        click(morePopup(profile).findViewById(R.id.tv_report));
        // The report screen receives a serializable "BEAN" extra that names STAR as the accused.
        AddInformRequestBean report = (AddInformRequestBean) next(UserReportListView.class).getIntent().getSerializableExtra("BEAN");
        assertEquals(star, (long) report.informAccusedId);
        // Blocking closes the profile and records the block in the store.
        click(morePopup(profile).findViewById(R.id.tv_pull_back));
        waitForToast("已拉黑");
        assertTrue(profile.isFinishing());
        assertTrue(server.store.social.blocked(me, star));
    }

    @Test
    public void followsAndFans() throws Exception {
        // Worked setup: ME follows STAR. The new user follows ME. STAR follows ME and the new
        // user. ME therefore follows one user, with a mutual follow, and has two fans.
        long star = signIn(STAR);
        long me = signIn(ME);
        follow(star);
        long other = signIn("13800004444");
        follow(me);
        signIn(STAR);
        follow(me);
        follow(other);

        View my = my(myTab(ME));
        waitUntil(() -> text(my, R.id.tv_fans).equals("2"));
        click(my.findViewById(R.id.ll_att_and_fans));
        Activity lists = next(AttentionAndFansView.class);
        TabLayout tabs = lists.findViewById(R.id.tabLayout);
        assertEquals("关注(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("粉丝(2)", tabs.getTabAt(1).getText().toString());
        View pager = lists.findViewById(R.id.viewPage_friend);
        RecyclerView following = pageList(pager, 0);
        waitUntil(() -> following.getChildCount() == 1);
        assertEquals("互相关注", text(following.getChildAt(0), R.id.tv_attention));
        click(following.getChildAt(0).findViewById(R.id.tv_attention));
        waitUntil(() -> text(following.getChildAt(0), R.id.tv_attention).equals("关注"));
        // Unfollowing STAR leaves no follow in either direction from ME, hence status 0.
        assertEquals(0, server.store.social.concernStatus(me, star));

        // fans, newest first: the one I don't follow back, then the one I just unfollowed
        tabs.getTabAt(1).select();
        RecyclerView fans = pageList(pager, 1);
        waitUntil(() -> fans.getChildCount() == 2);
        // Fans are newest first: STAR followed ME after the new user did.
        assertEquals("用户2222", text(fans.getChildAt(0), com.example.http_lib.R.id.tv_name));
        click(fans.getChildAt(1).findViewById(R.id.tv_attention));
        waitUntil(() -> text(fans.getChildAt(1), R.id.tv_attention).equals("互相关注"));
        // Following back the fan at row 1 makes it mutual, hence status 1.
        assertEquals(1, server.store.social.concernStatus(me, other));

        // another user's follows: rows name whom they follow; a tap acts for me, not for them
        click(fans.getChildAt(0).findViewById(R.id.iv_head));
        OtherUserInfoView profile = next(OtherUserInfoView.class);
        // STAR follows two users, ME and the new user, which the count shows once it has loaded.
        waitUntil(() -> text(profile, R.id.tv_attention).equals("2"));
        click(profile, R.id.ll_att_and_fans);
        RecyclerView theirs = pageList(next(AttentionAndFansView.class).findViewById(R.id.viewPage_friend), 0);
        waitUntil(() -> theirs.getChildCount() == 2);
        assertEquals("用户4444", text(theirs.getChildAt(0), com.example.http_lib.R.id.tv_name));
        click(theirs.getChildAt(1).findViewById(R.id.tv_attention));
        // Row 1 is ME. A tap on one's own row is refused with a toast and sends no request.
        assertEquals("不能对自己操作", lastToast());
        click(theirs.getChildAt(0).findViewById(R.id.tv_attention));
        waitUntil(() -> text(theirs.getChildAt(0), R.id.tv_attention).equals("关注"));
        // The tap acted for ME, so ME's follow is removed while STAR's one-way follow stays at 2.
        assertEquals(0, server.store.social.concernStatus(me, other));
        assertEquals(2, server.store.social.concernStatus(star, other));
        click(theirs.getChildAt(0).findViewById(R.id.iv_head));
        // Opening a row's avatar passes a videoListBean whose userId is the row's user.
        VideoListBean opened = (VideoListBean) next(OtherUserInfoView.class).getIntent().getSerializableExtra("videoListBean");
        assertEquals(other, opened.getUserId());
    }

    /** Fills the phone book that PhoneUtils reads (the contacts provider), name and number pairs. */
    private static void phoneBook(String... contacts) {
        // Takes name and number pairs, so an odd count throws an index exception. Every query
        // returns the same cursor, rewound first so each read starts at the top; the other
        // provider operations do nothing.
        MatrixCursor rows = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
        for (int i = 0; i < contacts.length; i += 2) {
            rows.addRow(new Object[]{contacts[i], contacts[i + 1]});
        }
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                rows.moveToPosition(-1);
                return rows;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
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
        });
    }

    /**
     * Worked setup: ME follows STAR and the blocker, and both follow ME back, giving two friends.
     * The blocker then blocks ME. The blocker followed ME last, so the blocker is listed first.
     */
    @Test
    public void friends() throws Exception {
        long star = signIn(STAR);
        long me = signIn(ME);
        follow(star);
        long blocker = register("13800005555", null);
        follow(blocker);
        long other = register("13800004444", null);
        signIn(STAR);
        follow(me);
        signIn("13800005555");
        follow(me);
        AddBlackListRequestBean block = new AddBlackListRequestBean();
        block.blacklistUserId = me;
        block.type = 1;
        // The block is sent as the blocker, the user signed in last, against ME.
        assertEquals(200, call(block).getCode());

        View my = my(myTab(ME));
        click(my.findViewById(R.id.iv_add));
        FriendView friendView = next(FriendView.class);
        View pager = friendView.findViewById(R.id.viewPage_friend);
        RecyclerView friends = pageList(pager, 0);
        waitUntil(() -> friends.getChildCount() == 2);
        assertEquals("用户5555", text(friends.getChildAt(0), R.id.tv_name));
        click(friends.getChildAt(0).findViewById(R.id.iv_from));
        waitForToast("对方已将你拉黑");
        click(friends.getChildAt(1).findViewById(R.id.iv_from));
        assertEquals(star + "", next(ChatActivity.class).getIntent().getStringExtra(ChatActivity.TARGET_ID));

        ((TabLayout) friendView.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView found = pageList(pager, 1);
        waitUntil(() -> found.getChildCount() == 1);
        // The found tab lists only the user ME does not follow.
        assertEquals("用户4444", text(found.getChildAt(0), R.id.tv_name));
        click(found.getChildAt(0).findViewById(R.id.tv_attention));
        waitUntil(() -> text(found.getChildAt(0), R.id.tv_attention).equals("取消关注"));
        assertEquals(2, server.store.social.concernStatus(me, other));

        // contacts: my own number and a number that is no phone stay on the device
        phoneBook("小明", "+86 138-0000-2222", "王五", "13800006666", "我", ME, "坏号", "12345");
        // The contact entry is found from the page's root view, because it sits outside the list
        // itself.
        click(pageList(pager, 1).getRootView().findViewById(R.id.rl_contact));
        Activity contacts = next(PhoneContactView.class);
        RecyclerView users = contacts.findViewById(R.id.rv_user);
        RecyclerView invites = contacts.findViewById(R.id.rv_invite);
        waitUntil(() -> users.getChildCount() == 1 && invites.getChildCount() == 1);
        // Only 小明 matches a registered user: the +86 number with dashes matches STAR. 王五 is
        // unregistered, so that contact becomes an invite.
        assertEquals("已有1位好友加入草星", text(contacts, R.id.tv_user_des));
        assertEquals("小明", text(users.getChildAt(0), com.example.http_lib.R.id.tv_name));
        // ME follows STAR, so the row starts as followed, and a tap unfollows.
        assertEquals("已关注", text(users.getChildAt(0), R.id.tv_attention));
        click(users.getChildAt(0).findViewById(R.id.tv_attention));
        waitUntil(() -> text(users.getChildAt(0), R.id.tv_attention).equals("关注"));
        assertEquals(0, server.store.social.concernStatus(me, star));
        assertEquals("王五", text(invites.getChildAt(0), com.example.http_lib.R.id.tv_name));
        click(invites.getChildAt(0).findViewById(R.id.tv_attention));
        waitUntil(() -> text(invites.getChildAt(0), R.id.tv_attention).equals("已邀请"));
        contacts.finish();
        click(pageList(pager, 1).getRootView().findViewById(R.id.rl_contact));
        RecyclerView again = next(PhoneContactView.class).findViewById(R.id.rv_invite);
        waitUntil(() -> again.getChildCount() == 1);
        // The invite persists: a fresh contacts screen still shows the contact as invited.
        assertEquals("已邀请", text(again.getChildAt(0), R.id.tv_attention));
    }

    /** Server rules: who sees a user's likes, what a profile change accepts, whom a contact invite reaches. */
    @Test
    public void profileRules() {
        // Worked checks: STAR hides likes with viewLikeType 1 and still sees their own one like.
        // ME, following one way, sees none, and sees it once the follow is mutual. The nickname
        // refused with code 500 has 21 characters.
        long star = signIn(STAR);
        like(STAR, publish("first", null));
        UpdateViewLikeTypeBean hide = new UpdateViewLikeTypeBean();
        hide.viewLikeType = 1;
        assertEquals(200, call(hide).getCode());
        SupportRequestBean likes = new SupportRequestBean();
        likes.supportUid = star;
        likes.supportType = 1;
        likes.currentPage = 1;
        likes.showCount = 20;
        assertEquals(1, JSON.parseArray(call(likes).getData()).size());
        long me = signIn(ME);
        // only mutual followers see them
        follow(star);
        assertEquals(0, JSON.parseArray(call(likes).getData()).size());
        signIn(STAR);
        follow(me);
        signIn(ME);
        assertEquals(1, JSON.parseArray(call(likes).getData()).size());

        CompleteUserInfoRequestBean change = new CompleteUserInfoRequestBean();
        change.type = 1;
        change.userHeadPortrait = "http://video-cdn.example/not-uploaded";
        assertEquals("图片未上传", call(change).getMsg());
        change.userHeadPortrait = null;
        change.userNickName = "一二三四五六七八九十一二三四五六七八九十一";
        assertEquals(500, call(change).getCode());
        // The refused change leaves the stored nickname at the default.
        assertEquals("用户1111", server.store.user(me).getString("userNickName"));

        InviteAddressBookUserBean invite = new InviteAddressBookUserBean();
        invite.tel = STAR;
        // An invite to a phone that already has an account is refused.
        assertEquals("该用户已注册", call(invite).getMsg());
    }
}
