/*
 * Plays the video passed under "MP4_PATH" in a looping player and lays six thumbnails along a
 * strip. Two handles dragged over the strip pick the part of the video to keep. When a handle is
 * released, its centre position is turned into a fraction of the strip and then into begin and end
 * times in milliseconds. The crop button either publishes the original file unchanged, when the
 * whole video is selected, or trims the selection in FAST mode into Config.TRIM_FILE_PATH. In both
 * cases it then opens PublicActivity with the video path and a cover image saved from a thumbnail.
 * mMediaFile is shared by the thumbnail task and onDestroy, and each of them synchronizes on it.
 */
package com.example.qiniu_lib.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.qiniu_lib.R;
import com.example.qiniu_lib.dialog.CustomProgressDialog;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.ToastUtils;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.galtatix.module_lib.manager.ActivityManager;
import com.galtatix.module_lib.utils.ToastUtil;

import java.io.File;

/**
 * @Description 视频裁剪
 */
public class CropActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView back;
    TextView tvRight;
    PLVideoTextureView mPLVideoView;
    RelativeLayout container;

    LinearLayout mFrameListView;
    private ImageView mLeft;
    private ImageView mRight;
    private PLShortVideoTrimmer mShortVideoTrimmer;
    private CustomProgressDialog mProcessingDialog;
    private RelativeLayout mFrameContainer;
    /**
     * Equals frameWidth * SLICE_COUNT, which can be a few pixels shorter than the strip; for a
     * 1000 px strip it is 166 * 6 = 996. It stays 0 until the first layout, and calculateRange
     * divides by it.
     */
    private int mSlicesTotalLength;
    private PLMediaFile mMediaFile;
    /**
     * The handles' starting X positions, captured after layout. The handle-update methods treat
     * them as the outer limits.
     */
    private float mMinX;
    private float mMaxX;
    /**
     * Read once from mMediaFile; every selection is a fraction of this value.
     */
    private long mDurationMs;
    private File mCoverFile;
    /**
     * 视频完整路径
     */
    private String mVideoPath;
    /**
     * 裁剪的开始时间
     */
    private long mSelectedBeginMs;
    /**
     * 裁剪的结束时间
     */
    private long mSelectedEndMs;

    /**
     * Number of thumbnails, and also the number of equal parts the strip width is split into.
     */
    private static final int SLICE_COUNT = 6;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        ActivityManager.getInstance().addView(this);

        back = findViewById(R.id.back);
        tvRight = findViewById(R.id.tvRight);
        mPLVideoView = findViewById(R.id.PLVideoView);
        mFrameListView = findViewById(R.id.video_frame_list);
        container = findViewById(R.id.container);
        mLeft = findViewById(R.id.iv_left);
        mRight = findViewById(R.id.iv_right);
        mFrameContainer = findViewById(R.id.rl_video_frame_container);

        back.setOnClickListener(this);
        tvRight.setOnClickListener(this);

        mVideoPath = getIntent().getStringExtra("MP4_PATH");
        mPLVideoView.setDisplayAspectRatio(1);
        mProcessingDialog = new CustomProgressDialog(this);
        // Cancelling the dialog stops a trim in progress through the trimmer created in
        // initVideoFrameList.
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mShortVideoTrimmer.cancelTrim();
            }
        });
        // 初始化裁剪图片列表
        initVideoFrameList();

        if (!TextUtils.isEmpty(mVideoPath)) {
            mPLVideoView.setVideoPath(mVideoPath);
            mPLVideoView.setLooping(true);
            mPLVideoView.start();
        } else {
            ToastUtils.s(this, "视频为空，请重新选择");
            finish();
        }
    }

    /**
     * 初始化裁剪图片列表
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initVideoFrameList() {
        // Posting defers the read until after layout, when getX returns the handles' real
        // positions instead of 0.
        mRight.post(new Runnable() {
            @Override
            public void run() {
                mMinX = mLeft.getX();
                mMaxX = mRight.getX();
            }
        });
        // event.getX is relative to the handle itself, so every move event shifts the handle by
        // the finger's offset. Returning true keeps MOVE and UP events coming, and the time range
        // is only recomputed on UP.
        mLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                final float x = event.getX();
                updateHandlerLeftPosition(x);
                if (action == MotionEvent.ACTION_UP) {
                    calculateRange();
                }
                return true;
            }
        });
        mRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                final float x = event.getX();
                updateHandlerRightPosition(x);
                if (action == MotionEvent.ACTION_UP) {
                    calculateRange();
                }
                return true;
            }
        });
        mShortVideoTrimmer = new PLShortVideoTrimmer(this, mVideoPath, Config.TRIM_FILE_PATH);
        // 获取视频文件信息（时长、旋转值、关键帧等）
        mMediaFile = new PLMediaFile(mVideoPath);
        mDurationMs = mMediaFile.getDurationMs(); // 获取视频的时长
        mSelectedEndMs = mDurationMs;     // 默认选择全部视频
        // Waits until the strip has a measured width, then unregisters itself so the thumbnails
        // are built only once.
        mFrameListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mFrameListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // For a 720 px strip each square thumbnail is 120 px.
                final int frameWidth = mFrameListView.getWidth() / SLICE_COUNT; // 缩略图宽度为总宽度平分为 SLICE_COUNT 份
                final int frameHeight = frameWidth;
                mSlicesTotalLength = frameWidth * SLICE_COUNT;

                // 按照平分的位置来获取预览图，显示在视频轨道上
                new AsyncTask<Void, PLVideoFrame, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        for (int i = 0; i < SLICE_COUNT; i++) {
                            // Samples at i/6 of the duration; for 12000 ms this gives 0, 2000,
                            // 4000, 6000, 8000 and 10000, so the last frame is never sampled.
                            long timeMs = (long) (1.0f * i / SLICE_COUNT * mDurationMs);
                            // Decoding runs off the UI thread. Each frame is published on its own,
                            // so thumbnails appear as they load. It holds the file's lock, which
                            // onDestroy takes to release it, and stops once the screen is gone.
                            PLVideoFrame videoFrame;
                            synchronized (mMediaFile) {
                                if (isDestroyed()) {
                                    break;
                                }
                                videoFrame = mMediaFile.getVideoFrameByTime(timeMs, true, frameWidth, frameHeight);
                            }
                            // A frame can be null, and onProgressUpdate skips those, leaving fewer
                            // than six tiles.
                            publishProgress(videoFrame);
                        }
                        return null;
                    }
                    @Override
                    protected void onProgressUpdate(PLVideoFrame... values) {
                        super.onProgressUpdate(values);
                        PLVideoFrame videoFrame = values[0];
                        if (videoFrame != null) {
                            View frameContainer = LayoutInflater.from(CropActivity.this).inflate(R.layout.item_frame, null);
                            // The bitmap is rotated by the frame's rotation. The 1 dp margin goes
                            // on the left and right for 90 and 270 degrees, and on the top and
                            // bottom otherwise.
                            int rotation = videoFrame.getRotation();
                            ImageView thumbnail = frameContainer.findViewById(R.id.thumbnail);
                            thumbnail.setImageBitmap(videoFrame.toBitmap());
                            thumbnail.setRotation(rotation);

                            FrameLayout.LayoutParams ivLp = (FrameLayout.LayoutParams) thumbnail.getLayoutParams();
                            float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, getResources().getDisplayMetrics());
                            if (rotation == 90 || rotation == 270) {
                                ivLp.leftMargin = ivLp.rightMargin = (int) margin;
                            } else {
                                ivLp.topMargin = ivLp.bottomMargin = (int) margin;
                            }
                            thumbnail.setLayoutParams(ivLp);

                            // 每个缩略图宽度为平分后的宽度，高度填满
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(frameWidth, -1);
                            mFrameListView.addView(frameContainer, lp);
                        }
                    }
                }.execute();
            }
        });
    }

    //左右滑块滑动后不覆盖中间部分
    private void updateHandlerLeftPosition(float x) {
        // A positive x moves the handle right. At or left of mMinX the margin is set absolutely to
        // x, floored at 0. When the gap to the right handle is no wider than this handle, only
        // leftward moves apply. Otherwise x is added to the margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLeft.getLayoutParams();
        if (mLeft.getX() <= mMinX) {
            params.leftMargin = x > 0 ? (int) x : 0;
        } else if (mLeft.getX() - mRight.getX() >= -mLeft.getWidth()) {
            params.leftMargin = x > 0 ? params.leftMargin : params.leftMargin + (int) x;
        } else {//正常滑动
            params.leftMargin = params.leftMargin + (int) x;
        }
        mLeft.setLayoutParams(params);
    }

    private void updateHandlerRightPosition(float x) {
        // Mirrors the left handle, using rightMargin, which shrinks as the finger moves right. At
        // mMaxX only leftward moves apply, and when the gap to the left handle is too narrow only
        // rightward moves apply.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRight.getLayoutParams();
        if (mRight.getX() >= mMaxX) {
            params.rightMargin = x > 0 ? 0 : (int) -x;
        } else if (mRight.getX() - mLeft.getX() <= mRight.getWidth()) {
            params.rightMargin = x < 0 ? params.rightMargin : params.rightMargin - (int) x;
        } else {
            params.rightMargin = params.rightMargin - (int) x;
        }
        mRight.setLayoutParams(params);
    }

    private void calculateRange() {
        // Example: the strip at x 20, the left handle at x 140 and 40 px wide, and a total of 600
        // px give (140 + 20 - 20) / 600 = 0.233. Over 30000 ms that is 7000 ms.
        float beginWeight = (mLeft.getX() + mLeft.getWidth() / 2 - mFrameListView.getX()) * 1.f / mSlicesTotalLength;
        float endWeight = (mRight.getX() + mRight.getWidth() / 2 - mFrameListView.getX()) * 1.f / mSlicesTotalLength;

        // A handle's centre can sit outside the strip, so each fraction is held within 0 to 1.
        beginWeight = clamp(beginWeight);
        endWeight = clamp(endWeight);
        mSelectedBeginMs = (long) (beginWeight * mDurationMs);
        mSelectedEndMs = (long) (endWeight * mDurationMs);

        //提示已选择的视频时长
        ToastUtil.showShortToast("已选择" + (int) ((mSelectedEndMs - mSelectedBeginMs) / 1000) + "秒");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tvRight) {
            onCropClick();
        }
    }

    // 视频裁剪
    private void onCropClick() {
        // 如果裁剪时间为整个视频,直接发布
        if (mDurationMs == mSelectedEndMs && mSelectedBeginMs == 0) {
            Intent intent = new Intent(CropActivity.this, PublicActivity.class);
            intent.putExtra("MP4_PATH", mVideoPath);
            // The cover is a thumbnail of the untouched file, written to local storage, and its
            // path is passed along with the video.
            Bitmap bitmap = VideoEditUtils.getVideoThumbnail(mVideoPath);
            File file = VideoEditUtils.saveBitmapToLocal(bitmap);
            intent.putExtra("COVER_PATH", file.getPath());
            startActivity(intent);
        } else {
            mProcessingDialog.show();
            // Trimming runs asynchronously; the listener below dismisses the dialog in every
            // outcome.
            mShortVideoTrimmer.trim(mSelectedBeginMs, mSelectedEndMs, PLShortVideoTrimmer.TRIM_MODE.FAST,
                    new PLVideoSaveListener() {
                @Override
                public void onSaveVideoSuccess(String s) {
                    mProcessingDialog.dismiss();
                    Intent intent = new Intent(CropActivity.this, PublicActivity.class);
                    intent.putExtra("MP4_PATH", s);
                    //通过视频初始化Bitmap,再通过Bitmap生成File
                    Bitmap bitmap = VideoEditUtils.getVideoThumbnail(s);
                    File file = VideoEditUtils.saveBitmapToLocal(bitmap);
                    intent.putExtra("COVER_PATH", file.getPath());
                    startActivity(intent);
                }

                @Override
                public void onSaveVideoFailed(int i) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mProcessingDialog.dismiss();
                            ToastUtils.toastErrorCode(CropActivity.this, i);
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
                            // The fraction is shown as a whole percent, the same way the
                            // composition screen shows it.
                            mProcessingDialog.setProgress((int) (100 * v));
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here, and starting again in onResume, keeps the player in step with the screen
        // being visible.
        mPLVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPLVideoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPLVideoView.stopPlayback();
        container.removeAllViews();
        if (mShortVideoTrimmer != null) {
            mShortVideoTrimmer.destroy();
        }
        if (mMediaFile != null) {
            // Releasing the file while holding its lock means it can never happen in the middle of
            // a thumbnail decode on the background task.
            synchronized (mMediaFile) {
                mMediaFile.release();
            }
        }
    }

    /**
     * Limits a fraction to the range 0 to 1, so -0.05 becomes 0 and 1.1 becomes 1.
     */
    private float clamp(float value) {
        if (value < 0) {
            return 0;
        }
        if (value > 1) {
            return 1;
        }
        return value;
    }
}
