/*
 * Shows a paged grid of videos in a ScanVideoPlayView, choosing a presenter request and a user id
 * from the "fragment_key" argument. Refresh, load-more and becoming visible each adjust
 * mCurrentPage and then call request. Results come back through onResponse, which replaces the
 * list or appends to it depending on the view's loading status. Support results are first mapped
 * into VideoListBean items, so both request kinds feed the same adapter. mVideoListBeans is the
 * list handed to that adapter in init.
 */
package com.galtatix.startdream.fragment.mycenter;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.SupportRequestBean;
import com.example.http_lib.bean.VideoListByUserRequestBean;
import com.example.http_lib.response.SupportBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.startdream.adapter.LikeAndWorkAdapter;
import com.galtatix.startdream.presenter.OtherUserInfoPress;
import com.galtatix.startdream.view.VideoPlayView;

import java.util.ArrayList;
import java.util.List;

public class LikeAndWorksFragment extends BaseFragment implements ICommonEvent {


    @BindView(R.id.rvList)
    ScanVideoPlayView rvList;
    OtherUserInfoPress mOtherUserInfoPress;

    private LikeAndWorkAdapter mLikeAndWorkAdapter;
    /**
     * The same list instance is given to the adapter in init, so it is cleared and refilled in
     * place and never replaced.
     */
    private List<VideoListBean> mVideoListBeans = new ArrayList<>();
    private VideoListBean mVideoListBean;
    private int mCurrentPage = 1;

    LikeAndWorkAdapter.IOnItemClick mIOnItemClick = new LikeAndWorkAdapter.IOnItemClick() {
        @Override
        public void onItemClick( int pos,VideoListBean videoListBean) {
            Bundle bundle = new Bundle();
            // The id is turned into a string by concatenation, so an id of 42 travels as "42".
            bundle.putString("VIDEOID",videoListBean.getVideoId()+"");
           skipActivity(VideoPlayView.class,bundle);
        }
    };


    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            // Refresh goes back to page 1 before requesting, and the shared list is emptied at
            // once.
            mCurrentPage = 1;
            mVideoListBeans.clear();
            request();
        }

        @Override
        public void onLoadMore() {
            // Load-more moves to the next page before requesting; if that request fails,
            // onResponse steps the counter back so the same page is asked for again.
            mCurrentPage++;
            request();
        }
    };

    @Override
    protected void initPress() {
        // Every branch of request calls the presenter, so it must be created before the first
        // request.
        mOtherUserInfoPress = new OtherUserInfoPress(this);
        request();
    }

    private void request() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key reads as 0, and any value other than the four below requests nothing.
            int key = arguments.getInt("fragment_key");

            // 264 and 265 use the cached user id, 264 asking for videos and 265 for supports; 273
            // and 274 make the same two calls for the user of the VideoListBean passed in the
            // arguments. Each asks for pages of 20.
            if (key == 264){
                mOtherUserInfoPress.getVideoListByUser(mCurrentPage,20, (int) UserCacheHelper.getUserId());
            }else if (key ==265){

                mOtherUserInfoPress.getSupport(UserCacheHelper.getUserId(), 1, mCurrentPage, 20);

            } else if (key == 273) {
                // 个人作品
                mVideoListBean = (VideoListBean)arguments.getSerializable("fragment_bean_key");
                mOtherUserInfoPress.getVideoListByUser(mCurrentPage,20,mVideoListBean.getUserId());
            }else if (key == 274) {
                // 个人点赞
                mVideoListBean = (VideoListBean)arguments.getSerializable("fragment_bean_key");
                mOtherUserInfoPress.getSupport(mVideoListBean.getUserId(), 1, mCurrentPage, 20);

            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // These checks skip calls made before the view is bound or before initPress has run; only
        // becoming visible reloads.
        if (rvList != null && mOtherUserInfoPress != null) {
            if (isVisibleToUser) {
                mCurrentPage = 1;
                // Status 1 marks the coming response as a refresh, so onResponse replaces the list
                // instead of appending to it.
                rvList.setCurrentLoadingStatus(1);
                request();
            }
        }

    }

    /**
     * 可见时设置是否允许刷新
     */
    public void setOnRefreshEnable(boolean onRefresh) {
        // Only the fragment currently marked visible forwards the flag to its list.
        if (rvList != null && getUserVisibleHint()) {
            rvList.setOnRefresh(onRefresh);
        }

    }


    @Override
    protected void init() {
        mLikeAndWorkAdapter = new LikeAndWorkAdapter(getCtx(), mVideoListBeans);
        mLikeAndWorkAdapter.setIOnItemClick(mIOnItemClick);
        rvList.setOnRefreshDataListener(mRefreshDataListener);
        rvList.initPlayListView(mLikeAndWorkAdapter,3,R.layout.layout_no_data, false);

    }


    @Override
    public void onResponse(boolean b, Class aClass, ResponseBean responseBean) {

        if (b) {

            if (aClass == VideoListByUserRequestBean.class) {

                List<VideoListBean> beans = JSON.parseArray(responseBean.getData(), VideoListBean.class);
                // Status 1 means refresh: the backing list is replaced and the view reset; any
                // other status appends the page.
                if (rvList.getCurrentLoadingStatus() == 1) {
                    mVideoListBeans.clear();
                    mVideoListBeans.addAll(0, beans);
                    rvList.refreshVideoList(beans);
                } else {
                    rvList.addMoreData(beans);
                }
            }

            if (aClass == SupportRequestBean.class) {

                List<SupportBean> beans = JSON.parseArray(responseBean.getData(), SupportBean.class);
                List<VideoListBean> videoListBeans = new ArrayList<>();
                // Only four fields are copied: support count, target id as the video id, address
                // and cover.
                for (SupportBean bean : beans) {

                    VideoListBean videoListBean = new VideoListBean();
                    videoListBean.setVideoSupportCount(bean.getSupportNum());
                    videoListBean.setVideoId(bean.getSupportTargetId());
                    videoListBean.setVideoAddress(bean.getVideoAddress());
                    videoListBean.setVideoCover(bean.getVideoCover());
                    videoListBeans.add(videoListBean);

                }

                if (rvList.getCurrentLoadingStatus() == 1) {
                    //下拉刷新
                    mVideoListBeans.clear();
                    mVideoListBeans.addAll(0, videoListBeans);
                    rvList.refreshVideoList(videoListBeans);
                } else {
                    rvList.addMoreData(videoListBeans);
                }
            }


        } else if ((aClass == VideoListByUserRequestBean.class || aClass == SupportRequestBean.class) && mCurrentPage > 1) {
            // Failure of either list request only steps back a page above 1, so the counter never
            // drops below 1.
            mCurrentPage--;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_like_and_work;
    }


}
