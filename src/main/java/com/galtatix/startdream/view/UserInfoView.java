/*
 * Runs the profile editing screen. init fills the labels from an OtherUserInfoBean in the starting
 * intent, and onViewClicked opens an editor screen, dialog or picker for each row. Sex, birthday
 * and city changes go straight to mUserInfoPress.completeUserInfo, while name and introduction
 * come back through onActivityResult. A picture change runs through choosing, optional cropping,
 * saving, compressing, getting an upload token, uploading, then completeUserInfo with the uploaded
 * path; mChoosePhotoDialog's key, "head" or "bg", picks the branch at each step. mLoadDialog
 * covers upload and request, and closes in onResponse, on upload failure or in onDestroy.
 */
package com.galtatix.startdream.view;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.HttpClient;
import com.example.http_lib.bean.CompleteUserInfoRequestBean;
import com.example.http_lib.bean.VideoPublishTokenRequestBean;
import com.example.http_lib.response.OtherUserInfoBean;
import com.example.qiniu_lib.callback.IUploadCallback;
import com.galtatix.startdream.dialog.ChoosePhotoDialog;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.http.callback.IHttpCallBack;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.utils.CameraUtils;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DateUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.dialog.ChooseSexDialog;
import com.galtatix.startdream.dialog.LoadDialog;
import com.galtatix.startdream.model.LocationCreateModel;
import com.galtatix.startdream.model.LocationSelectItem;
import com.galtatix.startdream.presenter.UserInfoPress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * Description :个人信息
 */
public class UserInfoView extends BaseView implements ICommonEvent {

