/*
 * Shows a paged bill list. init creates the WalletPress presenter and requests page 1 with 20
 * entries; load-more asks for the next page, and pull-to-refresh returns to page 1. Every answer
 * arrives in onResponse, which stops the refresh spinner, parses a successful QueryBillBean result
 * into QueryBillResp items and passes them with the current page to AdapterHelper.loadPageData.
 * The page field is shared by load-more, refresh and the response handler.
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
import com.example.http_lib.bean.QueryBillBean;
import com.example.http_lib.response.QueryBillResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.AdapterHelper;
import com.galtatix.startdream.adapter.RevernnueAdapter;
import com.galtatix.startdream.presenter.WalletPress;

import java.util.List;

/**
 * Function:收入明细
 */
public class UserRevennueDetailView extends BaseView {
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private int page = 1;
    private int count = 20;
    private WalletPress walletPress;
    private RevernnueAdapter revernnueAdapter;

    @Override
    public void init() {
        tvTitle.setText("收入明细");
        walletPress = new WalletPress(this);
        walletPress.queryBill(page, count);
        revernnueAdapter = new RevernnueAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(revernnueAdapter);
        revernnueAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request, so it already holds the requested number
                // when the answer arrives. For example, 1 becomes 2 and page 2 is fetched.
                page = page + 1;
                walletPress.queryBill(page, count);
            }
        }, rvList);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next answer count as the first page.
                page = 1;
                walletPress.queryBill(page, count);
            }
        });
    }

    @Override
    public void onResponse(boolean isSuccess, Class aClass, ResponseBean responseBean) {
        // The spinner stops on success and on failure. The null check covers an answer that
        // arrives while refresh is unbound.
        if (refresh!=null&&refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
        if (isSuccess) {
            if (aClass == QueryBillBean.class) {
                List<QueryBillResp> list = JSON.parseArray(responseBean.getData(), QueryBillResp.class);
                // page is read when the answer arrives, not when the request was sent. If a
                // refresh starts while a load-more is pending, the load-more's answer is handed
                // over as page 1.
                AdapterHelper.loadPageData(page, count, revernnueAdapter, list);
            }
        } else {
            // A failed bill query puts the page back so the next load-more asks for it again.
            if (aClass == QueryBillBean.class && page > 1) {
                page = page - 1;
            }
            ToastUtil.showLongToast(responseBean.getMsg());
        }
    }

    @Override
    protected int getView() {
        return R.layout.activity_revernnue;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }
}
