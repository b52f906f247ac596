/*
 * Lets the user edit a recorded or picked video and publish it: a cover image and then the video
 * are uploaded through one shared short-video uploader, and both addresses are reported to the
 * server. onCreate reads the video and cover paths, prepares the uploader and asks for an upload
 * token, and the token's arrival starts the cover upload. When the edit view reports a saved file,
 * the video upload starts at once, or waits in mPendingVideoPath until the cover upload ends,
 * whether it succeeds or fails. The uploaded video address is kept in CommonConfig.UPLoadUrl for
 * VideoPlayActivity and posted with the cover address by reportVideo.
 */
package com.example.qiniu_lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.http_lib.HttpClient;
import com.example.http_lib.bean.VideoPublishRequestBean;
import com.example.http_lib.bean.VideoPublishTokenRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.R;
import com.example.qiniu_lib.utils.CommonConfig;
import com.example.qiniu_lib.utils.ToastUtils;
import com.example.qiniu_lib.view.VideoEditView;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.http.callback.IHttpCallBack;

/**
 * 视频编辑界面
 */
public class VideoEditActivity extends Activity implements VideoEditView.IVideoEditListener, PLUploadProgressListener {

    private VideoEditView mVideoEditView;
    private String mVideoPath;
    private TextView mTvProgress;
    /**
     * Upload token from the server; it stays null until getUploadToken succeeds, and upLoadVideo
     * refuses to start without it.
     */
    private String mToken;
    /**
     * Public address of the uploaded cover; it remains null if there is no cover path or the cover
     * upload failed, and reportVideo sends it as it is.
     */
    private String mCoverUrl;
    /**
     * One uploader serves both the cover and the video, so each start replaces the result
     * listener; this is why the video waits on mCoverUploading instead of starting alongside the
     * cover.
     */
    private PLShortVideoUploader mVideoUploadManager;
    private String mCoverPath;
    private String TAG = "VideoEditActivity";
    /**
     * True from the start of the cover upload until its result is handled on the UI thread;
     * upLoadVideo checks it to hold the video back.
     */
    private volatile boolean mCoverUploading;
    /**
     * A saved video path parked while the cover uploads; startPendingVideo takes it and clears it,
     * so a parked path runs at most once.
     */
    private volatile String mPendingVideoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 可避免底部导航栏显示后界面上移问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(R.layout.activity_video_edit);
        mVideoEditView = (VideoEditView) findViewById(R.id.videoEditView);
        mTvProgress = (TextView) findViewById(R.id.tv_progress);
        // Both keys must match the extras put by VideoRecordActivity; a missing cover path just
        // skips the cover upload.
        mVideoPath = getIntent().getStringExtra("MP4_PATH");
        mCoverPath = getIntent().getStringExtra("COVER_PATH");
        mVideoEditView.init(mVideoPath);
        mVideoEditView.setIVideoEditListener(this);

        initUpload();

