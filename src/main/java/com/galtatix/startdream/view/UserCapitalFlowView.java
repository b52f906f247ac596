/*
 * Shows a paged list of recharge and withdrawal records with pull-to-refresh and load-more. init
 * creates the presenter, requests page 1 and connects the adapter and swipe layout, and onResponse
 * parses each successful result and passes it to AdapterHelper with the current page. The fields
 * page, loadingMore and refreshPending are shared by the listeners and onResponse. A swipe that
 * arrives while a load-more is in flight is held back; when that load-more answers, its data is
 * dropped and page 1 is requested instead.
 */
package com.galtatix.startdream.view;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.RechargeAndWithdrawListBean;
import com.example.http_lib.response.RechargeAndWithdrawListResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.startdream.adapter.AdapterHelper;
import com.galtatix.startdream.adapter.CaptitalFlowAdapter;
import com.galtatix.startdream.presenter.WalletPress;

import java.util.List;

/**
 * Description:用户资金流水界面
 */
public class UserCapitalFlowView extends BaseView {

    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Page numbers start at 1, and count is the page size sent with each request.
     */
    private int page = 1;
    private int count = 20;
    /**
     * True from a load-more request until its response arrives.
     */
    private boolean loadingMore;
    /**
     * Records a swipe made while loadingMore was true.
     */
    private boolean refreshPending;
    private WalletPress walletPress;
    private CaptitalFlowAdapter captitalFlowAdapter;

    @Override
    public void init() {
        walletPress = new WalletPress(this);
        walletPress.rechargeAndWithdrawList(page, count);
        tvTitle.setText("充值提现明细");
        captitalFlowAdapter=new CaptitalFlowAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(captitalFlowAdapter);
        captitalFlowAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so onResponse sees the requested page; for
                // example, page 2 becomes 3.
                page++;
                loadingMore = true;
                walletPress.rechargeAndWithdrawList(page,count);
            }
        },rvList);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting a page-1 request now would overlap the load-more, so the refresh is
                // deferred to onResponse.
                if (loadingMore) {
                    refreshPending = true;
                    return;
                }
                page=1;
                walletPress.rechargeAndWithdrawList(page,count);
            }
        });
    }

    @Override
    public void onResponse(boolean isOk, Class myclass, ResponseBean t) {
        // Captured before the reset so the failure branch still knows this response answered a
        // load-more.
        boolean wasLoadingMore = loadingMore;
        if (loadingMore) {
            loadingMore = false;
            if (refreshPending) {
                refreshPending = false;
                page = 1;
                walletPress.rechargeAndWithdrawList(page, count);
                // The pending refresh wins: this load-more data is not shown, and the page-1
                // response arrives later with loadingMore false.
                return;
            }
        }
        // The spinner is stopped on every response it waits for, success or failure, so a failed
        // pull-to-refresh does not leave it spinning.
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (isOk) {
            if (myclass == RechargeAndWithdrawListBean.class) {
                // The response data is parsed as a JSON array of record items.
                List<RechargeAndWithdrawListResp> list = JSON.parseArray(t.getData(), RechargeAndWithdrawListResp.class);
                AdapterHelper.loadPageData(page,count,captitalFlowAdapter,list);
            }
        } else if (wasLoadingMore) {
            // Rolls back the failed page so the next load-more asks for it again; for example, 3
            // goes back to 2 and the retry requests 3.
            page--;
            captitalFlowAdapter.loadMoreComplete();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected int getView() {
        // This layout must contain the tvTitle, rvList, refresh and back ids bound above.
        return R.layout.activity_captital_flow;
    }
}
