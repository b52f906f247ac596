/*
 * Previews the video named by the "MP4_PATH" extra on a GLSurfaceView, lets the user pick a
 * built-in filter and a background music file, then saves the edited video and returns its path to
 * the caller. onCreate must build the editor in initVideoEdit before the pager adapter, because
 * the adapter reads the editor's built-in filter list. The two pager pages hold RecyclerViews
 * whose click callbacks push choices into the shared mShortVideoEditor. mSelectedFilter keeps the
 * filter choice so onResume can reapply it after onPause has stopped playback. Tapping tvRight
 * starts the save, and the save-listener callbacks drive the progress dialog and setResult.
 */
package com.example.qiniu_lib.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.R;
import com.example.qiniu_lib.adapter.FilterAdapter;
import com.example.qiniu_lib.adapter.MusicAdapter;
import com.example.qiniu_lib.dialog.CustomProgressDialog;
import com.example.qiniu_lib.entity.LocalMusicBean;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.ToastUtils;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.google.android.material.tabs.TabLayout;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;

public class EditActivity extends AppCompatActivity implements View.OnClickListener, PLVideoSaveListener {
    private String TAG = "EditActivity";
    ImageView back;
    TextView tvRight;
    GLSurfaceView PLVideoView;
    ViewPager viewPage;
    TabLayout tabLayout;
    private CustomProgressDialog mProcessingDialog;
    private String mVideoPath;
    private PLShortVideoEditor mShortVideoEditor;
    /**
     * Playback state, used only so startPlayback knows whether to start fresh or resume; onPause
     * resets it to Idle after stopping the editor.
     */
    private PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
    /**
     * Null means no built-in filter. It is set by filter clicks and reapplied in each onResume, so
     * a choice survives pause and resume.
     */
    private String mSelectedFilter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        back = findViewById(R.id.back);
        tvRight = findViewById(R.id.tvRight);
        PLVideoView = findViewById(R.id.PLVideoView);
        viewPage = findViewById(R.id.viewPage);
        tabLayout = findViewById(R.id.tabLayout);
        back.setOnClickListener(this);
        tvRight.setOnClickListener(this);

        // initVideoEdit reads mVideoPath, so the extra must be read before the editor is built.
        mVideoPath = getIntent().getStringExtra("MP4_PATH");
        initVideoEdit();
        mProcessingDialog = new CustomProgressDialog(this);

