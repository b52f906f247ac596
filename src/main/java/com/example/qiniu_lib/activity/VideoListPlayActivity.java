/*
 * Builds a fixed list of three video addresses into VideoListBean items and hands them to the list
 * player view, first as the adapter's data and then as the list to refresh. Resume and pause are
 * passed on to that view so that it can control playback with the screen.
 */
package com.example.qiniu_lib.activity;

import android.app.Activity;
import android.os.Bundle;

import com.example.qiniu_lib.R;
import com.example.qiniu_lib.adapter.PicPageScanAdapter;
import com.example.qiniu_lib.entity.VideoListBean;
import com.example.qiniu_lib.view.QiNiuVideoPlayView;

import java.util.ArrayList;
import java.util.List;

public class VideoListPlayActivity extends Activity {
    QiNiuVideoPlayView qiNiuVideoView;
    List<VideoListBean> mVideoListBeans = new ArrayList<>();

    private String url = "http://bucket.example/Fp2IinYpTQouKF0wPZ5psMFLKQnI";
    private String url1 = "http://bucket.example/Fjm2KNToBLItsmNuc7be2QA56BmY";
    private String url2 = "http://bucket.example/Fu6oN2J1ypuMmEDx9UZhFAHONFbc";


    String [] urlArr = {url,url1,url2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list_play);
        qiNiuVideoView = (QiNiuVideoPlayView) findViewById(R.id.qiNiuVideoView);
        for (String videoAddress : urlArr) {
            VideoListBean bean = new VideoListBean();
            bean.setVideoAddress(videoAddress);
            mVideoListBeans.add(bean);
        }
        // The same list instance backs the adapter and the refresh call, so both see the same
        // three items in urlArr order.
        qiNiuVideoView.initPlayListView(new PicPageScanAdapter(this, mVideoListBeans));
        qiNiuVideoView.refreshVideoList(mVideoListBeans);
    }

    @Override
    protected void onResume() {
        super.onResume();
        qiNiuVideoView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        qiNiuVideoView.onPause();
    }
}
