/*
 * Shows a paged blacklist. init creates the presenter, asks it for page 1, and hooks the scan
 * list's refresh and load-more callbacks to request page 1 or the next page. The presenter reports
 * back through onResponse. For a list result it replaces or appends rows depending on pageIndex.
 * When an unblock request succeeds, it removes the row that was tapped. Tapping a row records its
 * index in mPosition and asks the presenter to take that user off the blacklist.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddBlackListRequestBean;
import com.example.http_lib.bean.BlackListBean;
import com.example.http_lib.response.BlackListResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.BlackListAdapter;
import com.galtatix.startdream.presenter.UserInfoPress;

import java.util.ArrayList;
import java.util.List;

public class BlackListView extends BaseView implements ICommonEvent {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.scanView)
    ScanVideoPlayView scanView;
    private UserInfoPress userInfoPress;
    /**
     * Current page, starting at 1. onResponse reads it to decide between replacing and appending,
     * so it must already hold the requested page when the reply arrives.
     */
    private int pageIndex = 1;
    List<BlackListResp> list = new ArrayList<>();
    private BlackListAdapter mAdapter;
    /**
     * Index of the row whose unblock request is pending. A second tap before the reply overwrites
     * it, and the reply then removes the later row.
     */
    private int mPosition;

    @Override
    public void init() {
        userInfoPress = new UserInfoPress(this);
        userInfoPress.getBlackList(pageIndex);
        tvTitle.setText("黑名单管理");
        mAdapter = new BlackListAdapter(getCtx(), list, R.layout.item_black_list);
        mAdapter.setOnItemClick(mOnItemClick);
        scanView.setOnRefreshDataListener(new ScanContact.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                userInfoPress.getBlackList(pageIndex);
            }

            @Override
            public void onLoadMore() {
                // The page is incremented before the request. If the load fails, onResponse steps
                // it back, so the next load-more asks for the same page again: a failure on page 3
                // sets it back to 2, and the retry asks for 3.
                pageIndex++;
                userInfoPress.getBlackList(pageIndex);
            }
        });
        scanView.initPlayListView(mAdapter, 0, false);
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            ViewManager.getInstance().finishView();
        }
    }

    @Override
    protected int getView() {
        return R.layout.activity_black_list;
    }

    @Override
    public void onResponse(boolean success, Class clz, ResponseBean responseBean) {
        if (success) {
            if (clz == BlackListBean.class) {
                List data = JSON.parseArray(responseBean.getData(), BlackListResp.class);
                // Page 1 means a first load or a refresh, so the list is replaced rather than
                // extended.
                if (pageIndex == 1) {
                    scanView.refreshVideoList(data);
                } else {
                    scanView.addMoreData(data);
                }
            }
            if (clz == AddBlackListRequestBean.class) {
                // Removes the row by the stored index, which assumes the list has not shifted
                // since the tap.
                mAdapter.getData().remove(mPosition);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // Only list failures on pages above 1 roll the counter back, so it never drops below
            // 1.
            if (clz == BlackListBean.class && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtil.showLongToast(responseBean.getMsg());
        }
    }

    BlackListAdapter.OnItemClick mOnItemClick = new BlackListAdapter.OnItemClick() {
        @Override
        public void onItemClick(int position) {
            mPosition = position;
            // The clicked row is read from the adapter's data, the same list that onResponse later
            // removes from.
            BlackListResp resp = (BlackListResp) mAdapter.getData().get(position);
            // 将此用户从黑名单中移出
            userInfoPress.pullBlack(resp.getBlacklistUserId(), 2);
        }
    };
}
