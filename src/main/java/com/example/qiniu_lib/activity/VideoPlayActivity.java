/*
 * Plays, in a loop, the video address that VideoEditActivity stored in CommonConfig.UPLoadUrl
 * after a successful upload; with no stored address it shows a toast and closes. A MediaController
 * is linked to the player view in both directions, and the activity registers itself for five
 * player events, whose handlers do nothing. Lifecycle calls pause, restart and stop the player,
 * and tapping the play image starts it again.
 */
package com.example.qiniu_lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.example.qiniu_lib.R;
import com.example.qiniu_lib.utils.CommonConfig;
import com.example.qiniu_lib.utils.ToastUtils;
import com.example.qiniu_lib.view.MediaController;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

/**
 * 七牛视频播放
 */
public class VideoPlayActivity extends Activity implements PLOnPreparedListener, PLOnInfoListener,
        PLOnCompletionListener, PLOnVideoSizeChangedListener, PLOnErrorListener, View.OnClickListener {

    PLVideoTextureView mPLVideoView;
    private ImageView iv_play;
    private String url = "http://bucket.example/Fp2IinYpTQouKF0wPZ5psMFLKQnI";
    private String url1 = "http://bucket.example/Fjm2KNToBLItsmNuc7be2QA56BmY";
    private String url2 = "http://bucket.example/Fu6oN2J1ypuMmEDx9UZhFAHONFbc";
    private String TAG = "VideoPlayActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        mPLVideoView = (PLVideoTextureView) findViewById(R.id.PLVideoView);
        iv_play = (ImageView) findViewById(R.id.iv_play);
        iv_play.setOnClickListener(this);
        // The controller is attached to the view and is also given the view as its player, so each
        // one refers to the other.
        MediaController controller = new MediaController(this);
        mPLVideoView.setMediaController(controller);
        controller.setMediaPlayer(mPLVideoView);
        mPLVideoView.setOnPreparedListener(this);
        mPLVideoView.setOnInfoListener(this);
        mPLVideoView.setOnCompletionListener(this);
        mPLVideoView.setOnVideoSizeChangedListener(this);
        mPLVideoView.setOnErrorListener(this);

        mPLVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);


        // A stored address starts playing at once and repeats; without one the user is told to
        // upload first and the screen closes.
        if (!TextUtils.isEmpty(CommonConfig.UPLoadUrl)) {
            mPLVideoView.setVideoPath(CommonConfig.UPLoadUrl);
            mPLVideoView.setLooping(true);
            mPLVideoView.start();
        }else{
            ToastUtils.s(this,"请先去上传视频");
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPLVideoView.pause();
        Log.d(TAG, "onPause="+mPLVideoView.getPlayerState());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the screen was not finished, onResume also runs right after onCreate, so start is
        // called a second time; after onPause it resumes the paused video.
        mPLVideoView.start();
        Log.d(TAG, "onResume="+mPLVideoView.getPlayerState());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPLVideoView.stopPlayback();
    }


    @Override
    public void onPrepared(int i) {

    }

    @Override
    public void onInfo(int i, int i1) {

    }


    @Override
    public void onCompletion() {

    }

    @Override
    public void onVideoSizeChanged(int width, int height) {

    }

    @Override
    public boolean onError(int errorCode) {
        return false;
    }


    @Override
    public void onClick(View v) {
        // Tapping the play image calls start, which also resumes playback after a pause; the
        // resulting player state is logged.
        mPLVideoView.start();
        Log.d(TAG, "onClick=" + mPLVideoView.getPlayerState());
    }
}
