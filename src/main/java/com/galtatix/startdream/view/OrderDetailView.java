/*
 * Shows one order's details from the OrderListResp passed in the Intent under "BEAN", then asks
 * for its logistics and lists the tracking steps. init fills the order fields, shows the buyer's
 * avatar and nickname from the cached user info, and attaches the logistics adapter. onResponse
 * later replaces the list with the sorted trace entries, or hides the operation button after a
 * finish-order request succeeds. A failed request of either kind shows the server message as a
 * toast. Leaving by the system back key reports RESULT_OK to the caller.
 */
package com.galtatix.startdream.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.FinishOrderBean;
import com.example.http_lib.bean.GetLogisticsBean;
import com.example.http_lib.response.GetLogisticeResp;
import com.example.http_lib.response.OrderListResp;
import com.example.http_lib.response.TracesBean;
import com.example.http_lib.response.UserInfoBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DateUtils;
import com.galtatix.module_lib.utils.DensityUtil;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.OrderLogisticsAdapter;
import com.galtatix.startdream.presenter.OrderPress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailView extends BaseView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_number)
    TextView tvProductNumber;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_create)
    TextView tvOrderCreate;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvDeliverNo)
    TextView tvDetailNo;
    @BindView(R.id.tv_operation)
    TextView tvOperation;
    private OrderLogisticsAdapter logisticsAdapter;
    private List<TracesBean> tracesBeans = new ArrayList<>();
    private OrderPress orderPress;
    /**
     * Order from the Intent; if it is null, no order fields are filled and neither the logistics
     * nor the finish request is sent.
     */
    private OrderListResp resp;

    @Override
    public void init() {
        Intent intent = getIntent();
        resp = (OrderListResp) intent.getSerializableExtra("BEAN");
        orderPress = new OrderPress(this);
        if (resp != null) {
            tvOrderNo.setText("订单编号：" + resp.getOrderNo());
            tvProductName.setText(resp.getGoodsTitle());
            tvProductNumber.setText("共" + resp.getGoodsNum() + "件商品");

            // Pay types 0 and 2 show the total in 星钻 and type 1 in 星币; any other type leaves the
            // total text as the layout set it.
            switch (resp.getPayType()) {
                case 0:
                case 2:
                    tvTotal.setText("合计 : " + resp.getOrderPrice() + "星钻");
                    break;
                case 1:
                    tvTotal.setText("合计 : " + resp.getOrderPrice() + "星币");
                    break;
            }

            // Only orderStatus 2 reveals the operation button; for any other status it stays as
            // the layout sets it.
            if (resp.getOrderStatus() == 2) {
                tvOperation.setVisibility(View.VISIBLE);
            }

            CommonGlideUtils.showImageCorner(this, resp.getGoodsImgs(), ivProduct, DensityUtil.dip2px(this,2));
            // Create and pay times are epoch milliseconds. A pay time of 0 is treated as not paid,
            // so the pay field keeps its layout text.
            tvOrderCreate.setText(DateUtils.dateToStrLong(new Date(resp.getCreateTime())));
            if (resp.getPayTime() != 0) {
                tvOrderPay.setText(DateUtils.dateToStrLong(new Date(resp.getPayTime())));
            }
            new OrderPress(this).getLogistics(resp.getOrderId());
        }

        UserInfoBean userInfo = UserCacheHelper.getUserInfo();
        if (userInfo != null) {
            CommonGlideUtils.showCirclePhoto(this, userInfo.getUserHeadPortrait(), ivHead);
            tvName.setText(userInfo.getUserNickName());
        }
        tvTitle.setText("订单详情");
        // The adapter starts on the empty tracesBeans list; the logistics response swaps in new
        // data through setNewData.
        logisticsAdapter = new OrderLogisticsAdapter(getCtx(), tracesBeans);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getCtx()));
        recyclerView.setAdapter(logisticsAdapter);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        ViewManager.getInstance().finishView();
    }

    @Override
    protected int getView() {
        return R.layout.activity_order_detail;
    }

    @OnClick(R.id.tv_operation)
    public void tvOperation() {
        if (resp != null) {
            orderPress.finishOrder(resp.getOrderId());
        }
    }

    @Override
    public void onResponse(boolean success, Class aClass, ResponseBean bean) {
        if (success) {
            if (aClass == GetLogisticsBean.class) {
                // This local resp shadows the order field: here it is the logistics reply, and a
                // null parse ends handling.
                GetLogisticeResp resp = JSON.parseObject(bean.getData(), GetLogisticeResp.class);
                if(resp==null){return;}
                String traces = resp.getTraces();
                tvDetailNo.setText(resp.getLogisticName() + " :" + resp.getLogisticCode() + "(快递单号) ");
                List<TracesBean> tracesBeans = JSON.parseArray(traces, TracesBean.class);
                // An empty or unparsable trace list leaves the adapter showing what it had before.
                if (tracesBeans != null && tracesBeans.size() > 0) {
                    for (TracesBean tracesBean : tracesBeans) {
                        // Each trace's acceptTime text is parsed into a millisecond timestamp
                        // before sorting, which relies on TracesBean's own ordering. After
                        // sorting, only the first entry receives the overall state from the reply.
                        tracesBean.setAcceptTimestamp(DateUtils.strToDateLong(tracesBean.getAcceptTime()).getTime());
                    }
                    Collections.sort(tracesBeans);
                    tracesBeans.get(0).setState(resp.getState());

                    logisticsAdapter.setNewData(tracesBeans);
                }
            }else if (aClass==FinishOrderBean.class){
                // Once the finish request succeeds, the button is hidden, which stops further
                // finish requests from this screen.
                tvOperation.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.showLongToast(bean.getMsg());
        }


    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before the default back handling finishes the activity, so the result
        // is delivered with it. The in-screen back button uses ViewManager instead and does not
        // set it.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
