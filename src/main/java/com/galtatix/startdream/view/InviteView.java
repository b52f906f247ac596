/*
 * Shows the invite screen: a poster image, a QR code for the poster link, and the current user's
 * avatar and nickname. It also has buttons to go back, save the poster area to the gallery, and
 * open a share dialog. init fills the title bar and starts two requests through the presenters.
 * Their results come back to onResponse, which tells them apart by the class argument. The parsed
 * poster is kept in mPosterBean, and the save and share buttons do nothing until it has arrived.
 */
package com.galtatix.startdream.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.http_lib.R;
import com.example.http_lib.bean.PosterRequestBean;
import com.example.http_lib.bean.UserInfoRequestBean;
import com.example.http_lib.response.OtherUserInfoBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.utils.BitmapUtils;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.QRCodeUtil;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.dialog.ShareDialog;
import com.galtatix.startdream.presenter.SettingPress;
import com.galtatix.startdream.presenter.UserInfoPress;

public class InviteView extends BaseView implements ICommonEvent {

    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.chenmi.hz.stardream.R.id.tvRight)
    TextView tvRight;

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(com.chenmi.hz.stardream.R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.chenmi.hz.stardream.R.id.iv_two_code)
    ImageView ivTwoCode;
    @BindView(com.chenmi.hz.stardream.R.id.rl_screenshot)
    RelativeLayout rlScreenshot;

    /**
     * Both presenters get this view as their callback target at construction, which is how their
     * results reach onResponse.
     */
    private SettingPress mSettingPress=new SettingPress(this);
    private UserInfoPress mUserInfoPress=new UserInfoPress(this);

    @Override
    protected int getView() {
        return com.chenmi.hz.stardream.R.layout.activity_invite_view;
    }

    @Override
    public void init() {
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText("我的邀请");
        tvRight.setText("邀请记录");
        // The right-hand title button opens the invite history screen.
        tvRight.setOnClickListener(v -> skipActivity(InviteHistoryView.class));
        mSettingPress.getPoster();
        // The cached user id is passed as both arguments, so the profile requested is the current
        // user's own; the cast narrows the cached id to int.
        mUserInfoPress.getUserInfo((int) UserCacheHelper.getUserId(), (int) UserCacheHelper.getUserId());
    }




    @OnClick({com.chenmi.hz.stardream.R.id.back, jiguang.chat.R.id.btn_save, com.chenmi.hz.stardream.R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.chenmi.hz.stardream.R.id.back:
                onBackPressed();
                break;
            case jiguang.chat.R.id.btn_save:
                // Before the poster response is parsed there is nothing to save, so the click is
                // ignored.
                if (mPosterBean == null) return;
                // The file name is the current time in milliseconds plus ".jpg", so saves made in
                // different milliseconds get different names.
                createBitmap(rlScreenshot, System.currentTimeMillis() + ".jpg");
                break;
            case com.chenmi.hz.stardream.R.id.btn_share:
                if (mPosterBean == null) return;
                new ShareDialog(getCtx(), mPosterBean, 3).show();
                break;
        }
    }

    /**
     * Null until the poster response is parsed; both the save and the share branch check it.
     */
    private PosterRequestBean mPosterBean;
    @Override
    public void onResponse(boolean isSuccess, Class clazz, ResponseBean bean) {
        super.onResponse(isSuccess, clazz, bean);
        if (isSuccess) {
            // Class objects are compared by identity, which works because each class has one Class
            // object per class loader.
            if (clazz== PosterRequestBean.class){
                mPosterBean = JSON.parseObject(bean.getData(), PosterRequestBean.class);
                CommonGlideUtils.showImageCorner(getCtx(), mPosterBean.getImgUrl(), ivCover,12, com.chenmi.hz.stardream.R.drawable.placeholder1);
                // The QR bitmap is built at twice the view's layout height, for example a layout
                // height of 150 px gives a 300 by 300 bitmap.
                int two_hight = ivTwoCode.getLayoutParams().height*2;
                Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(mPosterBean.getPosterUrl(), two_hight, two_hight);
                // If no bitmap comes back, the QR view is left as it was.
                if (bitmap!=null){
                    ivTwoCode.setImageBitmap(bitmap);
                }
            }
            // A separate if rather than an else, so each response class is checked on its own.
            if (clazz== UserInfoRequestBean.class) {
                // The response is keyed by UserInfoRequestBean, but its data is parsed as
                // OtherUserInfoBean.
                OtherUserInfoBean userInfoBean = JSON.parseObject(bean.getData(), OtherUserInfoBean.class);
                CommonGlideUtils.showCirclePhoto(getCtx(), userInfoBean.getUserHeadPortrait(), ivHead, R.mipmap.icon_circle);
                tvName.setText(userInfoBean.getUserNickName());
            }
        }
    }


    // Saves a snapshot of the view and asks the media scanner to index the file in DCIM.
    private void createBitmap(View anyView, String screenName) {
        // This renders the view into its drawing cache, which getDrawingCache then returns;
        // without it there would be no snapshot bitmap to save.
        anyView.buildDrawingCache();
        BitmapUtils.saveBitmap(screenName, anyView.getDrawingCache());
        ToastUtil.showShortToast("图片已保存到相册");

        // The scan path is the DCIM root joined with the same name passed to saveBitmap, so the
        // scanner looks for that name directly in DCIM.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
        path = path + "/";
        MediaScannerConnection.scanFile(this, new String[]{path + screenName}, new String[]{"image/jpg"}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                // Once the scan finishes, the file's content URI is broadcast so that gallery apps
                // pick up the new image.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                sendBroadcast(intent);
            }
        });

    }
}
