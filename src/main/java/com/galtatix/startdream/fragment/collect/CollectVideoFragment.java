/*
 * Shows the cached user's collected videos in a paged ScanVideoPlayView, asking for 20 per page.
 * initPress creates the CollectPress and loads page 1. onResponse parses
 * CollectVideoListRequestBean data into VideoListBean items, which replace the list on refresh or
 * are appended on load-more. mCurrentPage is advanced before each load-more request and set back
 * when that request fails, and tapping an item opens VideoPlayView with the video id.
 */
package com.galtatix.startdream.fragment.collect;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CollectVideoListRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.startdream.adapter.CollectVideoListAdapter;
import com.galtatix.startdream.presenter.CollectPress;
import com.galtatix.startdream.view.VideoPlayView;

import java.util.ArrayList;
import java.util.List;

public class CollectVideoFragment extends BaseFragment implements ICommonEvent {

    @BindView(R.id.scan_collect_video)
    ScanVideoPlayView scanCollectVideo;

    CollectPress mCollectPress;
    private int mCurrentPage = 1;
    /**
     * Backing list shared with the adapter; both onRefresh and a refresh reply clear it, so after
     * a refresh it holds only the first page.
     */
    List<VideoListBean> mVideoListBeans = new ArrayList<>();

    @Override
    protected void initPress() {
        // mRefreshDataListener calls mCollectPress, so it depends on this assignment having run.
        mCollectPress = new CollectPress(this);
        mCollectPress.getCollectVideo(mCurrentPage, UserCacheHelper.getUserId(), 20);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_video;
    }

    @Override
    protected void init() {
        CollectVideoListAdapter collectVideoListAdapter = new CollectVideoListAdapter(getCtx(), mVideoListBeans, R.layout.item_mall_list);
        collectVideoListAdapter.setOnItemClick(new CollectVideoListAdapter.IOnItemClick() {
            @Override
            public void onItemClick(int position, VideoListBean videoListBean) {
                Bundle bundle = new Bundle();
                // The id is converted to its string form before it is stored under "VIDEOID".
                bundle.putString("VIDEOID", videoListBean.getVideoId()+"");
                skipActivity(VideoPlayView.class, bundle);
            }
        });
        scanCollectVideo.setOnRefreshDataListener(mRefreshDataListener);
        scanCollectVideo.initPlayListView(collectVideoListAdapter, 3, R.layout.layout_no_data, false);
    }

    @Override
    public void onResponse(boolean isSuccess, Class HttpClass, ResponseBean response) {
        if (isSuccess && HttpClass == CollectVideoListRequestBean.class){
            List<VideoListBean> videoListBeans = JSON.parseArray(response.getData(), VideoListBean.class);
            // loading status 1: the list is being refreshed
            if (scanCollectVideo.getCurrentLoadingStatus() == 1){
                mVideoListBeans.clear();
                mVideoListBeans.addAll(0, videoListBeans);
                scanCollectVideo.refreshVideoList(mVideoListBeans);
            }else {
                scanCollectVideo.addMoreData(videoListBeans);
            }
        } else if (!isSuccess && HttpClass == CollectVideoListRequestBean.class
                && scanCollectVideo.getCurrentLoadingStatus() != 1 && mCurrentPage > 1) {
            // A failed load-more gives back its page, so the next load-more asks for it again.
            mCurrentPage--;
        }
    }

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            // A refresh always restarts at page 1 and drops any load-more progress.
            mCurrentPage = 1;
            mVideoListBeans.clear();
            mCollectPress.getCollectVideo(mCurrentPage, UserCacheHelper.getUserId(), 20);
        }

        @Override
        public void onLoadMore() {
            // From page 2 this asks for page 3; if the reply fails, onResponse returns
            // mCurrentPage to 2, and its > 1 check keeps the page from going below 1.
            ++mCurrentPage;
            mCollectPress.getCollectVideo(mCurrentPage, UserCacheHelper.getUserId(), 20);

        }
    };
}
