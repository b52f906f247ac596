/*
 * Wraps a Qiniu PLShortVideoEditor in a RelativeLayout that inflates an editor toolbar and a
 * GLSurfaceView preview. The XML constructor inflates the layout and routes the buttons to
 * onClick. init(filePath) must then build the editor on that preview, with the default encode
 * settings, an optional watermark and the save listener. onClick toggles playback through an
 * Idle/Playing/Paused state, rotates in 90-degree steps, finishes the hosting Activity or starts a
 * save. Save results arrive at mPLVideoSaveListener, which logs each one and passes it to the
 * optional IVideoEditListener.
 */
package com.example.qiniu_lib.view;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.R;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.RecordDefaultConfig;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;

public class VideoEditView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private String TAG = "VideoEditView";

    private GLSurfaceView mPreview;
    private PLShortVideoEditor mPLShortVideoEditor;

    /**
     * Cycles through 0, 90, 180 and 270, advanced only by showRotate.
     */
    private int mRotation = 0;
    private ImageView mIvPlayBack;
    private IVideoEditListener mIVideoEditListener;
    /**
     * Decides whether the play button pauses, starts or resumes, and whether the editor's
     * startPlayback or resumePlayback is called.
     */
    private enum PLShortVideoEditorStatus {Idle, Playing, Paused}

    private PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;

    /**
     * This constructor does not call initView, so mPreview and mIvPlayBack stay null; init and the
     * playback methods depend on both.
     */
    public VideoEditView(Context context) {
        super(context);
        this.mContext = context;
    }

    public VideoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }
    public void setIVideoEditListener(IVideoEditListener listener){
        this.mIVideoEditListener = listener;
    }
    private void initView() {
        // Inflated with no parent, then attached by addSubView with MATCH_PARENT in both
        // directions.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_custom_editor, null);
        TextView filtersTextView = (TextView) view.findViewById(R.id.filters_text);
        TextView mvsTextView = (TextView) view.findViewById(R.id.mvs_text);
        TextView paintTextView = (TextView) view.findViewById(R.id.paint_text);
        TextView imageTextView = (TextView) view.findViewById(R.id.image_text);
        TextView speedTextView = (TextView) view.findViewById(R.id.speed_text);
        TextView rotateTextView = (TextView) view.findViewById(R.id.rotate_text);
        TextView multipleAudioTextView = (TextView) view.findViewById(R.id.multiple_audio_mixing_text);
        TextView gifTextView = (TextView) view.findViewById(R.id.gif_watermark);

        ImageButton mixAudioButton = (ImageButton) view.findViewById(R.id.mix_audio_button);
        ImageButton mixAudioSetButton = (ImageButton) view.findViewById(R.id.mix_audio_setting_button);
        ImageButton resetButton = (ImageButton) view.findViewById(R.id.reset_button);
        ImageButton mutedButton = (ImageButton) view.findViewById(R.id.mute_button);
        ImageButton watermarkBotton = (ImageButton) view.findViewById(R.id.toggle_watermark_button);
        ImageButton textSeletButton = (ImageButton) view.findViewById(R.id.text_select_button);
        ImageButton dubButton = (ImageButton) view.findViewById(R.id.audio_dub_button);

        Button mBackBtn = (Button) view.findViewById(R.id.back_button);
        Button mNextBtn = (Button) view.findViewById(R.id.save_button);
        mIvPlayBack = (ImageView) view.findViewById(R.id.pause_playback);
        mPreview = (GLSurfaceView) view.findViewById(R.id.preview);

        filtersTextView.setOnClickListener(this);
        mvsTextView.setOnClickListener(this);
        paintTextView.setOnClickListener(this);
        imageTextView.setOnClickListener(this);
        speedTextView.setOnClickListener(this);
        rotateTextView.setOnClickListener(this);
        multipleAudioTextView.setOnClickListener(this);
        gifTextView.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
        mIvPlayBack.setOnClickListener(this);

        addSubView(view);
    }

    /**
     * Must run before any playback, rotate or save call, because those use mPLShortVideoEditor
     * without a null check.
     */
    public void init(String filePath) {
        PLVideoEditSetting setting = new PLVideoEditSetting();
        setting.setSourceFilepath(filePath);
        // The edited output always goes to Config.EDITED_FILE_PATH, whatever the source file.
        setting.setDestFilepath(Config.EDITED_FILE_PATH);
        setting.setKeepOriginFile(true);
        setting.setGifPreviewEnabled(true);

        mPLShortVideoEditor = new PLShortVideoEditor(mPreview, setting);
        mPLShortVideoEditor.setDisplayMode(PLDisplayMode.FIT); // 视频编辑 sdk 显示模式
        // Called after the editor is built, because addWaterMark does nothing while
        // mPLShortVideoEditor is null.
        addWaterMark();
        RecordDefaultConfig config = new RecordDefaultConfig();
        mPLShortVideoEditor.setVideoEncodeSetting(config.getVideoEncodeSetting(mContext)); // 编码设置
        // mPLVideoSaveListener is a field initializer, so it already exists by the time init runs.
        mPLShortVideoEditor.setVideoSaveListener(mPLVideoSaveListener);
    }

    /**
     * 添加水印
     */
    private void addWaterMark() {
        // The watermark is applied only when the cached user setting enables it and the editor
        // exists.
        if (UserCacheHelper.waterMarkEnable() && mPLShortVideoEditor != null) {
            PLWatermarkSetting watermarksetting = new PLWatermarkSetting();
            watermarksetting.setResourceId(R.mipmap.watermark1);
            watermarksetting.setPosition(0.04f, 0.02f); // 坐标位置使用比例值表示：（0,0）表示左上角，（1,1）表示右下角
            mPLShortVideoEditor.setWatermark(watermarksetting);
        }
    }

    private void addSubView(View view) {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(view, layoutParams);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The play button toggles: pause while Playing, otherwise start or resume.
        if (id == R.id.pause_playback) {
            if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Playing) {
                pausePlayback();
            } else {
                startPlayback();
            }
        } else if (id != R.id.filters_text && id != R.id.mvs_text && id != R.id.paint_text && id != R.id.image_text
                && id != R.id.speed_text) {
            // filter, MV, paint, image and speed entries have no action yet
            if (id == R.id.rotate_text) {
                showRotate();
            } else if (id != R.id.multiple_audio_mixing_text && id != R.id.gif_watermark) {
                if (id == R.id.back_button) {
                    ((Activity) mContext).finish();
                } else if (id == R.id.save_button) {
                    // The outcome and progress of the save are reported through
                    // mPLVideoSaveListener.
                    mPLShortVideoEditor.save();
                }
            }
        }
    }

    private void showFilter() {
        mPLShortVideoEditor.getBuiltinFilterList();
    }

    private void showMV() {
        VideoEditUtils.copyMVToSDCard(mContext);
    }

    private void showPaint() {

    }

    private void showChartlet() {

    }

    private void showSpeed() {

    }

    private void showRotate() {
        // Advances by 90 and wraps, e.g. 270 becomes (270+90)%360 = 0, so the value never leaves
        // the four right angles.
        mRotation = (mRotation+90)%360;
        mPLShortVideoEditor.setRotation(mRotation);
    }

    private void showGif() {

    }

    private void showMultipleAudio() {
    }
    public void startPlayback() {
        // When already Playing, neither branch runs and only the icon below is set.
        if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Idle) {
            mPLShortVideoEditor.startPlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
        } else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Paused) {
            mPLShortVideoEditor.resumePlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
        }
        // The icon is set to pause on every call, whatever the previous state.
        mIvPlayBack.setImageResource(R.mipmap.btn_pause);
    }

    public void stopPlayback() {
        mPLShortVideoEditor.stopPlayback();
        // Returning to Idle means the next startPlayback calls the editor's startPlayback rather
        // than resumePlayback.
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
        mIvPlayBack.setImageResource(R.mipmap.btn_play);
    }

    private void pausePlayback() {
        mPLShortVideoEditor.pausePlayback();
        // Paused makes the next startPlayback resume rather than restart.
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Paused;
        mIvPlayBack.setImageResource(R.mipmap.btn_play);
    }
    /**
     * Each callback logs its event and forwards it only when an IVideoEditListener has been set;
     * otherwise the log line is the only effect.
     */
    PLVideoSaveListener mPLVideoSaveListener = new PLVideoSaveListener() {
        @Override
        public void onSaveVideoSuccess(String videoSavePath) {
            Log.d(TAG, "onSaveVideoSuccess=" + videoSavePath);
            if (mIVideoEditListener != null) {
                mIVideoEditListener.onSaveVideoSuccess(videoSavePath);
            }
        }

        @Override
        public void onSaveVideoFailed(int errorCode) {
            Log.d(TAG, "onSaveVideoFailed=" + errorCode);
            if (mIVideoEditListener != null) {
                mIVideoEditListener.onSaveVideoFailed(errorCode);
            }
        }

        @Override
        public void onSaveVideoCanceled() {
            Log.d(TAG, "onSaveVideoCanceled");
            if (mIVideoEditListener != null) {
                mIVideoEditListener.onSaveVideoCanceled();
            }
        }

        @Override
        public void onProgressUpdate(float percentage) {
            Log.d(TAG, "onProgressUpdate=" + percentage);
            if (mIVideoEditListener != null) {
                mIVideoEditListener.onProgressUpdate(percentage);
            }
        }
    };
    /**
     * Receives the editor's save outcome (path, error code or cancel) and its progress.
     */
    public interface IVideoEditListener{
        void onSaveVideoSuccess(String videoSavePath);
        void onSaveVideoFailed(int errorCode);
        void onSaveVideoCanceled();
        void onProgressUpdate(float percentage);
    }
}