    @BindView(R.id.back)
    ImageView back;
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvID)
    TextView tvID;
    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    /**
     * Recreated on each head or background tap. onActivityResult, getUploadToken and uploadImage
     * all read its key, so they depend on a tap having set it first.
     */
    private ChoosePhotoDialog mChoosePhotoDialog;
    /**
     * Compressed file paths waiting for upload. mHeadPath is set for the "head" key and mCoverPath
     * for "bg", each just before getUploadToken runs.
     */
    private String mHeadPath;
    private String mCoverPath = "";
    /**
     * Request code for the crop screen started by photoClip; onActivityResult matches it to read
     * the crop output from mCropUri.
     */
    private static final int REQ_CROP = 873;
    private LoadDialog mLoadDialog;
    private String TAG = "UserInfoView";
    private UserInfoPress mUserInfoPress;
    private LocationSelectItem mLocationSelectItem;

    @Override
    public void init() {
        tvTitle.setText("编辑个人资料");
        // The bean must be present as a serializable extra under "userInfoBean". It is read only
        // here, and the city callback below keeps comparing against this first value.
        final OtherUserInfoBean userInfoBean = (OtherUserInfoBean) getIntent().getSerializableExtra("userInfoBean");
        tvName.setText(userInfoBean.getUserNickName());
        tvID.setText(userInfoBean.getUserId() + "");
        // A sex value of 0 shows the first label; any other value shows the second.
        tvSex.setText(userInfoBean.getUserSex() == 0 ? "女" : "男");
        // The birthday is taken as a millisecond timestamp and shown as yyyy-MM-dd.
        tvBirthday.setText(DateUtils.stampToDateFormat(new Date(userInfoBean.getUserBirthday()), "yyyy-MM-dd"));
        tvLocation.setText(userInfoBean.getUserCity());
        tvIntroduce.setText(userInfoBean.getUserSimpleDiscription());
        CommonGlideUtils.showCirclePhoto(this, userInfoBean.getUserHeadPortrait(), ivHead, com.example.http_lib.R.mipmap.icon_circle);
        CommonGlideUtils.showImageViewSkipCache(this, userInfoBean.getUserBackgroundCover(), ivBg);
        mUserInfoPress = new UserInfoPress(this);
        // Created once here, so onResponse, upload failure and onDestroy all dismiss the same
        // dialog.
        mLoadDialog = new LoadDialog(this, false, "");
        mLocationSelectItem = new LocationSelectItem();
        mLocationSelectItem.init(getCtx());
        mLocationSelectItem.setCallBack(new LocationSelectItem.CallBack() {
            @Override
            public void onCallBack(LocationCreateModel root, LocationCreateModel.CityListBean country, LocationCreateModel.CityListBean.CountyListBean county) {
                String cityP = root.city_name;
                String cityC = country.city_name;
                String cityA = county.city_name;
                // Joins the names from root, country and county with single spaces, for example "A
                // B C". The same text becomes both the label and the value sent.
                StringBuilder builder = new StringBuilder(cityP);
                builder.append(" ").append(cityC).append(" ").append(cityA);
                tvLocation.setText(builder.toString());
                // The joined text is compared with the city from the starting bean, not with the
                // last choice made on this screen; only a difference sends the update.
                if (!TextUtils.equals(userInfoBean.getUserCity(), builder.toString())) {
                    mUserInfoPress.completeUserInfo(1, CompleteUserInfoRequestBean.cityType, builder.toString());
                }
            }
        });
    }

    @Override
    public void onResponse(boolean isSuccess, Class request, ResponseBean response) {
        // The base handler runs first. Then any showing load dialog is closed whatever the
        // outcome, and a failure shows the response message.
        super.onResponse(isSuccess, request, response);
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
        if (!isSuccess) {
            ToastUtil.showShortToast(response.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results enter the picture flow; the edit-screen result with code 101 is
        // handled separately below.
        if (resultCode == RESULT_OK) {
            //照片压缩
            if (TextUtils.equals("bg", mChoosePhotoDialog.getKey())) {
                // Background pictures skip cropping. The album path is resolved from the returned
                // Uri and the camera path comes from the dialog's save file; any other request
                // code leaves the path empty.
                String path = "";
                if (requestCode == ChoosePhotoDialog.Album_Code) {
                    path = CameraUtils.getRealPathFromUri(getCtx(), data.getData());
                }
                if (requestCode == ChoosePhotoDialog.Take_Code) {
                    path = (mChoosePhotoDialog.getCameraSavePath()).getPath();
                }
                // The picture is shown at once from the uncompressed path, before compression and
                // upload finish.
                CommonGlideUtils.showImageViewSkipCache(this, path, ivBg);
                // The upload starts only from the compress callback. mCoverPath is set first so
                // that getUploadToken picks it up under the "bg" key.
                CommonGlideUtils.lubanCompress(getCtx(), path, new CommonGlideUtils.ICompressListener() {
                    @Override
                    public void compressSuccess(File outFile) {
                        mCoverPath = outFile.getPath();
                        getUploadToken();
                    }
                });
                // Returning here keeps background results out of the head branches below,
                // including REQ_CROP.
                return;
            }

            // Head pictures go to the crop screen first. Album picks are cropped from the returned
            // Uri into a new file, and camera shots are cropped from the dialog's Uri back into
            // that same Uri.
            if (requestCode == ChoosePhotoDialog.Album_Code) {
                CameraUtils.getRealPathFromUri(this, data.getData());
                photoClip(data.getData(), false);
            }
            if (requestCode == ChoosePhotoDialog.Take_Code) {
                (mChoosePhotoDialog.getCameraSavePath()).getPath();
                photoClip(mChoosePhotoDialog.getUri(), true);
            }
            // The crop output is read back from mCropUri, not from the result intent, and then
            // saved through saveImage. A null path stops the flow with a toast.
            if (requestCode == REQ_CROP) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mCropUri);
                    String filePath = saveImage("头像", bitmap);
                    if (filePath == null) {
                        ToastUtil.showShortToast("图片保存失败");
                        return;
                    }
                    CommonGlideUtils.showCirclePhoto(UserInfoView.this, filePath, ivHead, com.example.http_lib.R.mipmap.icon_circle);
                    // As with the background, the upload starts only after compression, with
                    // mHeadPath set just before getUploadToken.
                    CommonGlideUtils.lubanCompress(getCtx(), filePath, new CommonGlideUtils.ICompressListener() {
                        @Override
                        public void compressSuccess(File outFile) {
                            mHeadPath = outFile.getPath();
                            getUploadToken();
                        }
                    });
                } catch (IOException e) {
                    // A failed bitmap read only logs the stack trace; no toast is shown and
                    // nothing is uploaded.
                    e.printStackTrace();

                }
            }
        }

        //编辑个人信息
        if (resultCode == 101) {
            // Code 101 carries an EDITINFO type and the edited text. The types match what
            // onViewClicked sends: 263 from the name row and 261 from the introduction row, while
            // 262 writes tvID. These branches only change labels; nothing is sent to
            // completeUserInfo here.
            int type = data.getIntExtra("EDITINFO", 0);
            String editString = data.getStringExtra("update_content");

            //设置用户名称
            if (type == 263) {
                tvName.setText(editString);
            }
            if (type == 262) {
                tvID.setText(editString);
            }
            //个人简介
            if (type == 261) {
                tvIntroduce.setText(editString);
            }
        }

    }


    /**
     * Writes the bitmap as a quality-100 JPEG named title + "take_" + current millis + ".jpg" in
     * the external storage root. It returns the absolute path, or null when writing throws an
     * IOException.
     */
    public String saveImage(String title, Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = title + "take_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //照片裁剪
    private Uri mCropUri;

    /**
     * Starts the system crop screen for a square 150 by 150 result and records in mCropUri where
     * the output goes, which the REQ_CROP branch later reads. Camera shots are cropped back into
     * their own Uri; album picks get a fresh file.
     */
    private void photoClip(Uri uri, boolean useCamera) {
        // 调用系统中自带的图片剪裁
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The read and write grants let the crop app open the source Uri and write to the output
        // Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        // return-data is requested as well, but onActivityResult reads the result from mCropUri
        // rather than from the intent.
        intent.putExtra("return-data", true);
        if (useCamera) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection
            mCropUri = uri;
        } else {
            // The album crop output goes to a new file of the app's own, so the picked photo stays
            // as it was. The clip carries the read and write grants to that file.
            Uri contentUri = FileProvider.getUriForFile(getCtx(), getPackageName() + ".fileprovider",
                    new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "crop_" + System.currentTimeMillis() + ".jpg"));
            intent.setClipData(ClipData.newRawUri(null, contentUri));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection
            mCropUri = contentUri;
        }
        // The result comes back to onActivityResult under REQ_CROP.
        startActivityForResult(intent, REQ_CROP);
    }

    @Override
    protected int getView() {
        return R.layout.activity_user_info;
    }

    @OnClick({R.id.back, R.id.iv_head, R.id.rl_name, R.id.rl_introduce, R.id.rl_sex, com.example.http_lib.R.id.rl_birthday, R.id.rl_address, R.id.iv_bg, R.id.tvRight, R.id.tvID})
    public void onViewClicked(View view) {
        // The bundle is filled only for the name and introduction rows. Both open EditUserInfoView
        // with request code 100, and their edits come back through the code-101 branch of
        // onActivityResult.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_head: //点击头像，头像处理方式
                // Each tap builds a new dialog and sets its key, which later decides whether the
                // picture becomes the head or the background.
                mChoosePhotoDialog = new ChoosePhotoDialog(getCtx());
                mChoosePhotoDialog.setKey("head");
                mChoosePhotoDialog.show();
                break;
            case R.id.rl_name: //自己名称
                //编辑名称
                mBundle.putInt("EDITINFO", 263);
                mBundle.putString("update_content", tvName.getText().toString());
                skipActivityForResult(EditUserInfoView.class, mBundle, 100);
                break;
            case R.id.rl_introduce: //简介
                mBundle.putInt("EDITINFO", 261);
                mBundle.putString("update_content", tvIntroduce.getText().toString());
                skipActivityForResult(EditUserInfoView.class, mBundle, 100);
                break;
            case R.id.rl_sex: //性别选择
                // The chosen value is sent as text right after the label changes, for example 1
                // becomes "1", without comparing against the current value.
                ChooseSexDialog mChooseSexDialog = new ChooseSexDialog(this);
                mChooseSexDialog.show();
                mChooseSexDialog.setOnSexListener(new ChooseSexDialog.OnSexListener() {
                    @Override
                    public void onSexChoose(int user_sex) {
                        tvSex.setText(user_sex == 0 ? "女" : "男");
                        mUserInfoPress.completeUserInfo(1, CompleteUserInfoRequestBean.sexType, "" + user_sex);
                    }
                });
                break;
            case com.example.http_lib.R.id.rl_birthday: //生日选择
                // The picked date is sent as its millisecond timestamp in text, the same unit init
                // reads back from getUserBirthday.
                new TimePickerBuilder(getAty(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //更新
                        tvBirthday.setText(DateUtils.dateToStr(date));
                        mUserInfoPress.completeUserInfo(1, CompleteUserInfoRequestBean.birthdayType, date.getTime() + "");
                    }
                }).build().show();
                break;
            case R.id.rl_address: //城市选择
                // The selection arrives in the callback registered in init.
                mLocationSelectItem.show();
                break;
            case R.id.iv_bg:
                mChoosePhotoDialog = new ChoosePhotoDialog(getCtx());
                mChoosePhotoDialog.setKey("bg");
                mChoosePhotoDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片 //一个逻辑，如果本地没有七牛token，则去http请求一次
     */
    private void getUploadToken() {
        // A non-empty Config.STAR_TOKEN is used straight away; otherwise a token is requested and
        // the upload runs from that request's callback.
        String starToken = Config.STAR_TOKEN;
        if (!TextUtils.isEmpty(starToken)) {
            // This dialog is closed in onResponse once the profile update answers, or when the
            // upload fails.
            mLoadDialog.show();
            if (TextUtils.equals("head", mChoosePhotoDialog.getKey())) {
                uploadImage(starToken, mHeadPath);
            } else if (TextUtils.equals("bg", mChoosePhotoDialog.getKey())) {
                uploadImage(starToken, mCoverPath);
            }

        } else {
            VideoPublishTokenRequestBean videoPublishTokenRequestBean = new VideoPublishTokenRequestBean();
            HttpClient.request(videoPublishTokenRequestBean, false, new IHttpCallBack() {
                @Override
                public void success(ResponseBean response) {
                    Log.d(TAG, "success" + response.toString());
                    // The token is read from the uploadToken field of the response data. It is not
                    // written back to Config.STAR_TOKEN here, so the next upload without a cached
                    // token requests one again.
                    String starToken = JSON.parseObject(response.getData()).getString("uploadToken");
                    mLoadDialog.show();
                    if (TextUtils.equals("head", mChoosePhotoDialog.getKey())) {
                        uploadImage(starToken, mHeadPath);
                    } else if (TextUtils.equals("bg", mChoosePhotoDialog.getKey())) {
                        uploadImage(starToken, mCoverPath);
                    }

                }

                @Override
                public void failed(ResponseBean response) {
                    // On failure only a log line is written; no load dialog was shown on this path
                    // and no upload runs.
                    Log.d(TAG, "failed" + response.toString());
                }
            });
        }
    }


    //七牛上传
    private void uploadImage(String videoToken, String filePath) {
        // On success the uploaded image path goes to completeUserInfo, with the type again chosen
        // by the dialog key. The load dialog then stays open until onResponse.
        VideoEditUtils.uploadImage(getCtx(), filePath, videoToken, new IUploadCallback() {
            @Override
            public void onFail() {
                // The dialog is closed here because no profile request follows that would close it
                // in onResponse.
                mLoadDialog.dismiss();
                ToastUtil.showShortToast("图片上传失败，请重试");
            }

            @Override
            public void onSuccess(String imagePath) {

                if (TextUtils.equals("head", mChoosePhotoDialog.getKey())) {
                    mUserInfoPress.completeUserInfo(1, CompleteUserInfoRequestBean.userHeadType, imagePath);
                } else if (TextUtils.equals("bg", mChoosePhotoDialog.getKey())) {
                    mUserInfoPress.completeUserInfo(1, CompleteUserInfoRequestBean.userbgCoverType, imagePath);
                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing on destroy keeps a still-showing dialog from outliving the activity.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }
}
