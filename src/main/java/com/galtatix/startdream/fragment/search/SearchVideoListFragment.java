/*
 * Lists videos that match a search keyword, page by page, and opens the player screen for a tapped
 * video. Searches go through request(), which calls OperaPress.searchVideo only once initPress has
 * built the presenter and a keyword is set. Answers reach onResponse. There a failed later page
 * gives its page number back, and a successful answer either replaces the list or is appended,
 * depending on the view's loading status. mVideoListBeans is the adapter's list, and the refresh
 * paths clear it before page 1 is fetched again.
 */
package com.galtatix.startdream.fragment.search;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.SearchVideoRequestBean;
import com.example.http_lib.bean.VideoListRequestBean;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.startdream.adapter.FragmentSearchVideoAdapter;
import com.galtatix.startdream.presenter.OperaPress;
import com.galtatix.startdream.view.VideoPlayView;

import java.util.ArrayList;
import java.util.List;

/**=====================================
 * 类描述:搜索的视频列表
 ====================================== */
public class SearchVideoListFragment extends BaseFragment implements ICommonEvent{

    @BindView(R.id.scan_video)
    ScanVideoPlayView scanVideo;
    /**
     * One-based page of the search. It is reset to 1 by a refresh or a new keyword, raised by
     * load-more and lowered again when a later page fails.
     */
    private int mCurrentPage = 1;
    /**
     * Null until initPress runs, so request() skips any search asked for earlier.
     */
    OperaPress mOperaPress;
    private String mKeyword;
    List<VideoListBean> mVideoListBeans = new ArrayList<>();

    @Override
    protected void initPress() {
        mOperaPress = new OperaPress(this);
        request();
    }

    /**
     * 设置关键字，刷新数据
     * @param keyword
     */
    public void onNotifyKeyWordUpdate(String keyword){
        mKeyword = keyword;
        mCurrentPage = 1;
        mVideoListBeans.clear();
        // a new search's answer replaces the list, even after a load-more
        if (scanVideo != null) {
            scanVideo.setCurrentLoadingStatus(1);
        }
        request();
    }

    /**
     * Does nothing without a presenter or with a null or empty keyword. A keyword stored before
     * initPress is first searched when initPress calls this.
     */
    private void request(){
        if (mOperaPress == null){
            return;
        }
        if (!TextUtils.isEmpty(mKeyword)) {
            mOperaPress.searchVideo(mCurrentPage, mKeyword);
        }
    }

    @Override
    protected void init() {
        FragmentSearchVideoAdapter fragmentSearchVideoAdapter = new FragmentSearchVideoAdapter(getContext(),mVideoListBeans,R.layout.item_search_video_list);
        fragmentSearchVideoAdapter.setOnItemClick(mOnItemClick);
        scanVideo.setOnRefreshDataListener(mRefreshDataListener);
        scanVideo.initPlayListView(fragmentSearchVideoAdapter,2,R.layout.layout_no_data,false);
    }

    FragmentSearchVideoAdapter.OnItemClick mOnItemClick = new FragmentSearchVideoAdapter.OnItemClick() {
        @Override
        public void onItemClick(int position, VideoListBean bean) {
            Bundle bundle = new Bundle();
            // The numeric video id is turned into text by joining it to an empty string and is
            // stored under the key VIDEOID for the player screen.
            bundle.putString("VIDEOID", ""+bean.getVideoId());
            skipActivity(VideoPlayView.class,bundle);
        }
    };

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact
            .OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            mCurrentPage = 1;
            mVideoListBeans.clear();
            request();
        }

        @Override
        public void onLoadMore() {
            mCurrentPage++;
            request();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_video_list;
    }

    @Override
    public void onResponse(boolean isSuccess, Class clazz, ResponseBean rx) {
        // A failed load-more gives its page back so the next load-more asks for it again.
        if (!isSuccess && clazz == SearchVideoRequestBean.class && mCurrentPage > 1) {
            mCurrentPage--;
        }
        if (isSuccess){
            if (clazz == SearchVideoRequestBean.class){
                // Example: after a new keyword the list is empty and the status is 1, so a reply
                // of 8 videos becomes rows 0 to 7. During a load-more, the same 8 go to
                // addMoreData after the rows already shown.
                List<VideoListBean> videoListBeans = JSON.parseArray(rx.getData(),VideoListBean.class);
                // 1: pull-down refresh in progress
                if (scanVideo.getCurrentLoadingStatus() == 1) {
                    mVideoListBeans.addAll(0, videoListBeans);
                    scanVideo.refreshVideoList(mVideoListBeans);
                } else {
                    scanVideo.addMoreData(videoListBeans);
                }
            }
            // Answers of the VideoListRequestBean type are merged exactly like search answers,
            // using the same status test.
            if (clazz == VideoListRequestBean.class){
                List<VideoListBean> videoListBeans = JSON.parseArray(rx.getData(),VideoListBean.class);
                if (scanVideo.getCurrentLoadingStatus() == 1) {
                    mVideoListBeans.addAll(0, videoListBeans);
                    scanVideo.refreshVideoList(mVideoListBeans);
                } else {
                    scanVideo.addMoreData(videoListBeans);
                }
            }
        }
    }
}
