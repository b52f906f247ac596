/*
 * Lists the device's local videos in a four-column grid and collects tapped items, in tap order,
 * into a horizontal strip of chosen clips. The right-hand button decides what happens next. With
 * nothing chosen it shows a toast. With one clip it opens CropActivity directly with that clip's
 * path. With several it concatenates them with the composer into Config.COMPOSE_FILE_PATH, shows a
 * progress dialog while this runs, and on success opens CropActivity with the output path.
 * Cancelling the dialog cancels the composition.
 */
package com.example.qiniu_lib.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.qiniu_lib.R;
import com.example.qiniu_lib.adapter.LocalChooseVideoAdapter;
import com.example.qiniu_lib.adapter.LocalVideoAdapter;
import com.example.qiniu_lib.dialog.CustomProgressDialog;
import com.example.qiniu_lib.entity.LocalVideoBean;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.RecordSettings;
import com.example.qiniu_lib.utils.ToastUtils;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.qiniu.pili.droid.shortvideo.PLShortVideoComposer;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.galtatix.module_lib.manager.ActivityManager;
import com.galtatix.module_lib.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 短视频拼接
 */
public class CameraFilmActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView back;
    TextView tvRight;
    RecyclerView recycler;
    RecyclerView chooseRecycler;

    /**
     * Loaded once in onCreate and handed to the grid adapter; it is never reloaded while the
     * screen is open.
     */
    private List<LocalVideoBean> mVideoList;
    private LocalChooseVideoAdapter mChooseAdapter;
    /**
     * Selection in tap order, which is also the concatenation order; tapping the same video twice
     * appends it twice.
     */
    private List<LocalVideoBean> mChooseVideoList = new ArrayList<>();

    private CustomProgressDialog mProcessingDialog;
    private PLShortVideoComposer mShortVideoComposer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_film);
        ActivityManager.getInstance().addView(this);

        back = findViewById(R.id.back);
        tvRight = findViewById(R.id.tvRight);
        recycler = findViewById(R.id.recycler);
        chooseRecycler = findViewById(R.id.chooseRecycler);

        back.setOnClickListener(this);
        tvRight.setOnClickListener(this);

        mVideoList = VideoEditUtils.getLocalVideoList(this);
        LogUtils.d(mVideoList.toString());
        LocalVideoAdapter localVideoAdapter = new LocalVideoAdapter(this, mVideoList);
        localVideoAdapter.setOnItemClick(mOnItemClick);
        //均匀分成4份排列
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(localVideoAdapter);

        //已选中的视频列表
        mChooseAdapter = new LocalChooseVideoAdapter(this);
        //水平方向显示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        chooseRecycler.setLayoutManager(linearLayoutManager);
        chooseRecycler.setAdapter(mChooseAdapter);

        // 视频处理相关
        mProcessingDialog = new CustomProgressDialog(this);
        // 参数设置及初始化
        mShortVideoComposer = new PLShortVideoComposer(this);
        // The composer is created just above, so it is never null when the user cancels the
        // dialog.
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mShortVideoComposer.cancelComposeVideos();
            }
        });

    }

    /**
     * Each tap appends the bean and passes the whole selection list to the strip adapter, so the
     * strip always mirrors mChooseVideoList.
     */
    LocalVideoAdapter.OnItemClick mOnItemClick = new LocalVideoAdapter.OnItemClick() {
        @Override
        public void onChooseClick(int position, LocalVideoBean bean) {
            mChooseVideoList.add(bean);
            mChooseAdapter.notifyDataChange(mChooseVideoList);
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tvRight) {
            // Zero, one and several chosen clips take three different paths; only the last one
            // runs the composer.
            if (mChooseVideoList.size() == 0) {
                ToastUtils.s(this, "请先添加视频");
            } else if (mChooseVideoList.size() == 1){
                // 一个视频无需拼接,直接进入裁剪
                Intent intent = new Intent(this, CropActivity.class);
                intent.putExtra("MP4_PATH", mChooseVideoList.get(0).getPath());
                startActivity(intent);
            } else {
                // Paths keep the order of mChooseVideoList, so the first tapped clip plays first
                // in the result.
                List<String> pathList = new ArrayList<>();
                for (LocalVideoBean bean : mChooseVideoList) {
                    pathList.add(bean.getPath());
                }
                PLVideoEncodeSetting setting = new PLVideoEncodeSetting(this);
                // Output size and bitrate come from fixed entries of RecordSettings' level arrays,
                // not from user input.
                setting.setEncodingSizeLevel(RecordSettings.ENCODING_SIZE_LEVEL_ARRAY[14]);
                setting.setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[2]);

                // The dialog is shown only when composeVideos reports that composition started;
                // results arrive later through mVideoSaveListener.
                if (mShortVideoComposer.composeVideos(pathList, Config.COMPOSE_FILE_PATH, setting, mVideoSaveListener)) {
                    mProcessingDialog.show();
                } else {
                    ToastUtils.s(this, "开始拼接失败！");
                }
            }
        }
    }

    // 拼接结果回调
    private PLVideoSaveListener mVideoSaveListener = new PLVideoSaveListener() {
        @Override
        public void onSaveVideoSuccess(String s) {
            mProcessingDialog.dismiss();
            //保存成功后进入裁剪
            Intent intent = new Intent(CameraFilmActivity.this, CropActivity.class);
            // s is the path of the composed file, and it is forwarded under the same "MP4_PATH"
            // key CropActivity reads.
            intent.putExtra("MP4_PATH", s);
            startActivity(intent);
        }

        @Override
        public void onSaveVideoFailed(int i) {
            // Failure is posted to the UI thread with runOnUiThread before the dialog is dismissed
            // and the error code is shown.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProcessingDialog.dismiss();
                    ToastUtils.toastErrorCode(CameraFilmActivity.this, i);
                }
            });
        }

        @Override
        public void onSaveVideoCanceled() {
            mProcessingDialog.dismiss();
        }

        @Override
        public void onProgressUpdate(final float v) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The fraction is scaled to a whole percent, so 0.425 becomes 42.
                    mProcessingDialog.setProgress((int) (100 * v));
                }
            });
        }
    };

}
