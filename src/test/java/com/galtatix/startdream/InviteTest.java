/*
 * Covers the invitation flow. Registration is checked with a wrong and a real invitation code, and
 * the poster screen's QR image is decoded to its share link. The poster is saved to DCIM and
 * shared to a messaging app whose package is installed through the package manager shadow. The
 * history list and its paging come last. Native graphics mode gives the bitmaps real pixels, so
 * the QR decode works.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.InvitationRequestBean;
import com.example.http_lib.bean.RegisterBean;
import com.example.http_lib.bean.SendCodeBean;
import com.galtatix.startdream.dialog.ShareDialog;
import com.galtatix.startdream.view.InviteHistoryView;
import com.galtatix.startdream.view.InviteView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** H7: the invitation poster with its QR code, saving and sharing it, and the invitation history. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteTest extends AppTest {

    /**
     * Copies every pixel row by row (stride = width) into ARGB ints, feeds them through ZXing's
     * hybrid binarizer to its QR reader and returns the text; the reader throws when no code is
     * found.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void posterSaveShareAndHistory() throws Exception {
        long me = register("13800000011", null);
        // The code is read straight from the server store.
        String code = server.store.user(me).getString("invitationCode");
        // a mistyped code links nobody
        SendCodeBean sms = new SendCodeBean();
        sms.setUserAccount("13800000012");
        call(sms);
        RegisterBean wrong = new RegisterBean();
        wrong.setUserAccount("13800000012");
        wrong.setUserPassword(PASSWORD);
        // The SMS code requested above is read from the store, so only the invitation code is
        // wrong.
        wrong.setUserNoteMsg(server.store.smsCodes.get("13800000012"));
        // An extra digit makes a code no user holds.
        wrong.setInvitationCode(code + "9");
        assertEquals("邀请码不存在", call(wrong).getMsg());
        register("13800000012", code);
        register("13800000013", code);

        Activity main = logIn("13800000011");
        click(main, R.id.ll_invite);
        InviteView screen = next(InviteView.class);
        ImageView qr = screen.findViewById(R.id.iv_two_code);
        // the QR code is drawn at twice the view's height (the placeholder art is smaller)
        waitUntil(() -> ((BitmapDrawable) qr.getDrawable()).getBitmap().getHeight() == 2 * qr.getLayoutParams().height);
        waitUntil(() -> "用户0011".equals(text(screen, R.id.tv_name)));
        // The QR encodes the share link carrying the user's code.
        assertEquals("http://share.example/invite?invitationCode=" + code,
                decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        click(screen, R.id.btn_save);
        assertEquals("图片已保存到相册", lastToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles();
        // Exactly one non-empty file lands in DCIM.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // the phone has WeChat: the share hands the poster's link to it
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        // With the package installed, the share sheet finds the messaging app.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        click(screen, R.id.btn_share);
        assertEquals(ShareDialog.class, latestDialog().getClass());
        click(latestDialog().findViewById(R.id.tv_weixin));
        Intent[] sent = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polls for.
        waitUntil(() -> (sent[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        // The poster's link reaches the app in this extra.
        assertEquals("http://share.example/invite?invitationCode=" + code,
                sent[0].getStringExtra("_wxwebpageobject_webpageUrl"));

        click(screen, R.id.tvRight);
        InviteHistoryView history = next(InviteHistoryView.class);
        RecyclerView list = ((ScanVideoPlayView<?>) history.findViewById(R.id.rv_list)).getmScanVideoListView().getmScanRecyclerView();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        settle(100);
        // Newest invitee first: 0013 registered after 0012.
        assertEquals("用户0013", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("用户0012", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void historyLoadsTenAtATime() throws Exception {
        long me = register("13800000021", null);
        long other = register("13800000022", null);
        for (int i = 0; i < 11; i++) {
            // The format gives 13900000100 to 13900000110, eleven distinct phones.
            register(String.format("139000001%02d", i), server.store.user(me).getString("invitationCode"));
        }
        // Invited by the other user, so it must stay out of this history.
        register("13900000099", server.store.user(other).getString("invitationCode"));
        Activity main = logIn("13800000021");
        click(main, R.id.ll_invite);
        click(next(InviteView.class), R.id.tvRight);
        InviteHistoryView history = next(InviteHistoryView.class);
        RecyclerView list = ((ScanVideoPlayView<?>) history.findViewById(R.id.rv_list)).getmScanVideoListView().getmScanRecyclerView();
        // The first page holds 10; scrolling to the end loads the 11th.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 10000);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);

        InvitationRequestBean theirs = new InvitationRequestBean();
        theirs.userId = other;
        theirs.pageIndex = 1;
        // The other user's history holds just its one invitee.
        assertEquals(1, JSON.parseArray(call(theirs).getData()).size());
    }
}
