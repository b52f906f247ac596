/*
 * Publishes a video. It shows the cover from the "COVER_PATH" extra and lets the user change the
 * cover through a photo dialog or re-edit the video in EditActivity. On publish it uploads the
 * cover, then the video with the same uploader and token, then reports both URLs and the
 * description to the backend. The steps are chained through callbacks: btn_public calls
 * upLoadImage, cover success calls upLoadVideo, and video success calls reportVideo. The upload
 * token is reused from Config.STAR_TOKEN or fetched on creation. A successful report closes every
 * activity registered with ActivityManager and posts an update event on EventBus.
 */
package com.example.qiniu_lib.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.http_lib.HttpClient;
import com.example.http_lib.bean.VideoPublishRequestBean;
import com.example.http_lib.bean.VideoPublishTokenRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.R;
import com.galtatix.startdream.dialog.ChoosePhotoDialog;
import com.example.qiniu_lib.dialog.CustomProgressDialog;
import com.example.qiniu_lib.utils.CommonConfig;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.ToastUtils;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.http.callback.IHttpCallBack;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.manager.ActivityManager;
import com.galtatix.module_lib.utils.CameraUtils;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

//视频上报页面
public class PublicActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = "PublicActivity";
    ImageView back;
    ImageView iv_cover;
    EditText et_input;
    Button btn_edit;
    Button btn_public;
    private String mVideoPath;
    private String mCoverPath;
    private String mCoverUrl;
    private PLShortVideoUploader mVideoUploadManager;
    private CustomProgressDialog mProcessingDialog;
    /**
     * Empty until taken from the cache or fetched; onClick refuses to upload while it is empty.
     */
    private String mToken;
    public static final int requestCode_edit = 100;
    /**
     * EditActivity returns this code together with the edited video path.
     */
    public static final int resultCode_edit = 101;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public);
        // Registering lets finishAllView close this screen along with the others after a
        // successful report.
        ActivityManager.getInstance().addView(this);
        back = findViewById(R.id.back);
        iv_cover = findViewById(R.id.iv_cover);
        et_input = findViewById(R.id.et_input);
        btn_edit = findViewById(R.id.btn_edit);
        btn_public = findViewById(R.id.btn_public);
        back.setOnClickListener(this);
        btn_edit.setOnClickListener(this);
        btn_public.setOnClickListener(this);
        iv_cover.setOnClickListener(this);

        mVideoPath = getIntent().getStringExtra("MP4_PATH");
        mCoverPath = getIntent().getStringExtra("COVER_PATH");
        CommonGlideUtils.showImageViewSkipCache(this, mCoverPath, iv_cover);
        // The uploader must exist before the dialog's cancel listener can use it. The token fetch
        // starts early so it is usually ready before the user taps publish.
        initUpload();
        getUploadToken();
        mProcessingDialog = new CustomProgressDialog(this);
        // Cancelling the progress dialog cancels whichever upload is running on the shared
        // uploader.
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mVideoUploadManager.cancelUpload();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 equals resultCode_edit; the edited file replaces the video that will be uploaded.
        if (resultCode == 101) {
            mVideoPath = data.getStringExtra("MP4_PATH");
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == ChoosePhotoDialog.Album_Code) {
                // An album pick returns a content Uri, which is resolved to a file path for the
                // uploader.
                mCoverPath = CameraUtils.getRealPathFromUri(this, data.getData());
            }
            if (requestCode == ChoosePhotoDialog.Take_Code) {
                // The camera writes to the save path of the dialog that launched it, which is why
                // mChoosePhotoDialog is kept as a field.
                mCoverPath = mChoosePhotoDialog.getCameraSavePath().getPath();
            }
            //设置显示
            CommonGlideUtils.showImageViewSkipCache(this, mCoverPath, iv_cover);
        }
    }

    private void initUpload() {
        PLUploadSetting setting = new PLUploadSetting();
        mVideoUploadManager = new PLShortVideoUploader(getApplicationContext(), setting);
    }

    private void getUploadToken() {
        // reuse a cached token if one was already fetched
        mToken = Config.STAR_TOKEN;
        if (!TextUtils.isEmpty(mToken)) {
            return;
        }
        // Asynchronous: mToken is only set inside the callback, so a tap before it arrives takes
        // the empty-token branch in onClick.
        HttpClient.request(new VideoPublishTokenRequestBean(), false, new IHttpCallBack() {
            @Override
            public void success(ResponseBean responseBean) {
                Log.d(TAG, "success" + responseBean.toString());
                JSONObject jsonObject = JSON.parseObject(responseBean.getData());
                // The response data is a JSON object whose "uploadToken" is stored in both the
                // field and the cache.
                mToken = jsonObject.getString("uploadToken");
                Config.STAR_TOKEN = mToken;
            }

            @Override
            public void failed(ResponseBean responseBean) {
                // Only logged, so mToken stays empty and the next publish tap requests it again.
                Log.d(TAG, "failed" + responseBean.toString());
            }
        });
    }

    //上传视频封面
    private void upLoadImage() {
        mProcessingDialog.show();
        // The cover and the video share one uploader, so upLoadVideo later replaces the listeners
        // set here.
        mVideoUploadManager.startUpload(mCoverPath, mToken);
        mVideoUploadManager.setUploadProgressListener(new PLUploadProgressListener() {
            @Override
            public void onUploadProgress(String s, final double v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Fraction to percent, e.g. 0.5 becomes 50.
                        mProcessingDialog.setProgress((int) (v * (double) 100));
                    }
                });
            }
        });
        mVideoUploadManager.setUploadResultListener(new PLUploadResultListener() {
            @Override
            public void onUploadVideoSuccess(org.json.JSONObject jsonObject) {
                try {
                    // The cover URL is built from the "key" in the upload response; reportVideo
                    // reads mCoverUrl afterwards.
                    mCoverUrl = "http://video-cdn.example/" + jsonObject.getString("key");
                    Log.d(TAG, "onUploadVideoSuccess--mCoverUrl=" + mCoverUrl);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mProcessingDialog.dismiss();
                            ToastUtils.s(PublicActivity.this, "视频封面成功");
                            // The video upload starts only after the cover upload succeeds, and it
                            // is started on the UI thread.
                            upLoadVideo();
                        }
                    });
                } catch (Exception e) {
                    // If the response has no "key", the exception is printed and the chain stops
                    // before upLoadVideo.
                    e.printStackTrace();
                }
            }

            @Override
            public void onUploadVideoFailed(int i, String s) {
                Log.d(TAG, "onUploadVideoFailed--i=" + i + ";s=" + s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.dismiss();
                        ToastUtils.s(PublicActivity.this, "上传视频封面失败");
                    }
                });
            }
        });
    }

    //上传视频文件
    private void upLoadVideo() {
        mProcessingDialog.show();
        // Reuses mToken and the same uploader as the cover upload.
        mVideoUploadManager.startUpload(mVideoPath, mToken);
        mVideoUploadManager.setUploadProgressListener(new PLUploadProgressListener() {
            @Override
            public void onUploadProgress(String s, final double v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.setProgress((int) (v * (double) 100));
                    }
                });
            }
        });
        mVideoUploadManager.setUploadResultListener(new PLUploadResultListener() {
            @Override
            public void onUploadVideoSuccess(org.json.JSONObject jsonObject) {
                try {
                    String url = "http://video-cdn.example/" + jsonObject.getString("key");
                    Log.d(TAG, "onUploadVideoSuccess--videoUrl=" + url);
                    // Stores the video URL in shared static config for code elsewhere.
                    CommonConfig.UPLoadUrl = url;
                    // Starts the backend report from the upload callback. The dialog below is
                    // dismissed whether or not the key was read.
                    reportVideo(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.dismiss();
                        ToastUtils.s(PublicActivity.this, "上传视频成功");
                    }
                });
            }

            @Override
            public void onUploadVideoFailed(int i, String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.dismiss();
                        ToastUtils.s(PublicActivity.this, "上传视频失败");
                    }
                });
            }
        });
    }

    private void reportVideo(String url) {
        VideoPublishRequestBean bean = new VideoPublishRequestBean();
        // videoAddress carries the video URL, while both file and cover carry the cover URL from
        // upLoadImage.
        bean.videoType = CommonConfig.Video_Type;
        bean.videoAddress = url;
        bean.videoUserId = UserCacheHelper.getUserId();
        bean.videoDescription = et_input.getText().toString();
        bean.file = mCoverUrl;
        bean.cover = mCoverUrl;
        bean.roleId = CommonConfig.RoleId;
        HttpClient.request(bean, false, new IHttpCallBack() {
            @Override
            public void success(ResponseBean responseBean) {
                Log.d(TAG, "success" + responseBean.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.s(PublicActivity.this, "上报平台成功");
                    }
                });
                // RoleId is cleared only after a successful report, so a failed report keeps it
                // for a retry.
                CommonConfig.RoleId = null;
                ActivityManager.getInstance().finishAllView();
                EventBus.getDefault().post(new EventBusBean(EventBusBean.Event_Update_Apply));
            }

            @Override
            public void failed(ResponseBean responseBean) {
                Log.d(TAG, "failed" + responseBean.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the backend's own message for the failure.
                        ToastUtils.s(PublicActivity.this, responseBean.getMsg());
                    }
                });
            }
        });
    }

    private ChoosePhotoDialog mChoosePhotoDialog;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_edit) {
            // Both paths are passed on; only the edited video path comes back, through
            // onActivityResult.
            Intent intent = new Intent(this, EditActivity.class);
            intent.putExtra("MP4_PATH", mVideoPath);
            intent.putExtra("COVER_PATH", mCoverPath);
            startActivityForResult(intent, requestCode_edit);
        } else if (id == R.id.btn_public) {
            // Publishing requires a description and a cover path. The video path is not checked
            // here. A missing token is requested again and publishing waits for the next tap.
            if (TextUtils.isEmpty(et_input.getText().toString())) {
                ToastUtil.showShortToast("请先输入视频描述");
                return;
            }
            if (TextUtils.isEmpty(mCoverPath)) {
                ToastUtil.showShortToast("请先选择视频封面");
                return;
            }
            if (TextUtils.isEmpty(mToken)) {
                getUploadToken();
                ToastUtil.showShortToast("上传凭证获取中，请稍后重试");
                return;
            }
            upLoadImage();
        } else if (id == R.id.iv_cover) {
            // A new dialog is made on each tap, and the field keeps it for the camera result in
            // onActivityResult.
            mChoosePhotoDialog = new ChoosePhotoDialog(this);
            mChoosePhotoDialog.show();
        }
    }
}
