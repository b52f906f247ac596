/*
 * Hosts the recording view and sends the user on with a video file and a cover image. A recording
 * saved by the view comes with a frame that becomes the cover, and both paths go to
 * PublicActivity; a video picked from the gallery gets a thumbnail cover and goes to
 * VideoEditActivity. Both intents use the MP4_PATH and COVER_PATH keys, which VideoEditActivity
 * reads in its onCreate. Lifecycle events are passed on to the recording view.
 */
package com.example.qiniu_lib.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.example.qiniu_lib.R;
import com.example.qiniu_lib.utils.CommonConfig;
import com.example.qiniu_lib.utils.GetPathFromUri;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.example.qiniu_lib.view.VideoRecordView;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.galtatix.module_lib.manager.ActivityManager;

import java.io.File;

/**
 * 视频录制界面
 */
public class VideoRecordActivity extends Activity implements VideoRecordView.IRecordListener {

    private static final String TAG = "VideoRecordActivity";
    private VideoRecordView mRecordView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_record);
        ActivityManager.getInstance().addView(this);
        // Role lines come from the launching intent under CommonConfig.RoleLines and are handed to
        // the record view; a missing extra passes null.
        String roleLines=getIntent().getStringExtra(CommonConfig.RoleLines);
        mRecordView = (VideoRecordView) findViewById(R.id.recordView);
        mRecordView.setIRecordListener(this);
        mRecordView.setRoleLines(roleLines);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRecordView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mRecordView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRecordView.onDestroy();
        // Child views are removed only after the recording view's own teardown has run.
        mRecordView.removeAllViews();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick for CommonConfig.ChooseVideoRequestCode is handled; any other
        // result is ignored.
        if (resultCode == RESULT_OK && requestCode == CommonConfig.ChooseVideoRequestCode) { //视频选择后进入编辑状态
            // The picked content Uri is turned into a file path; an empty path skips the edit
            // screen.
            String path = GetPathFromUri.getPath( this, data.getData());
            Log.d(TAG, "Select file: " + path);
            if (!TextUtils.isEmpty(path)) {
                // The cover is the video's thumbnail saved as a local file, and its path goes to
                // the edit screen for the cover upload.
                Bitmap coverBitmap = VideoEditUtils.getVideoThumbnail(path);
                File coverFile = VideoEditUtils.saveBitmapToLocal(coverBitmap);
                Log.d(TAG, "coverFile: " + coverFile.getPath());
                Intent intent = new Intent(VideoRecordActivity.this, VideoEditActivity.class);
                intent.putExtra("MP4_PATH", path);
                intent.putExtra("COVER_PATH", coverFile.getPath());
                startActivity(intent);
            }
        }
    }


    @Override
    public void onSaveVideoSuccess(String filePath, PLVideoFrame frame) {
        // The frame handed over with the saved recording is saved as the cover image, so no
        // thumbnail is taken here.
        File coverFile = VideoEditUtils.saveBitmapToLocal(frame.toBitmap());
        Intent intent = new Intent(this, PublicActivity.class);
        intent.putExtra("MP4_PATH", filePath);
        intent.putExtra("COVER_PATH", coverFile.getPath());
        startActivity(intent);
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
}
