/*
 * Lists hot videos in a paged, refreshable ScanVideoPlayView. init fetches page 1 through
 * OperaPress, and the refresh listener resets or advances mCurrentPage before fetching again, 10
 * items per page. onResponse either redisplays the whole list or appends the new page, depending
 * on the list's loading status. Tapping an item opens VideoPlayView with its id, and the rule link
 * opens RuleWebviewView with rule key 3.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.TopVideosRequestBean;
import com.example.http_lib.response.TopVideosBean;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.startdream.adapter.HotSearchAdapter;
import com.galtatix.startdream.presenter.HotSearchPress;
import com.galtatix.startdream.presenter.OperaPress;

import java.util.ArrayList;
import java.util.List;

/**
 * 热搜页面
 */
public class SearchHotView extends BaseView implements ICommonEvent {
    OperaPress mOperaPress = new OperaPress(this);
    HotSearchPress mHotSearchPress = new HotSearchPress(this);
    @BindView(R.id.scan_office)
    ScanVideoPlayView scanHot;
    /**
     * Holds the refreshed items and is cleared on each refresh before page 1 is requested again.
     */
    private List<TopVideosBean> mTopVideosBeans = new ArrayList<>();
    /**
     * The page number starts at 1, and a failed fetch beyond page 1 steps it back so that the next
     * load-more asks for the same page again.
     */
    private int mCurrentPage = 1;

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            mCurrentPage = 1;
            mTopVideosBeans.clear();
            mOperaPress.getTopVideos(mCurrentPage, 10);

        }

        @Override
        public void onLoadMore() {
            // The counter is advanced before the request; for example, on page 2 a load-more asks
            // for page 3 with size 10.
            mCurrentPage++;
            mOperaPress.getTopVideos(mCurrentPage, 10);
        }
    };
    HotSearchAdapter.IOnItemClick mIOnItemClick = new HotSearchAdapter.IOnItemClick() {
        @Override
        public void onItemClick(int position, TopVideosBean item) {
            Bundle bundle = new Bundle();
            // The video id is passed as a string under the VIDEOID key.
            bundle.putString("VIDEOID",item.getVideoId()+"");
            skipActivity(VideoPlayView.class,bundle);
        }
    };

    @Override
    protected int getView() {
        return R.layout.activity_hot_search;
    }

    @Override
    public void init() {
        mOperaPress.getTopVideos(mCurrentPage, 10);
        HotSearchAdapter hotSearchAdapter=new HotSearchAdapter(getCtx(),mTopVideosBeans);
        hotSearchAdapter.setOnItemClick(mIOnItemClick);
        scanHot.setOnRefreshDataListener(mRefreshDataListener);
        scanHot.initPlayListView(hotSearchAdapter, R.layout.layout_no_data, false);
    }

    @OnClick({R.id.iv_back, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.tv_rule:
                Bundle bundle=new Bundle();
                bundle.putInt("rule_key",3);
                skipActivity(RuleWebviewView.class,bundle);
                break;
        }
    }

    @Override
    public void onResponse(boolean isSuccess, Class clazz, ResponseBean response) {
        if (isSuccess&&clazz== TopVideosRequestBean.class){
            List<TopVideosBean>topVideosBeans=JSON.parseArray(response.getData(),TopVideosBean.class);
                   // When the list reports loading status 1, the new items go to the front of
                   // mTopVideosBeans and the whole list is shown again; any other status appends
                   // only the new page.
                   if (scanHot.getCurrentLoadingStatus()== 1) {
                       mTopVideosBeans.addAll(0,topVideosBeans);
                scanHot.refreshVideoList(mTopVideosBeans);
            } else {
                scanHot.addMoreData(topVideosBeans);
            }
        } else if (!isSuccess && clazz == TopVideosRequestBean.class && mCurrentPage > 1) {
            mCurrentPage--;
        }
    }
}
