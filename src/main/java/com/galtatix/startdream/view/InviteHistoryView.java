/*
 * Lists the user's invitation records page by page, with pull-to-refresh and load-more driven by
 * the list widget. mCurrentPage tracks the last page requested from SettingPress. A refresh resets
 * it to 1 and clears the list, and a load-more increments it. onResponse either refills the shared
 * list or appends the new page, depending on the widget's loading status. A failed request for a
 * later page steps the counter back, so the next load-more asks for the same page again.
 */
package com.galtatix.startdream.view;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.InvitationRequestBean;
import com.example.http_lib.response.InvitationListBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.startdream.adapter.InviteHistoryAdapter;
import com.galtatix.startdream.presenter.SettingPress;

import java.util.ArrayList;
import java.util.List;

public class InviteHistoryView extends BaseView implements ICommonEvent {
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    ScanVideoPlayView rvList;

    private SettingPress mSettingPress = new SettingPress(this);
    /**
     * Passed to the adapter at setup and handed to refreshVideoList on a refill. Refresh clears it
     * before requesting.
     */
    private List<InvitationListBean> mListBeans = new ArrayList<>();

    private int mCurrentPage = 1;

    @Override
    public void init() {
        tvTitle.setText("邀请记录");

        // The first page is requested before the adapter is set up. The reply arrives through
        // onResponse.
        mSettingPress.getInvitationList(UserCacheHelper.getUserId(), mCurrentPage);

        InviteHistoryAdapter adapter = new InviteHistoryAdapter(getCtx(), mListBeans);
        rvList.setOnRefreshDataListener(mRefreshDataListener);
        rvList.initPlayListView(adapter, R.layout.layout_no_data, false);
    }

    @Override
    protected int getView() {
        return R.layout.activity_invite_history;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            mCurrentPage = 1;
            // Cleared before the request so that the reply's addAll(0, ...) leaves exactly the
            // fresh first page.
            mListBeans.clear();
            mSettingPress.getInvitationList(UserCacheHelper.getUserId(), mCurrentPage);
        }

        @Override
        public void onLoadMore() {
            // Incremented before the request is sent. onResponse undoes the increment if the
            // request fails.
            mCurrentPage++;
            mSettingPress.getInvitationList(UserCacheHelper.getUserId(), mCurrentPage);
        }
    };

    @Override
    public void onResponse(boolean success, Class aclass, ResponseBean bean) {
        super.onResponse(success, aclass, bean);

        if (success) {
            if (aclass == InvitationRequestBean.class) {
                List<InvitationListBean> beans = JSON.parseArray(bean.getData(), InvitationListBean.class);

                // Status 1 takes the refill path: the new page is put at the front of mListBeans
                // and the whole list is pushed to the widget. After a refresh the list is empty,
                // so it ends up holding only this page.
                if (rvList.getCurrentLoadingStatus() == 1) {
                    mListBeans.addAll(0, beans);
                    rvList.refreshVideoList(mListBeans);
                } else {
                    // Every other status appends only the new page through the widget.
                    rvList.addMoreData(beans);
                }
            }
        } else if (aclass == InvitationRequestBean.class && mCurrentPage > 1) {
            // Undoes the load-more increment. For example, a request that moved the page from 2 to
            // 3 and then failed returns it to 2. Page 1 is never decremented, so the counter stays
            // at 1 or more.
            mCurrentPage--;
        }
    }
}
