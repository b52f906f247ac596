/*
 * Start screen offering four destinations: video play, video edit, video record and list play.
 * Each public handler first calls isPermissionOK and starts its activity through jumpToActivity
 * only when that returns true; otherwise the user only sees a toast.
 */
package com.example.qiniu_lib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.example.qiniu_lib.R;
import com.example.qiniu_lib.utils.PermissionChecker;
import com.example.qiniu_lib.utils.ToastUtils;

public class MainActivity extends Activity {
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * On API 23 and above the result comes from PermissionChecker. Below 23 it is always true,
     * since runtime permission checks only exist from API 23 on.
     */
    private boolean isPermissionOK() {
        PermissionChecker mPermissionChecker = new PermissionChecker(this);
        boolean isPermissionOK = true;
        if (Build.VERSION.SDK_INT >= 23 && !mPermissionChecker.checkPermission()) {
            isPermissionOK = false;
        }
        if (!isPermissionOK) {
            ToastUtils.s(this, "Some permissions is not approved !!!");
        }
        return isPermissionOK;
    }

    // 视频播放
    public void onClickPlayVideo(View v) {
        if (!isPermissionOK()) {
            return;
        }
        jumpToActivity(VideoPlayActivity.class);
    }

    // 视频编辑
    public void onClickEditVideoNew(View v) {
        if (!isPermissionOK()) {
            return;
        }
        jumpToActivity(VideoEditActivity.class);
    }

    // 视频录制
    public void onClickRecordVideoNew(View v) {
        if (!isPermissionOK()) {
            return;
        }
        jumpToActivity(VideoRecordActivity.class);
    }

    public void onClickPlayListVideo(View view) {
        if (!isPermissionOK()) {
            return;
        }
        jumpToActivity(VideoListPlayActivity.class);
    }

    /**
     * Starts the target with an explicit intent and no extras.
     */
    private void jumpToActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }
}
