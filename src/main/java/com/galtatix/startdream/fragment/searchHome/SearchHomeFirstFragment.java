/*
 * Shows the search home page as a two-column grid. A full-width head row holds recommended videos,
 * and the top videos fill the cells below it. The presenter sends the requests, and each reply
 * comes back through onResponse, which picks a branch by request class. mTopVideosBeans is shared
 * with the adapter and keeps an empty placeholder at index 0 for the head row. Taps on the head,
 * scroll, list and more items open the video player, popular or hot-search screens.
 */
package com.galtatix.startdream.fragment.searchHome;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.RecommonMxmRequestBean;
import com.example.http_lib.bean.SearchUserRequestBean;
import com.example.http_lib.bean.TopVideosRequestBean;
import com.example.http_lib.response.SearchUserBean;
import com.example.http_lib.response.TopVideosBean;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.startdream.adapter.SearchHomeFirstAdapter;
import com.galtatix.startdream.presenter.OperaPress;
import com.galtatix.startdream.view.PopularView;
import com.galtatix.startdream.view.SearchHotView;
import com.galtatix.startdream.view.VideoPlayView;

import java.util.ArrayList;
import java.util.List;

//搜索首页
public class SearchHomeFirstFragment extends BaseFragment implements ICommonEvent {

    /**
     * The presenter gets this fragment as its ICommonEvent, so its results return to onResponse.
     */
    OperaPress mOperaPress = new OperaPress(this);
    private int mCurrentPage = 1;
    /**
     * Backing list handed to the adapter in init. Index 0 is reserved for the head placeholder,
     * and real top videos start at index 1.
     */
    private List<TopVideosBean> mTopVideosBeans = new ArrayList<>();
    private SearchHomeFirstAdapter mFirstAdapter;


    @Override
    protected void initPress() {
        // Two independent requests: recommended videos for the head row, and page mCurrentPage (1)
        // of top videos with 10 per page.
        mOperaPress.getRecommonMxm();
        mOperaPress.getTopVideos(mCurrentPage, 10);
    }

    @BindView(R.id.scan_user)
    ScanVideoPlayView scanUser;

    @Override
    protected void init() {
        // The empty bean only reserves position 0. The adapter renders it as the head, and the
        // span lookup widens it to both columns.
        mTopVideosBeans.add(new TopVideosBean());
        mFirstAdapter = new SearchHomeFirstAdapter(getContext(), mTopVideosBeans);
        mFirstAdapter.setIOnItemClick(mIOnItemClick);

        // The 2 is the column count and layout_no_data is the empty layout. The span lookup reads
        // the adapter's view type for each position.
        scanUser.initPlayListView(mFirstAdapter, 2, R.layout.layout_no_data, false, new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the head item (view type 0) spans both columns
                return mFirstAdapter.getItemViewType(position) == 0 ? 2 : 1;
            }
        });
        scanUser.setOnRefresh(false);
    }

    /**
     * Each handler returns early when CommonUtils.fastClick() reports a repeated tap, so one tap
     * opens at most one screen.
     */
    SearchHomeFirstAdapter.IOnItemClick mIOnItemClick = new SearchHomeFirstAdapter.IOnItemClick() {
        @Override
        public void onHeadItemClick(int position, VideoListBean bean) {
            if (CommonUtils.fastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // The video id is turned into a string by concatenating it with an empty string, and
            // the player reads it under the "VIDEOID" key.
            bundle.putString("VIDEOID", bean.getVideoId() + "");
            skipActivity(VideoPlayView.class, bundle);
        }

        @Override
        public void onScrollItemClick(int position, Object item) {
            if (CommonUtils.fastClick()) {
                return;
            }
            skipActivity(PopularView.class);

        }

        @Override
        public void onListItemClick(int position, TopVideosBean bean) {
            if (CommonUtils.fastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("VIDEOID", bean.getVideoId() + "");
            skipActivity(VideoPlayView.class, bundle);
        }

        @Override
        public void onMoreItemClick(int position, TopVideosBean bean) {
            if (CommonUtils.fastClick()) {
                return;
            }
            skipActivity(SearchHotView.class);
        }
    };

    @Override
    public void onResponse(boolean isSuccess, Class requestClass, ResponseBean bean) {
        // Failed responses are ignored, so the grid keeps whatever it showed before.
        if (isSuccess) {
            if (requestClass == SearchUserRequestBean.class) {
                List<SearchUserBean> list = JSON.parseArray(bean.getData(), SearchUserBean.class);
                // This branch replaces the displayed list with parsed user results and does not
                // touch mTopVideosBeans.
                scanUser.refreshVideoList(list);
            }
            if (requestClass == TopVideosRequestBean.class) {
                List<TopVideosBean> list = JSON.parseArray(bean.getData(), TopVideosBean.class);
                // loading status 1: refreshing; keep the head placeholder at index 0
                if (scanUser.getCurrentLoadingStatus() == 1) {
                    // New items go in right after the placeholder. With [placeholder] and 10
                    // results the list becomes placeholder at 0 and results at 1 to 10. Any items
                    // already present shift down behind them.
                    mTopVideosBeans.addAll(1, list);
                    scanUser.refreshVideoList(mTopVideosBeans);
                } else {
                    // In any other loading status the page is appended through the view, not added
                    // to mTopVideosBeans here.
                    scanUser.addMoreData(list);
                }
            }

            if (requestClass == RecommonMxmRequestBean.class) {
                List<VideoListBean> list = JSON.parseArray(bean.getData(), VideoListBean.class);
                // Recommended videos feed only the head row, through the adapter.
                mFirstAdapter.notifyHeadDataChange(list);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_home_first;
    }
}
