/*
 * Wraps a PLShortVideoRecorder in a full-screen layout with camera preview, speed labels and
 * section controls, so the user can record several sections and concatenate them into one video.
 * Each tap on the record button alternates between beginSection and endSection. After each
 * section, the running wall-clock total and the running output-time total are pushed onto two
 * parallel stacks, which the progress bar and the recorder's delete callback read back. Recorder
 * callbacks change views only through runOnUiThread on the hosting Activity. A 15-second output
 * threshold, kept in the concat icon's selected state, gates manual concatenation. The saved path
 * and a captured frame go to an IRecordListener, and the host must forward onResume, onPause and
 * onDestroy.
 */
package com.example.qiniu_lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.R;
import com.example.qiniu_lib.activity.CameraFilmActivity;
import com.example.qiniu_lib.dialog.RoleLinesDialog;
import com.example.qiniu_lib.utils.CommonConfig;
import com.example.qiniu_lib.utils.RecordDefaultConfig;
import com.example.qiniu_lib.utils.RecordSettings;
import com.example.qiniu_lib.utils.ToastUtils;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;
import com.galtatix.module_lib.utils.ToastUtil;

import java.util.Stack;

/**
 * Registered as the click listener for every control in the inflated layout; onClick dispatches on
 * the view id.
 */
public class VideoRecordView extends RelativeLayout implements View.OnClickListener {

    private String TAG = "RecordView";

    private GLSurfaceView mPreview;

    private ImageView mIvRecord;

    private LinearLayout mIvDelete; //回删按钮
    private LinearLayout mIvConcat; //拼接按钮

    private LinearLayout mIvChoose; //选择视频按钮

    private ImageView mIvRecordOpera;//剧本按钮

    private ImageView mIvBeauty; //美颜按钮

    private TextView mTvBeauty;//美颜文本

    /**
     * Passed to prepare as the initial beauty state and flipped by the beauty button, which then
     * rebuilds the setting from it.
     */
    private boolean mIsBeautyEnable = true;//默认美颜开

    private Context mContext;

    private TextView mSpeedTextView;

    private RecordDefaultConfig mMRecordConfig;

    private SectionProgressBar mSectionProgressBar;

    private PLRecordSetting mRecordSetting;

    /**
     * True only between a successful beginSection and the matching endSection in startRecord;
     * camera switching is refused while it is set.
     */
    private boolean mSectionBegan;

    /**
     * Multiplier taken from RecordSettings.RECORD_SPEED_ARRAY; output time is computed as
     * wall-clock time divided by this value.
     */
    private double mRecordSpeed;

    /**
     * Wall-clock time at beginSection, subtracted in startRecord to get the section length.
     */
    private long mSectionBeginTSMs;

    private ImageView mDelete;

    private ImageView mChoose;

    private ImageView mConcat;

    private TextView mTvCameraState;

    /**
     * Only drives the front/back label text; it starts true and flips on every successful switch
     * request.
     */
    private boolean mIsCameraFrontState = true;

    /**
     * Cumulative wall-clock recording time after each finished section, so the top is the total so
     * far; it is pushed and popped together with mDurationVideoStack to keep both the same size.
     */
    private Stack<Long> mDurationRecordStack = new Stack<>();

    /**
     * Cumulative output duration after each finished section; the top feeds the concat threshold
     * and the progress-bar break points.
     */
    private Stack<Double> mDurationVideoStack = new Stack<>();

    private int mScreenWidth;

    private int mScreenHeight;

    /**
     * Written from onSectionRecording and updateRecordingPercentageView; startRecord uses a value
     * above zero to choose between showing delete and showing choose-video.
     */
    private long mRecordDuration;//当前录制时长

    private TextView mTvTime;

    /**
     * Passed to RoleLinesDialog as is; it stays null unless setRoleLines is called before the
     * script button is tapped.
     */
    private String mRoleLines;

    /**
     * 录制类 短视频录制
     */
    private PLShortVideoRecorder mShortVideoRecorder;

    public VideoRecordView(Context context) {
        super(context);
    }

