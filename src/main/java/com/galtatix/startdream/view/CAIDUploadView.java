/*
 * Activity screen for the certification document photo step, configured by the "type" intent extra
 * ("personal", "company" or "opera"). Tapping the front or reverse area records which side is
 * being chosen in mIsPositive and opens a ChoosePhotoDialog. onActivityResult compresses the
 * picked image into mPositivePhoto or mNagetivePhoto and previews it. The next button checks the
 * photos required for the type, then uploads the front image and, from its success callback, the
 * reverse one. It finally forwards both URLs and the type to a follow-up screen picked by type.
 * The side flag and camera path are saved so a result that arrives after the activity is recreated
 * still lands correctly.
 */
package com.galtatix.startdream.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.callback.IUploadCallback;
import com.galtatix.startdream.dialog.ChoosePhotoDialog;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CameraUtils;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.dialog.LoadDialog;

import java.io.File;

/**
 * @desc 认证 - 证件照片上传
 */
public class CAIDUploadView extends BaseView {
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_reverse)
    ImageView ivReverse;
    @BindView(R.id.tv_front_tip)
    TextView tvFrontTip;
    @BindView(R.id.tv_reverse_tip)
    TextView tvReverseTip;
    @BindView(R.id.rl_reverse_bottom)
    RelativeLayout rlReverseBottom;
    private LoadDialog mLoadDialog;
    private boolean mCount;
    /**
     * True while the pending photo pick is for the front side; read when the picker result comes
     * back.
     */
    private boolean mIsPositive;
    /**
     * Local paths of the compressed images, set only once compression succeeds; the next button
     * treats an empty value as "not chosen".
     */
    private String mPositivePhoto;
    private String mNagetivePhoto;
    /**
     * Remote URLs returned by the uploads, forwarded to the next screen.
     */
    private String mPositivePhotoUrl;
    private String mNagetivePhotoUrl;
    private String mType;
    private ChoosePhotoDialog mChoosePhotoDialog;
    /**
     * Camera output path restored from saved state, used when the dialog object no longer exists
     * after recreation.
     */
    private String mCameraSavePath;

    /**
     * The dialog object is lost if the activity is recreated while the camera or album is open, so
     * the side flag and camera file path are saved here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isPositive", mIsPositive);
        if (mChoosePhotoDialog != null && mChoosePhotoDialog.getCameraSavePath() != null) {
            outState.putString("cameraSavePath", mChoosePhotoDialog.getCameraSavePath().getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mIsPositive = savedInstanceState.getBoolean("isPositive");
        // Null when no camera path was saved, for example when the pick was started from the
        // album.
        mCameraSavePath = savedInstanceState.getString("cameraSavePath");
    }

    /**
     * A type other than the three known ones leaves the title empty and the layout's default texts
     * in place.
     */
    @Override
    public void init() {
        mType = getIntent().getStringExtra("type");
        String title = "";
        if (TextUtils.equals("personal", mType)) {
            title = "身份证信息上传";
        }
        if (TextUtils.equals("company", mType)) {
            title = "企业认证";
            // Company certification needs only a licence image, so the reverse tip and the reverse
            // area's bottom section are hidden.
            tvFrontTip.setText("营业执照上传");
            tvReverseTip.setVisibility(View.GONE);
            rlReverseBottom.setVisibility(View.GONE);
        }
        if (TextUtils.equals("opera", mType)) {
            title = "剧组认证";
            tvFrontTip.setText("剧组负责人正面照上传");
            tvReverseTip.setText("剧组负责人背面照上传");
        }
        tvTitle.setText(title);
    }

    /**
     * All five bound clicks arrive here, and the binder debounces them first.
     */
    @OnClick({R.id.back, R.id.ll_front, R.id.ll_reverse, R.id.btn_next, jiguang.chat.R.id.tvTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.ll_front:
                // The flag is set before the dialog opens so that onActivityResult assigns the
                // result to the front side.
                mIsPositive = true;
                mChoosePhotoDialog = new ChoosePhotoDialog(getCtx());
                mChoosePhotoDialog.show();
                break;
            case R.id.ll_reverse:
                mIsPositive = false;
                mChoosePhotoDialog = new ChoosePhotoDialog(getCtx());
                mChoosePhotoDialog.show();
                break;
            // Checks run per type, and a type outside the three known ones skips all of them. For
            // example, "company" with only a front photo passes, while "personal" with only a
            // front photo stops at the reverse-photo toast.
            case R.id.btn_next:
                if (TextUtils.equals("personal", mType)) {
                    if (TextUtils.isEmpty(mPositivePhoto)) {
                        ToastUtil.showShortToast("请先选择正面照上传");
                        return;
                    } else if (TextUtils.isEmpty(mNagetivePhoto)) {
                        ToastUtil.showShortToast("请先选择反面照上传");
                        return;
                    }
                }
                if (TextUtils.equals("company", mType)) {
                    if (TextUtils.isEmpty(mPositivePhoto)) {
                        ToastUtil.showShortToast("请先选择营业执照上传");
                        return;
                    }
                }
                if (TextUtils.equals("opera", mType)) {
                    if (TextUtils.isEmpty(mPositivePhoto)) {
                        ToastUtil.showShortToast("请先选择负责人正面照上传");
                        return;
                    } else if (TextUtils.isEmpty(mNagetivePhoto)) {
                        ToastUtil.showShortToast("请先选择负责人反面照上传");
                        return;
                    }
                }
                // The loading dialog stays up for the whole upload chain; the upload callbacks
                // dismiss it on failure or after the last step.
                mLoadDialog = new LoadDialog(getCtx(), true, "");
                mLoadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                mLoadDialog.show();
                // Only the front upload starts here; the reverse upload or the company shortcut is
                // triggered from its success callback.
                uploadPositiveImage();
                ToastUtil.showShortToast("正在上传图片中，请不要退出");
                break;
        }
    }

    /**
     * Cancelled or failed picks are ignored because only RESULT_OK is handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String realPathFromUri = "";
            if (requestCode == ChoosePhotoDialog.Album_Code) {
                realPathFromUri = CameraUtils.getRealPathFromUri(this, data.getData());
            }
            if (requestCode == ChoosePhotoDialog.Take_Code) {
                // The path comes from the live dialog when it exists, otherwise from the value
                // restored in onRestoreInstanceState.
                realPathFromUri = mChoosePhotoDialog != null
                        ? mChoosePhotoDialog.getCameraSavePath().getPath() : mCameraSavePath;
            }
            // The side is copied into a final local so the asynchronous compression callback
            // writes to the side chosen when this result arrived, even if mIsPositive changes
            // meanwhile.
            final boolean isPositive = mIsPositive;
            CommonGlideUtils.lubanCompress(getCtx(), realPathFromUri, new CommonGlideUtils.ICompressListener() {
                @Override
                public void compressSuccess(File file) {
                    if (isPositive) {
                        mPositivePhoto = file.getPath();
                    } else {
                        mNagetivePhoto = file.getPath();
                    }
                }
            });
            // The preview shows the uncompressed file and skips the image cache, so a new photo
            // saved at a reused path is not shown stale.
            CommonGlideUtils.showImageViewSkipCache(this, realPathFromUri,
                    mIsPositive ? ivFront : ivReverse);
        }
    }

    /**
     * 上传正面图片
     */
    private void uploadPositiveImage() {
        // Uploads the compressed front image with Config.STAR_TOKEN. The callbacks post UI work
        // through runOnUiThread, so they may arrive off the main thread.
        VideoEditUtils.uploadImage(getCtx(), mPositivePhoto, Config.STAR_TOKEN, new IUploadCallback() {
            @Override
            public void onSuccess(String url) {
                mPositivePhotoUrl = url;
                // The reverse step starts directly from this callback, before the success toast is
                // posted.
                uploadNagetiveImage();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortToast("上传正面图片成功");
                    }
                });
            }

            @Override
            public void onFail() {
                // On failure the chain stops here: the dialog is dismissed and the reverse upload
                // never starts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLoadDialog.dismiss();
                        ToastUtil.showShortToast("上传正面图片失败");
                    }
                });

            }
        });
    }

    /**
     * 上传反面图片
     */
    private void uploadNagetiveImage() {
        // A company request with no reverse photo skips the second upload. It forwards with
        // reversePhoto still unset, so a null value is sent.
        if (TextUtils.isEmpty(mNagetivePhoto) && TextUtils.equals("company", mType)) {
            mLoadDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("fontPhoto", mPositivePhotoUrl);
            bundle.putString("reversePhoto", mNagetivePhotoUrl);
            bundle.putString("type", mType);
            skipActivity(CASelfIntroductionView.class, bundle);
        } else {
            VideoEditUtils.uploadImage(getCtx(), mNagetivePhoto, Config.STAR_TOKEN, new IUploadCallback() {
                @Override
                public void onSuccess(String url) {
                    mNagetivePhotoUrl = url;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLoadDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("fontPhoto", mPositivePhotoUrl);
                            bundle.putString("reversePhoto", mNagetivePhotoUrl);
                            bundle.putString("type", mType);
                            // Opera goes to the crew-info form and personal goes to the portrait
                            // upload. A company request that did upload a reverse photo only
                            // dismisses the dialog and shows the toast.
                            if (TextUtils.equals("opera", mType)) {
                                skipActivity(CAOperaIntroductionView.class, bundle);
                            } else if (TextUtils.equals("personal", mType)) {
                                skipActivity(CAPhotoUploadView.class, bundle);
                            }
                            ToastUtil.showShortToast("上传反面图片成功");
                        }
                    });
                }

                @Override
                public void onFail() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLoadDialog.dismiss();
                            ToastUtil.showShortToast("上传反面图片失败");
                        }
                    });
                }
            });
        }
    }

    /**
     * Layout id that BaseView inflates for this screen.
     */
    @Override
    protected int getView() {
        return R.layout.activity_ca_id_upload;
    }
}