        // The token request runs after initUpload because its success callback uses
        // mVideoUploadManager to upload the cover.
        getUploadToken();

    }

    /**
     * 初始化Upload的配置
     */
    private void initUpload() {
        PLUploadSetting setting = new PLUploadSetting();
        mVideoUploadManager = new PLShortVideoUploader(getApplicationContext(), setting);
        mVideoUploadManager.setUploadProgressListener(this);
    }

    private void getUploadToken() {
        HttpClient.request(new VideoPublishTokenRequestBean(), false, new IHttpCallBack() {
            @Override
            public void success(ResponseBean responseBean) {
                Log.d(TAG, "success");
                // The response data is parsed as a JSON object, and its "uploadToken" field is
                // used for every later upload from this screen.
                JSONObject jsonObject = JSON.parseObject(responseBean.getData());
                mToken = jsonObject.getString("uploadToken");
                upLoadImage();
            }

            @Override
            public void failed(ResponseBean responseBean) {
                Log.d(TAG, "failed" + responseBean.toString());
                // The toast is posted to the UI thread, as the other upload result callbacks here
                // also do.
                VideoEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.s(VideoEditActivity.this, "获取上传凭证失败");
                    }
                });
            }
        });
    }

    /**
     * Runs on the UI thread once the cover upload ends either way. The flag is cleared before
     * upLoadVideo is called; otherwise upLoadVideo would still see the cover as uploading and park
     * the path again, so the video would never start. Taking the pending path and nulling it means
     * a later cover result cannot start the same video twice.
     */
    private void startPendingVideo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCoverUploading = false;
                String path = mPendingVideoPath;
                mPendingVideoPath = null;
                if (path != null) {
                    upLoadVideo(path);
                }
            }
        });
    }

    /**
     * 上传封面图
     */
    private void upLoadImage() {
        // With no cover path, mCoverUploading stays false, so videos upload directly and the
        // report carries a null cover.
        if (TextUtils.isEmpty(mCoverPath)) {
            return;
        }
        mCoverUploading = true;
        mVideoUploadManager.startUpload(mCoverPath, mToken);

        mVideoUploadManager.setUploadResultListener(new PLUploadResultListener() {

            @Override
            public void onUploadVideoFailed(int i, String s) {
                Log.d(TAG, "onUploadVideoFailed--"+"i="+i+";s="+s);
                startPendingVideo();
            }

            @Override
            public void onUploadVideoSuccess(org.json.JSONObject jsonObject) {
                try {
                    // The address is a fixed host prefix plus the "key" from the upload result; a
                    // missing key throws and leaves mCoverUrl null, but the pending video still
                    // starts below.
                    mCoverUrl = "http://video.example/" + jsonObject.getString("key");
                    Log.d(TAG, "onUploadVideoSuccess--" + "mCoverUrl="+mCoverUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startPendingVideo();
            }
        });
    }

    /**
     * 上传视频
     */
    private void upLoadVideo(String videoPath) {
        // Without a token the video is not parked; the user has to save again after the token
        // arrives.
        if (TextUtils.isEmpty(mToken)) {
            ToastUtils.s(VideoEditActivity.this, "上传凭证未获取，无法上传视频");
            return;
        }
        // Example: the save finishes while the cover is still uploading, so the path is stored and
        // the method returns; when the cover result arrives, startPendingVideo calls this method
        // again with that path and the upload proceeds.
        if (mCoverUploading) {
            mPendingVideoPath = videoPath;
            return;
        }
        mVideoUploadManager.startUpload(videoPath, mToken);

        mVideoUploadManager.setUploadResultListener(new PLUploadResultListener() {

            @Override
            public void onUploadVideoFailed(int i, String s) {
                VideoEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.s(VideoEditActivity.this, "上传视频失败");
                    }
                });

            }

            @Override
            public void onUploadVideoSuccess(org.json.JSONObject jsonObject) {
                try {
                    String videoUrl = "http://video.example/" + jsonObject.getString("key");
                    Log.d(TAG, "onUploadVideoSuccess--" + "videoUrl="+videoUrl);
                    // Shared static that VideoPlayActivity plays from; it is set before the server
                    // report, whatever that report's outcome.
                    CommonConfig.UPLoadUrl = videoUrl;
                    reportVideo(videoUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Posts the publish request with type 1, the video address, the cached user id and the cover
     * address in both the file and cover fields; the outcome is only logged.
     */
    private void reportVideo(String videoUrl) {
        VideoPublishRequestBean bean = new VideoPublishRequestBean();
        bean.videoType = 1;
        bean.videoAddress = videoUrl;
        bean.videoUserId = UserCacheHelper.getUserId();
        bean.videoDescription = "this is test";
        bean.file = mCoverUrl;
        bean.cover = mCoverUrl;
        HttpClient.request(bean, false, new IHttpCallBack() {
            @Override
            public void success(ResponseBean responseBean) {
                Log.d(TAG, "success"+responseBean.toString());
            }

            @Override
            public void failed(ResponseBean responseBean) {
                Log.d(TAG, "failed" + responseBean.toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(mVideoPath)) {
            mVideoEditView.startPlayback();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(mVideoPath)) {
            mVideoEditView.stopPlayback();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any cover or video upload still running when the screen goes away.
        mVideoUploadManager.cancelUpload();
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {

    }

    @Override
    public void onSaveVideoCanceled() {

    }

    @Override
    public void onProgressUpdate(float percentage) {

    }

    @Override
    public void onSaveVideoSuccess(String filePath) {
        // The progress label is shown even when the upload was parked or refused for lack of a
        // token.
        upLoadVideo(filePath);
        mTvProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUploadProgress(String key, final double percent) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // percent is a fraction from 0 to 1, truncated to a whole percent; for example
                // 0.427 becomes 42 and shows "42%". The cover upload reports through this listener
                // too, so it also sets this label.
                mTvProgress.setText((int) (percent * 100) + "%");

                // The label is hidden only when percent equals exactly 1.0, which a finished cover
                // upload can also reach.
                if (1.0 == percent) { //结束
                    mTvProgress.setVisibility(View.INVISIBLE);
                }

            }
        });
    }
}