    /**
     * mContext must be set before initView, which inflates with it. initView must run before init,
     * because prepare and the progress-bar setup dereference mPreview and mSectionProgressBar,
     * which only initView assigns.
     */
    public VideoRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        init();
    }

    /**
     * May stay null; every save callback checks it before forwarding.
     */
    private IRecordListener mIRecordListener;

    public void setIRecordListener(IRecordListener IRecordListener) {
        mIRecordListener = IRecordListener;
    }

    public void setRoleLines(String roleLines) {
        mRoleLines = roleLines;
    }

    private void init() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        mScreenWidth = outMetrics.widthPixels;
        mScreenHeight = outMetrics.heightPixels;
        Log.e("display", "width=" + mScreenWidth + ",height=" + mScreenHeight);

        mShortVideoRecorder = new PLShortVideoRecorder();

        mMRecordConfig = new RecordDefaultConfig();

        // The state listener is attached before prepare, so section and completion callbacks reach
        // this view from the start.
        mShortVideoRecorder.setRecordStateListener(mPLRecordStateListener);
        //设置录制的一些属性，包括片段的最大时长、录制的视频分辨率、存储路径等
        mRecordSetting = mMRecordConfig.getRecordSetting();

        //视频预览、音视频编码等参数配置
        mShortVideoRecorder.prepare(mPreview, mMRecordConfig.getCameraSetting(mScreenWidth),
                mMRecordConfig.getMicrophoneSetting(), mMRecordConfig.getVideoEncodeSetting(mContext),
                mMRecordConfig.getAudioEncodeSetting(), mMRecordConfig.getFaceBeautySetting(mIsBeautyEnable),
                mRecordSetting);

        // Index 2 is the same index the normal speed label sends in onClick, and mSpeedTextView
        // starts as that label, so the highlighted label matches the starting speed.
        mRecordSpeed = RecordSettings.RECORD_SPEED_ARRAY[2];
        mShortVideoRecorder.setRecordSpeed(mRecordSpeed);

        //设置进度条的前进速度
        mSectionProgressBar.setProceedingSpeed(mRecordSpeed);
        //设置总时长
        mSectionProgressBar.setTotalTime(mContext, mRecordSetting.getMaxRecordDuration());
        //设置第一个分割点的时间
        mSectionProgressBar.setFirstPointTime(15000);
    }

    private void initView() {
        //根据xml文件创建View
        View videoContainer = LayoutInflater.from(mContext).inflate(R.layout.item_custom_record, null);
        mPreview = videoContainer.findViewById(R.id.preview);

        ImageView switchCameraBtn = videoContainer.findViewById(R.id.switch_camera);

        TextView superSlowSpeedTextView = videoContainer.findViewById(R.id.super_slow_speed_text);

        TextView slowSpeedTextView = videoContainer.findViewById(R.id.slow_speed_text);

        TextView normalSpeedTextView = videoContainer.findViewById(R.id.normal_speed_text);

        TextView fastSpeedTextView = videoContainer.findViewById(R.id.fast_speed_text);

        TextView superFastSpeedTextView = videoContainer.findViewById(R.id.super_fast_speed_text);

        ImageView iv_back = videoContainer.findViewById(R.id.iv_back);

        mIvRecord = videoContainer.findViewById(R.id.record);

        mIvDelete = videoContainer.findViewById(R.id.delete);

        mIvConcat = videoContainer.findViewById(R.id.concat);

        mIvChoose = videoContainer.findViewById(R.id.choose_video);

        mIvBeauty = videoContainer.findViewById(R.id.iv_beauty);

        mTvBeauty = videoContainer.findViewById(R.id.tv_beauty);

        mTvTime = videoContainer.findViewById(R.id.tv_record_time);

        mIvRecordOpera = videoContainer.findViewById(R.id.iv_record_opera);

        // The button's selected state mirrors the starting beauty flag so the icon matches the
        // recorder setup.
        mIvBeauty.setSelected(mIsBeautyEnable);

        //顶部栏
        mDelete = videoContainer.findViewById(R.id.iv_delete);

        mChoose = videoContainer.findViewById(R.id.iv_choose);

        mConcat = videoContainer.findViewById(R.id.iv_concat);

        mTvCameraState = videoContainer.findViewById(R.id.camera_state);

        mSectionProgressBar = videoContainer.findViewById(R.id.record_progressbar);

        mSpeedTextView = normalSpeedTextView;

        switchCameraBtn.setOnClickListener(this);
        superSlowSpeedTextView.setOnClickListener(this);
        slowSpeedTextView.setOnClickListener(this);
        normalSpeedTextView.setOnClickListener(this);
        fastSpeedTextView.setOnClickListener(this);
        superFastSpeedTextView.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        mIvRecord.setOnClickListener(this);
        mIvBeauty.setOnClickListener(this);

        //顶部栏
        mDelete.setOnClickListener(this);

        mChoose.setOnClickListener(this);

        mConcat.setOnClickListener(this);
        mIvRecordOpera.setOnClickListener(this);

        // Video_Type 0 shows the script button and 1 shows choose-video; any other value hides
        // both.
        mIvRecordOpera.setVisibility(CommonConfig.Video_Type == 0 ? VISIBLE : GONE);
        mIvChoose.setVisibility(CommonConfig.Video_Type == 1 ? VISIBLE : GONE);

        //视频预览界面添加自定义布局view
        addSubView(videoContainer);
    }

    //视频预览界面添加自定义布局view
    private void addSubView(View view) {
        this.addView(view, new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        ));
    }

    PLRecordStateListener mPLRecordStateListener = new PLRecordStateListener() {

        @Override
        public void onReady() {

        }

        @Override
        public void onError(final int code) {
            // Error codes are turned into a toast on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.toastErrorCode(mContext, code);
                }
            });
        }

        @Override
        public void onDurationTooShort() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.s(mContext, "该视频段太短了");
                }
            });
        }

        @Override
        public void onRecordStarted() {
            // The watermark is set again at every section start, along with camera switch and
            // resume.
            addWaterMark();
        }

        @Override
        public void onRecordStopped() {
        }

        @Override
        public void onSectionRecording(long recordDurationMs, final long videoDurationMs, int sectionCount) {
            // Stored directly on the callback's thread; only the label update is posted to the UI
            // thread.
            mRecordDuration = videoDurationMs;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTvTime.setText(VideoEditUtils.getTimeShort(videoDurationMs, "mm : ss"));
                }
            });
        }

        @Override
        public void onSectionIncreased(long incDurationMs, long totalDurationMs, int sectionCount) {
            // Reads the cumulative output time from the top of mDurationVideoStack, which
            // startRecord pushes before calling endSection, rather than using totalDurationMs. If
            // the increment scaled by speed plus that total reaches the maximum, the value is
            // clamped to the maximum. Example: maximum 30000, speed 1.0, top 25000, increment 6000
            // gives 31000, so 30000 is passed on.
            double videoSectionDuration = mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek();
            double incDuration = incDurationMs;
            if (incDuration / mRecordSpeed + videoSectionDuration >= mRecordSetting.getMaxRecordDuration()) {
                videoSectionDuration = mRecordSetting.getMaxRecordDuration();
            }
            Log.d(TAG, "videoSectionDuration: " + videoSectionDuration + "; incDuration: " + incDurationMs);
            onSectionCountChanged(sectionCount, (long) videoSectionDuration);
        }

        @Override
        public void onSectionDecreased(long decDurationMs, long totalDurationMs, int sectionCount) {
            // The last break point is removed and both stacks are popped, keeping them in step
            // with the recorder's section list. The new top, or 0 when empty, then drives the
            // delete/concat state and the time label.
            mSectionProgressBar.removeLastBreakPoint();

            if (!mDurationVideoStack.isEmpty()) {
                mDurationVideoStack.pop();
            }
            if (!mDurationRecordStack.isEmpty()) {
                mDurationRecordStack.pop();
            }

            double duration = mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek();
            long videoDurationMs = (long) duration;
            onSectionCountChanged(sectionCount, videoDurationMs);
            updateRecordingPercentageView(sectionCount, videoDurationMs);
        }

        @Override
        public void onRecordCompleted() {
            // Reaching the total duration concatenates automatically, using the same save listener
            // as the manual concat button.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.s(mContext, "已达到拍摄总时长");
                    mShortVideoRecorder.concatSections(mPLVideoSaveListener);
                }
            });
        }
    };

    //录制界面时添加创建添加水印对象 调用setWatermark(setting)
    private void addWaterMark() {
        // Applied only when the cached user preference enables watermarks and the recorder exists.
        if (UserCacheHelper.waterMarkEnable() && mShortVideoRecorder != null) {
            PLWatermarkSetting watermarkSetting = new PLWatermarkSetting();
            watermarkSetting.setAlpha(255);
            watermarkSetting.setResourceId(R.mipmap.watermark1);
            watermarkSetting.setPosition(0.09f, 0.06f);
            mShortVideoRecorder.setWatermark(watermarkSetting);
        }
    }

    PLVideoSaveListener mPLVideoSaveListener = new PLVideoSaveListener() {
        @Override
        public void onSaveVideoSuccess(final String savedPath) {
            Log.d(TAG, "onSaveVideoSuccess: " + savedPath);
            // Success is not reported until a frame has been captured, so the listener receives
            // the path and the frame together.
            mShortVideoRecorder.captureFrame(new PLCaptureFrameListener() {
                @Override
                public void onFrameCaptured(PLVideoFrame capturedFrame) {
                    if (mIRecordListener != null)
                        mIRecordListener.onSaveVideoSuccess(savedPath, capturedFrame);
                }
            });
        }

        @Override
        public void onSaveVideoFailed(int errorCode) {
            Log.d(TAG, "onSaveVideoFailed: " + errorCode);
            if (mIRecordListener != null)
                mIRecordListener.onSaveVideoFailed(errorCode);
        }

        @Override
        public void onSaveVideoCanceled() {
            Log.d(TAG, "onSaveVideoCanceled");
            if (mIRecordListener != null)
                mIRecordListener.onSaveVideoCanceled();
        }

        @Override
        public void onProgressUpdate(float percentage) {
            Log.d(TAG, "onProgressUpdate: " + percentage);
            if (mIRecordListener != null)
                mIRecordListener.onProgressUpdate(percentage);
        }
    };
    /**
     * View的一些点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Both this cast and runOnUiThread require the hosting context to be an Activity.
        if (v.getId() == R.id.iv_back) {
            ((Activity) mContext).finish();
        } else if (v.getId() == R.id.switch_camera) {
            // Switching is blocked while a section is open; the tap is answered with a toast.
            if (mSectionBegan) {
                ToastUtils.s(mContext, "录制过程中请不要切换摄像头");
                return;
            }
            mShortVideoRecorder.switchCamera();
            mIsCameraFrontState = !mIsCameraFrontState;
            mTvCameraState.setText(mIsCameraFrontState ? "前置" : "后置");
            // The watermark is reapplied after switching cameras.
            addWaterMark();
        } else if (v.getId() == R.id.super_slow_speed_text) {
            updateSpeedTextView(v, 0);
        } else if (v.getId() == R.id.slow_speed_text) {
            updateSpeedTextView(v, 1);
        } else if (v.getId() == R.id.normal_speed_text) {
            updateSpeedTextView(v, 2);
        } else if (v.getId() == R.id.fast_speed_text) {
            updateSpeedTextView(v, 3);
        } else if (v.getId() == R.id.super_fast_speed_text) {
            updateSpeedTextView(v, 4);
        } else if (v.getId() == R.id.iv_beauty) {
            //开启美颜
            mIsBeautyEnable = !mIsBeautyEnable;
            PLFaceBeautySetting faceBeautySetting = mMRecordConfig.getFaceBeautySetting(mIsBeautyEnable);
            mShortVideoRecorder.updateFaceBeautySetting(faceBeautySetting);
            mIvBeauty.setSelected(mIsBeautyEnable);
            mTvBeauty.setText(mIsBeautyEnable ? "美颜开" : "美颜关");
        } else if (v.getId() == R.id.iv_delete) {
            //删除最后一段视频
            if (!mShortVideoRecorder.deleteLastSection()) {
                ToastUtils.s(mContext, "回删视频段失败");
            } else {
                ToastUtils.s(mContext, "回删视频段成功");
            }
        } else if (v.getId() == R.id.iv_concat) {
            //开启合并
            //至少15s才能合并
            if (!mConcat.isSelected()) {
                ToastUtil.showShortToast("视频长度最少为15s,请继续录制");
                return;
            } else {
                mShortVideoRecorder.concatSections(mPLVideoSaveListener);
            }
        } else if (v.getId() == R.id.record) {
            //开启录制
            startRecord();
        } else if (v.getId() == R.id.iv_choose) {
            //选择视频
            Intent intent = new Intent(mContext, CameraFilmActivity.class);
            mContext.startActivity(intent);
        } else if (v.getId() == R.id.iv_record_opera) {
            //剧本
            mIvRecordOpera.setImageResource(R.mipmap.record_opera_check);
            RoleLinesDialog roleLinesDialog = new RoleLinesDialog(mContext, mRoleLines);
            roleLinesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mIvRecordOpera.setImageResource(R.mipmap.record_opera);
                }
            });
            roleLinesDialog.show();
        }
    }

    /**
     * 拍摄速度选择的view
     *
     * @param v
     * @param speedLevel
     */
    private void updateSpeedTextView(View v, int speedLevel) {
        // Once anything is recorded, a speed change is refused unless the encode setting has
        // constant frame rate and the record setting has variable speed both enabled.
        if (!(mMRecordConfig.getVideoEncodeSetting(mContext).IsConstFrameRateEnabled() && mRecordSetting.IsRecordSpeedVariable())
                && mSectionProgressBar.isRecorded()) {
            //变帧率模式下，拍摄中途不能修改拍摄倍数
            ToastUtils.s(mContext, "变帧率模式下，无法在拍摄中途修改拍摄倍数！");
            return;
        }

        // The previously highlighted label is reset before the tapped one is highlighted.
        if (mSpeedTextView != null) {
            mSpeedTextView.setTextColor(getResources().getColor(R.color.speedTextNormal));
        }
        TextView textView = (TextView) v;
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        mSpeedTextView = textView;
        mRecordSpeed = RecordSettings.RECORD_SPEED_ARRAY[speedLevel];
        mShortVideoRecorder.setRecordSpeed(mRecordSpeed);

        // With both modes on, the bar advances at the chosen speed, and the maximum and first
        // point stay at 30 s and 15 s of output. Otherwise both scale with speed. For example, a
        // speed of 2.0 gives a maximum of 60000 and a first point of 30000.
        if (mRecordSetting.IsRecordSpeedVariable() && mMRecordConfig.getVideoEncodeSetting(mContext).IsConstFrameRateEnabled()) {//固定帧率模式
            mSectionProgressBar.setProceedingSpeed(mRecordSpeed);
            mRecordSetting.setMaxRecordDuration(30 * 1000);
            mSectionProgressBar.setFirstPointTime(15000);
        } else {
            mRecordSetting.setMaxRecordDuration((long) (mRecordSpeed * 30000));
            mSectionProgressBar.setFirstPointTime((long) (mRecordSpeed * 15000));
        }
        // The bar's total is refreshed from whichever maximum the branch above set.
        mSectionProgressBar.setTotalTime(mContext, mRecordSetting.getMaxRecordDuration());
    }

    /**
     * 开始或结束一段视频录制
     */
    private void startRecord() {
        // The flag and start time are set only when beginSection succeeds, so a failed start
        // leaves the view idle.
        if (!mSectionBegan) {
            if (mShortVideoRecorder.beginSection()) {
                mSectionBegan = true;
                mSectionProgressBar.setCurrentState(SectionProgressBar.State.START);
                mSectionBeginTSMs = System.currentTimeMillis();
            } else {
                ToastUtils.s(mContext, "无法开始视频段录制");
            }
        } else {
            // Example: at speed 2.0, a 6000 ms section is 3000 ms of output; with a previous
            // output top of 10000, 13000 is pushed.
            long sectionDurationMs = System.currentTimeMillis() - mSectionBeginTSMs;
            long totalRecordDurationMs = (mDurationRecordStack.isEmpty() ? 0 : mDurationRecordStack.peek()) + sectionDurationMs;
            double sectionVideoDurationMs = sectionDurationMs;
            sectionVideoDurationMs = sectionVideoDurationMs / mRecordSpeed;
            double totalVideoDurationMs = (mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek()) + sectionVideoDurationMs;

            // Both stacks are pushed before endSection, so onSectionIncreased can read the updated
            // top.
            mDurationRecordStack.push(totalRecordDurationMs);
            mDurationVideoStack.push(totalVideoDurationMs);

            // Break points are placed in output time when speed is variable, and in wall-clock
            // time otherwise.
            if (mRecordSetting.IsRecordSpeedVariable()) {
                Log.d(TAG, "SectionRecordDuration: " + sectionDurationMs + "; sectionVideoDuration: " +
                        sectionVideoDurationMs + "; totalVideoDurationMs: " + totalVideoDurationMs + "Section count: " + mDurationVideoStack.size());
                mSectionProgressBar.addBreakPointTime((long) totalVideoDurationMs);
            } else {
                mSectionProgressBar.addBreakPointTime(totalRecordDurationMs);
            }
            mSectionProgressBar.setCurrentState(SectionProgressBar.State.PAUSE);
            mShortVideoRecorder.endSection();
            mSectionBegan = false;
        }
        // While recording, delete, choose-video and concat are hidden; after stopping they are
        // re-shown, then adjusted below.
        mIvRecord.setSelected(mSectionBegan);
        mIvDelete.setVisibility(mSectionBegan ? GONE : VISIBLE);
        mIvChoose.setVisibility(mSectionBegan ? GONE : CommonConfig.Video_Type == 1 ? VISIBLE : GONE);
        mIvConcat.setVisibility(mSectionBegan ? GONE : VISIBLE);
        //录制结束 判断是否还有视频，没有视频的话就显示 选择视频 否则不显示
        if (!mSectionBegan) {
            // With any recorded duration, delete is shown and choose-video hidden. With none,
            // choose-video returns only for Video_Type 1.
            if (mRecordDuration > 0) {
                mIvDelete.setVisibility(VISIBLE);
                mIvChoose.setVisibility(GONE);
            } else {
                mIvDelete.setVisibility(GONE);
                if (CommonConfig.Video_Type == 1)
                    mIvChoose.setVisibility(VISIBLE);
            }
        }
    }

    private void runOnUiThread(Runnable r) {
        // Without a context, the runnable is dropped and never runs.
        if (mContext == null) {
            return;
        }
        ((Activity) mContext).runOnUiThread(r);
    }

    private void onSectionCountChanged(final int count, final long totalTimeMs) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Delete is enabled for any section. Concat is selected at 15000 ms of output, the
                // flag checked by the concat click handler.
                mDelete.setEnabled(count > 0);
                mConcat.setSelected(totalTimeMs >= 15000);
            }
        });
    }

    private void updateRecordingPercentageView(final int count, final long currentDuration) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRecordDuration = currentDuration;
                mTvTime.setText(VideoEditUtils.getTimeShort(currentDuration, "mm : ss"));
                // With no sections left, the label is forced to zero and delete and concat are
                // hidden, overriding the formatted time set just above.
                if (count == 0) {
                    //当没有录制时，翻牌计数器重置
                    mTvTime.setText("00 : 00");
                    if (CommonConfig.Video_Type == 1)
                        mIvChoose.setVisibility(VISIBLE);
                    mIvDelete.setVisibility(GONE);
                    mIvConcat.setVisibility(GONE);
                    mRecordDuration = 0;
                }
            }
        });
    }

    /**
     * 显示以及隐藏 并非销毁
     */

    public void onResume() {
        // The recorder is resumed before the watermark is reapplied.
        mShortVideoRecorder.resume();
        //返回activity之后，添加水印，视频预览显示
        addWaterMark();
    }

    public void onPause() {
        mShortVideoRecorder.pause();
    }

    public void onDestroy() {
        mShortVideoRecorder.destroy();
    }


    /**
     * Receives the results of concatenation. Success carries the saved path and a captured frame,
     * failure carries the recorder's error code, and progress carries the save percentage.
     */
    public interface IRecordListener {

        void onSaveVideoSuccess(String path, PLVideoFrame capturedFrame);

        void onSaveVideoFailed(int erroCode);

        void onSaveVideoCanceled();

        void onProgressUpdate(float progress);

    }

}
