/*
 * Runs certification as a user does, screen by screen against the stub server, then reads the
 * saved application and uploads back from the server's store. Photos are JPEG files written under
 * the app's external files folder and handed to the screen as an album pick result, so the app
 * reads and uploads a real file. Tests act as the reviewer by setting an application's status
 * straight in the store, then reopen certification to see the result page. The last test sends the
 * request beans directly through call() to check the server's rules on repeated applications.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CommitCertificationOperaRequestBean;
import com.example.http_lib.bean.CommitCertificationUserRequestBean;
import com.galtatix.startdream.view.CAApplySuccessView;
import com.galtatix.startdream.view.CAFirstView;
import com.galtatix.startdream.view.CAIDUploadView;
import com.galtatix.startdream.view.CAOperaIntroductionView;
import com.galtatix.startdream.view.CAPhotoUploadView;
import com.galtatix.startdream.view.CASelfIntroductionView;
import com.galtatix.startdream.view.MainView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import org.junit.Test;

/** H9: certification as a person, a company or an opera crew; the result page and re-applying. */
public class CertificationTest extends AppTest {
    /**
     * Every test starts a new StubServer, so the same phone is registered afresh by logIn in each
     * one.
     */
    private static final String PHONE = "13800000031";

    /** A small JPEG in the phone's album. */
    private File photo(String name, int rgb) throws Exception {
        // Draws one diagonal in the given colour on a black 40x30 image; x % 30 keeps y inside the
        // height, so x = 35 lands on y = 5.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            image.setRGB(x, x % 30, rgb);
        }
        File file = new File(app.getExternalFilesDir(null), name + ".jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** Picks the photo from the album in the choose-photo dialog the screen shows. */
    private void pick(Activity screen, File photo) {
        // The dialog's option with id tv_women has to start an album pick, which the next line
        // checks before answering it.
        click(latestDialog().findViewById(R.id.tv_women));
        Intent album = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // Delivers the pick back to the screen as if the user had chosen the file, with its file
        // Uri as the result data.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Picks a photo on the ID screen and waits until the screen holds its compressed copy. */
    private void pickId(Activity screen, int slot, File photo) throws Exception {
        // ll_front fills mPositivePhoto and any other slot fills mNagetivePhoto; the field is read
        // by reflection because the screen shows no other sign that the photo is ready.
        Field kept = CAIDUploadView.class.getDeclaredField(slot == R.id.ll_front ? "mPositivePhoto" : "mNagetivePhoto");
        kept.setAccessible(true);
        click(screen, slot);
        pick(screen, photo);
        // The field stays null until the picked photo has been processed, so clicking next before
        // this would still hit the missing-photo check.
        waitUntil(() -> {
            try {
                return kept.get(screen) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** From the My tab's certification entry. */
    private Activity approve(MainView main) {
        // radio_my is a check box without a click listener, so tick() is used instead of click();
        // settle() lets the tab switch run.
        tick(main, R.id.radio_my);
        settle(100);
        click(main, R.id.tv_approve);
        // No class check: the entry opens CAFirstView with no application and CAApplySuccessView
        // once one exists.
        return next();
    }

    /**
     * Returns the store's own record for this kind ("user", "enterprise" or "filmCrew"), so a put
     * on it changes what the server answers next.
     */
    private JSONObject application(String kind) {
        return server.store.certification(userId(PHONE)).getJSONObject(kind);
    }

    @Test
    public void personalWithIdAndPhotos() throws Exception {
        MainView main = logIn(PHONE);
        Activity first = approve(main);
        assertEquals(CAFirstView.class, first.getClass());
        click(first, R.id.rl_personal);
        CAIDUploadView ids = next(CAIDUploadView.class);
        click(ids, R.id.btn_next);
        assertEquals("请先选择正面照上传", lastToast());
        pickId(ids, R.id.ll_front, photo("front", 0xFF0000));
        pickId(ids, R.id.ll_reverse, photo("back", 0x0000FF));
        click(ids, R.id.btn_next);

        CAPhotoUploadView photos = next(CAPhotoUploadView.class);
        RecyclerView list = photos.findViewById(R.id.recyclerView);
        // Position i - 1 is the add cell: after each pick the grid holds count photos plus that
        // cell, so with one photo it has 2 items and the add cell is at position 1.
        for (int i = 1; i <= 2; i++) {
            int count = i;
            click(list.findViewHolderForAdapterPosition(i - 1).itemView);
            pick(photos, photo("me" + i, i * 0x3300));
            // Waits for the holder at position count as well, because the next round clicks it.
            waitUntil(() -> list.getAdapter().getItemCount() == count + 1 && list.findViewHolderForAdapterPosition(count) != null);
        }
        click(photos, R.id.btn_next);

        CASelfIntroductionView form = next(CASelfIntroductionView.class);
        type(form, R.id.et_introduction, "喜欢表演的学生");
        type(form, R.id.et_phone, "13800000031");
        type(form, R.id.et_weixin, "wx_31");
        type(form, R.id.et_weibo, "wb_31");
        click(form, R.id.btn_apply);
        CAApplySuccessView done = next(CAApplySuccessView.class);
        assertEquals("审核中", text(done, R.id.tv_apply_title));

        JSONObject applied = application("user");
        assertEquals(0, applied.getIntValue("status"));
        // One front, one back and two personal photos give 4 URLs once the comma lists are joined
        // and split.
        String[] urls = (applied.getString("idCardPositive") + "," + applied.getString("idCardNegative") + ","
                + applied.getString("personalPhotos")).split(",");
        assertEquals(4, urls.length);
        for (String url : urls) {
            assertTrue(url, server.store.uploads.containsKey(url.substring(url.lastIndexOf('/') + 1)));
        }
        // Exactly 4 uploads means each photo was uploaded once and nothing else was.
        assertEquals(4, server.store.uploads.size());
    }

    @Test
    public void companyTurnedDownThenReapplies() throws Exception {
        MainView main = logIn(PHONE);
        click(approve(main), R.id.rl_company);
        CAIDUploadView licence = next(CAIDUploadView.class);
        assertEquals("营业执照上传", text(licence, R.id.tv_front_tip));
        pickId(licence, R.id.ll_front, photo("licence", 0x808080));
        click(licence, R.id.btn_next);
        CASelfIntroductionView form = next(CASelfIntroductionView.class);
        type(form, R.id.et_introduction, "影视制作公司");
        type(form, R.id.et_phone, "13800000032");
        type(form, R.id.et_weixin, "杭州市西湖区");
        type(form, R.id.et_weibo, "王经理");
        // A 10-digit contact phone must be refused before anything is sent.
        type(form, R.id.et_other, "1380000003");
        click(form, R.id.btn_apply);
        assertEquals("请输入正确的对接人手机号码", lastToast());
        type(form, R.id.et_other, "13800000033");
        click(form, R.id.btn_apply);
        CAApplySuccessView done = next(CAApplySuccessView.class);
        JSONObject applied = application("enterprise");
        assertEquals("王经理", applied.getString("dockingPeopleName"));
        assertEquals("13800000033", applied.getString("dockingPeoplePhone"));
        assertTrue(server.store.uploads.containsKey(applied.getString("businessLicense").replaceAll(".*/", "")));

        applied.put("status", -1); // the reviewer turns it down
        click(done, R.id.back);
        // After an application the entry opens the result page, so the cast holds.
        CAApplySuccessView failed = (CAApplySuccessView) approve(main);
        assertEquals("审核失败", text(failed, R.id.tv_apply_title));
        click(failed, R.id.btn_update_apply);
        CAFirstView again = next(CAFirstView.class);
        click(again, R.id.rl_personal);
        // Once a company application exists, switching to personal certification is refused.
        assertEquals("请继续完成企业认证", lastToast());
        click(again, R.id.rl_company);
        assertEquals("企业认证", text(next(CAIDUploadView.class), R.id.tvTitle));
    }

    @Test
    public void operaCrewUnderReviewThenApproved() throws Exception {
        MainView main = logIn(PHONE);
        click(approve(main), R.id.rl_opera);
        CAIDUploadView ids = next(CAIDUploadView.class);
        pickId(ids, R.id.ll_front, photo("leader", 0xFF0000));
        click(ids, R.id.btn_next);
        // The opera crew needs both sides of the leader's ID, just as the personal flow does.
        assertEquals("请先选择负责人反面照上传", lastToast());
        pickId(ids, R.id.ll_reverse, photo("leaderBack", 0x00FF00));
        click(ids, R.id.btn_next);
        CAOperaIntroductionView form = next(CAOperaIntroductionView.class);
        type(form, R.id.et_opera_name, "青春剧组");
        type(form, R.id.et_job, "制片人");
        type(form, R.id.et_introduction, "正在筹拍一部校园剧");
        type(form, R.id.et_contact_name, "李导");
        type(form, R.id.et_contact_phone, "13800000034");
        click(form, R.id.btn_apply);
        CAApplySuccessView done = next(CAApplySuccessView.class);
        assertEquals("青春剧组", application("filmCrew").getString("filmCrewName"));

        click(done, R.id.back);
        // A fresh application has status 0, shown as under review.
        assertEquals("审核中", text(approve(main), R.id.tv_apply_title));
        application("filmCrew").put("status", 1); // the reviewer approves
        assertEquals("审核通过", text(approve(main), R.id.tv_apply_title));
    }

    @Test
    public void oneApplicationUnderReviewAtATime() throws Exception {
        logIn(PHONE);
        CommitCertificationOperaRequestBean opera = new CommitCertificationOperaRequestBean();
        opera.filmCrewName = "青春剧组";
        opera.introduction = "校园剧";
        // A crew name and introduction alone are not enough for the server.
        assertEquals("请填写完整的认证资料", call(opera).getMsg());
        CommitCertificationUserRequestBean user = new CommitCertificationUserRequestBean();
        user.introduction = "学生";
        user.phone = PHONE;
        user.idCardPositive = "http://video-cdn.example/a";
        user.idCardNegative = "http://video-cdn.example/b";
        assertEquals(200, call(user).getCode());
        // A second application while the first has status 0 is refused.
        assertEquals("认证正在审核中", call(user).getMsg());
        application("user").put("status", -1);
        // After a refusal (status -1) a new application is accepted and its status goes back to 0.
        assertEquals(200, call(user).getCode());
        assertEquals(0, application("user").getIntValue("status"));
        application("user").put("status", 1);
        // An approved user cannot apply again.
        assertEquals("已通过认证", call(user).getMsg());
        assertEquals(2, application("filmCrew").getIntValue("status"));
    }
}