        // Needs mShortVideoEditor, so this must follow initVideoEdit.
        EditPageAdapter pageAdapter = new EditPageAdapter(this, mShortVideoEditor.getBuiltinFilterList());
        viewPage.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPage);
    }

    private void initVideoEdit() {
        PLVideoEditSetting setting = new PLVideoEditSetting();
        // With the origin file kept, the source at mVideoPath stays in place and the edit is
        // written to Config.EDITED_FILE_PATH instead.
        setting.setKeepOriginFile(true);
        setting.setGifPreviewEnabled(true);

        setting.setSourceFilepath(mVideoPath);
        setting.setDestFilepath(Config.EDITED_FILE_PATH);

        // The encoder's preferred output size is the full screen size in pixels, e.g. a 1080x2340
        // display asks for 1080x2340 output.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        Log.e("display", "width=" + width + ",height=" + height);

        // Binds the editor to the preview surface; every later call in this class goes through
        // this one instance.
        mShortVideoEditor = new PLShortVideoEditor(PLVideoView, setting);

        PLVideoEncodeSetting videoEncodeSetting = new PLVideoEncodeSetting(this);
        videoEncodeSetting.setPreferredEncodingSize(width, height);
        mShortVideoEditor.setVideoEncodeSetting(videoEncodeSetting);

        mShortVideoEditor.setDisplayMode(PLDisplayMode.FIT);
        mShortVideoEditor.setVideoSaveListener(this);
        // Runs after the editor exists, and adds a watermark only when the user cache enables it.
        addWaterMark();
    }

    private void addWaterMark() {
        if (UserCacheHelper.waterMarkEnable()) {
            if (mShortVideoEditor != null) {
                PLWatermarkSetting watermarkSetting = new PLWatermarkSetting();
                Bitmap watermark_logo = BitmapFactory.decodeResource(getResources(), R.mipmap.watermark1);
                watermarkSetting.setBitmap(watermark_logo);
                watermarkSetting.setResourceId(R.mipmap.watermark1);
                //视频水印位置
                watermarkSetting.setPosition(0.09f, 0.06f);
                mShortVideoEditor.setWatermark(watermarkSetting);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tvRight) {
            // The dialog stays up until the success, failure or cancel callback dismisses it.
            mProcessingDialog.show();
            // Saving uses the same pass-through frame listener as preview, so no per-frame
            // processing is added beyond the editor's own filter, music and watermark settings.
            mShortVideoEditor.save(mVideoFilterListener);
        }
    }

    /**
     * Pass-through frame listener shared by preview and save; its surface callbacks do nothing.
     */
    PLVideoFilterListener mVideoFilterListener = new PLVideoFilterListener() {

        @Override
        public void onSurfaceCreated() {

        }

        @Override
        public void onSurfaceChanged(int width, int height) {

        }

        @Override
        public int onDrawFrame(int texId, int width, int height, long timestampNs, float[] transformMatrix) {
            // Returning the incoming texture id leaves each frame unchanged.
            return texId;
        }

        @Override
        public void onSurfaceDestroy() {

        }
    };

    @Override
    public void onSaveVideoSuccess(String s) {
        mProcessingDialog.dismiss();
        Intent intent = new Intent();
        // PublicActivity's onActivityResult reads the new path under the same "MP4_PATH" key when
        // the result code is resultCode_edit.
        intent.putExtra("MP4_PATH", s);
        setResult(PublicActivity.resultCode_edit, intent);
        finish();
    }

    @Override
    public void onSaveVideoFailed(final int errorCode) {
        // Dialog and toast calls must run on the UI thread, so the failure callback posts to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProcessingDialog.dismiss();
                ToastUtils.toastErrorCode(EditActivity.this, errorCode);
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
                // The SDK reports progress as a fraction; e.g. 0.374 becomes 37, and the int cast
                // truncates, so 0.999 shows 99.
                mProcessingDialog.setProgress((int) (100 * v));
            }
        });
    }

    private enum PLShortVideoEditorStatus {
        Idle,
        Playing,
        Paused
    }

    /**
     * Idle starts playback with the frame listener, Paused resumes it, and Playing does nothing,
     * so repeated calls never restart a running preview.
     */
    private void startPlayback() {
        if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Idle) {
            mShortVideoEditor.startPlayback(mVideoFilterListener);
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
        } else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Paused) {
            mShortVideoEditor.resumePlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is stopped rather than paused, so the state returns to Idle and the next
        // onResume restarts it through startPlayback.
        mShortVideoEditor.stopPlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied before playback starts; on the first resume mSelectedFilter is still null, so no
        // filter is used.
        mShortVideoEditor.setBuiltinFilter(mSelectedFilter);
        startPlayback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    FilterAdapter.OnItemClick mOnFilterItemClick = new FilterAdapter.OnItemClick() {
        @Override
        public void onChooseClick(int position, PLBuiltinFilter data) {
            // Position 0 is treated as the "no filter" entry whatever data it carries.
            if (position == 0) {
                mSelectedFilter = null;
                mShortVideoEditor.setBuiltinFilter(mSelectedFilter);
            } else {
                mSelectedFilter = data.getName();
                mShortVideoEditor.setBuiltinFilter(mSelectedFilter);
            }
        }
    };

    MusicAdapter.OnItemClick mOnMusicItemClick = new MusicAdapter.OnItemClick() {
        @Override
        public void onChooseClick(int position, LocalMusicBean data) {
            // Position 0 removes background music; any other position clears the current mix file
            // before setting the chosen file's path.
            if (position == 0) {
                mShortVideoEditor.setAudioMixFile(null);
            } else {
                mShortVideoEditor.setAudioMixFile(null);
                mShortVideoEditor.setAudioMixFile(data.getPath());
                mShortVideoEditor.getAudioMixFileDuration();
            }
        }
    };

    /**
     * Two fixed pages, filters then music, built once in the constructor and reused for the
     * adapter's lifetime.
     */
    class EditPageAdapter extends PagerAdapter {
        /**
         * Tab titles; their order must match the views stored in mView.
         */
        private String[] mTitles = new String[]{"滤镜", "音乐"};
        private View[] mView = new View[2];

        public EditPageAdapter(Context context, PLBuiltinFilter[] filterList) {
            RecyclerView mRecyclerFilter = new RecyclerView(context);
            RecyclerView mRecyclerMusic = new RecyclerView(context);
            ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            mRecyclerFilter.setLayoutParams(viewParams);
            mRecyclerFilter.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mRecyclerMusic.setLayoutParams(viewParams);
            mRecyclerMusic.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            FilterAdapter filterAdapter = new FilterAdapter(context, filterList);
            // Runs before getMusics reads the music list for the music page.
            VideoEditUtils.refreshMedia(context);
            MusicAdapter musicAdapter = new MusicAdapter(context, VideoEditUtils.getMusics(context));
            filterAdapter.setOnItemClick(mOnFilterItemClick);
            musicAdapter.setOnItemClick(mOnMusicItemClick);
            mRecyclerFilter.setAdapter(filterAdapter);
            mRecyclerMusic.setAdapter(musicAdapter);
            mView[0] = mRecyclerFilter;
            mView[1] = mRecyclerMusic;
        }

        @Override
        public int getCount() {
            // Always 2, one page per prebuilt view.
            return mView.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same View instance is added each time the page is shown, so destroyItem must
            // remove it from the container first.
            container.addView(mView[position]);
            return mView[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
