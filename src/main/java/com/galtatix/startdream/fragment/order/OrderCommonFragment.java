/*
 * Shows a paged list of one type of order and acts on each row's button according to the order
 * status. Pages are loaded through OrderPress; payment goes through MallPress. Both presenters
 * answer through onResponse, which routes by request class: a list page goes to AdapterHelper, a
 * payment reloads from page 1, and a deletion removes the row saved in mCurrentPos. Refresh,
 * load-more, the return from the detail screen and payment all share the page counter, which is
 * stepped back when a list request fails.
 */
package com.galtatix.startdream.fragment.order;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.DeleteOrderBean;
import com.example.http_lib.bean.OrderListBean;
import com.example.http_lib.bean.PayOrderBean;
import com.example.http_lib.response.OrderListResp;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.AdapterHelper;
import com.galtatix.startdream.adapter.OrderCommonListAdapter;
import com.galtatix.startdream.presenter.MallPress;
import com.galtatix.startdream.presenter.OrderPress;
import com.galtatix.startdream.view.OrderDetailView;
import com.galtatix.startdream.view.RechargeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */

public class OrderCommonFragment extends BaseFragment {

    @BindView(R.id.scan_collect_opera)
    ScanVideoPlayView scanCollectOpera;
    /**
     * The adapter is built over this list; onResponse parses each page into a separate local list.
     */
    private List<OrderListResp> list = new ArrayList<>();
    private OrderCommonListAdapter adapter;
    private OrderPress orderPress;

    private int mType;
    /**
     * Page size sent with every list request; page counts from 1.
     */
    private int count = 20;
    private int page = 1;
    private MallPress mallPress;
    /**
     * Set when an order button is clicked, and read when the delete reply arrives to know which
     * row to remove.
     */
    private int mCurrentPos;

    /**
     * mType is the second argument of every getOrderList call here. It is kept in the arguments
     * too, so that a fragment the system makes again with the no-argument constructor gets it back
     * in init.
     */
    public OrderCommonFragment(int type) {
        this.mType = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    /**
     * When this constructor is used and no arguments are set, mType stays 0.
     */
    public OrderCommonFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_opera;
    }

    @Override
    protected void initPress() {

    }

    @Override
    protected void init() {
        orderPress = new OrderPress(this);
        mallPress = new MallPress(this);
        // The arguments win over the field; without arguments, the value the constructor set is
        // kept.
        mType = getArguments() == null ? mType : getArguments().getInt("type");
        orderPress.getOrderList(-1, mType, count, page);
        adapter = new OrderCommonListAdapter(getCtx(), list, R.layout.item_fragment_order_common);
        adapter.setItemBtnClick(mOnItemBtnClick);
        // Refresh restarts at page 1, and load-more asks for the next page; a failed load-more is
        // undone in onResponse.
        scanCollectOpera.setOnRefreshDataListener(new ScanContact.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                page = 1;
                orderPress.getOrderList(-1, mType, count, page);
            }

            @Override
            public void onLoadMore() {
                page += 1;
                orderPress.getOrderList(-1, mType, count, page);
            }
        });
        scanCollectOpera.initPlayListView(adapter, false);
    }

    @Override
    protected void loadDataStart() {
        page = 1;
        // orderPress is null until init runs, so in that case the reload is skipped.
        if (orderPress != null)
            orderPress.getOrderList(-1, mType, count, page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used in onItemClick, so any return from the detail screen
        // reloads from page 1, whatever resultCode is.
        if (requestCode == 100) {
            page = 1;
            if (orderPress != null)
                orderPress.getOrderList(-1, mType, count, page);
        }

    }

    @Override
    public void onResponse(boolean flag, Class clazz, ResponseBean bean) {
        if (flag) {
            if (clazz == OrderListBean.class) {
                List<OrderListResp> list = JSON.parseArray(bean.getData(), OrderListResp.class);
                AdapterHelper.loadPageScanView(scanCollectOpera, list);
            } else if (clazz == PayOrderBean.class) {
                ToastUtil.showLongToast("支付成功");
                page = 1;
                orderPress.getOrderList(-1, mType, count, page);
            } else if (clazz == DeleteOrderBean.class) {
                ToastUtil.showLongToast("订单已删除");
                // Removes the row whose button started the deletion and animates only that row.
                adapter.getData().remove(mCurrentPos);
                adapter.notifyItemRemoved(mCurrentPos);
            }
        } else {
            // Undoes the load-more step. For example, if page 3 fails, page goes back to 2, so the
            // next load-more asks for 3 again. A failed page 1 stays at 1.
            if (clazz == OrderListBean.class && page > 1) {
                page -= 1;
            }
            ToastUtil.showLongToast(bean.getMsg());
            // After the message toast, code 300001 also opens RechargeView.
            if (bean.getCode() == 300001) {
                skipActivity(RechargeView.class);
            }
        }
    }

    OrderCommonListAdapter.OnItemBtnClick mOnItemBtnClick = new OrderCommonListAdapter.OnItemBtnClick() {
        @Override
        public void onOrderClick(int position, OrderListResp orderListResp) {
            mCurrentPos = position;
            // Status 2 opens the detail screen, 0 starts a payment with 3 as its first argument,
            // and 3 deletes the order; any other status does nothing.
            if (orderListResp.getOrderStatus() == 2) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BEAN", orderListResp);
                skipActivity(OrderDetailView.class, bundle);
            } else if (orderListResp.getOrderStatus() == 0) {
                mallPress.payOrder(3, orderListResp.getOrderNo());
            } else if (orderListResp.getOrderStatus() == 3) {
                orderPress.deleteOrder(orderListResp.getOrderId());
            }
        }

        @Override
        public void onItemClick(int position, OrderListResp orderListResp) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("BEAN", orderListResp);
            // Request code 100 brings control back to onActivityResult, which reloads the list.
            skipActivityForResult(OrderDetailView.class, bundle, 100);
        }
    };
}
