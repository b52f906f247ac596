package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.OrderListResp;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DensityUtil;
import com.galtatix.module_lib.utils.ImmerUtils;

import java.util.List;

/**
 * Binds one order row. The operation button and the whole row report clicks through
 * OnItemBtnClick.
 */
public class OrderCommonListAdapter extends ScanBaseRecyclerViewAdapter<OrderListResp> {

    private OnItemBtnClick mItemBtnClick;
    private Context mContext;
    private int mScreenWidth;

    public OrderCommonListAdapter(Context context, List<OrderListResp> list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
        this.mScreenWidth = ImmerUtils.getScreenWidth(context);
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder viewHolder, OrderListResp item, final int position) {
        TextView  tvOrderNo = viewHolder.getView(R.id.tv_order_no);
        TextView  tvOrderState = viewHolder.getView(R.id.tv_order_state);
        ImageView  ivProduct = viewHolder.getView(R.id.iv_product);
        TextView  tvProductName = viewHolder.getView(R.id.tv_product_name);
        TextView  tvProductNumber = viewHolder.getView(R.id.tv_product_number);
        TextView  tvTotal = viewHolder.getView(R.id.tv_total);
        TextView  tvOperation = viewHolder.getView(R.id.tv_operation);
        LinearLayout llRoot = viewHolder.getView(R.id.ll_root);
        final OrderListResp orderListResp = item;
        // orderStatus 0-3 picks the state label. Status 1 sets no operation text because its
        // button is hidden below.
        switch (item.getOrderStatus()) {
            case 0:
                tvOrderState.setText("待付款");
                tvOperation.setText("支付");
                break;
            case 1:
                tvOrderState.setText("待发货");
                break;
            case 2:
                tvOrderState.setText("待收货");
                tvOperation.setText("查看物流");
                break;
            case 3:
                tvOrderState.setText("交易完成");
                tvOperation.setText("删除");
                break;
        }

        tvOrderNo.setText("订单编号：" + item.getOrderNo());
        // Only status 1 hides the operation button; every other status shows it.
        tvOperation.setVisibility(item.getOrderStatus() == 1 ? View.GONE : View.VISIBLE);
        tvProductName.setText(item.getGoodsTitle());
        tvProductNumber.setText("共" + item.getGoodsNum() + "件商品");
        // payType 0 and 2 both price in 星钻, and 1 prices in 星币.
        switch (item.getPayType()) {
            case 0:
            case 2:
                tvTotal.setText("合计 : " + item.getOrderPrice() + "星钻");
                break;
            case 1:
                tvTotal.setText("合计 : " + item.getOrderPrice() + "星币");
                break;
        }

        // A 2dp corner radius is converted to pixels for the screen density.
        CommonGlideUtils.showImageCorner(mContext, item.getGoodsImgs(), ivProduct, DensityUtil.dip2px(mContext, 2));

        // The listeners are replaced on every bind, so a recycled view reports the position and
        // order it was last bound to.
        tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, and clicks do nothing until setItemBtnClick is called.
                if (mItemBtnClick != null) {
                    mItemBtnClick.onOrderClick(position, orderListResp);
                }
            }
        });

        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onItemClick(position, orderListResp);
                }
            }
        });
    }

    /**
     * onOrderClick comes from tv_operation and onItemClick from ll_root. Both get the bound
     * position and order.
     */
    public interface OnItemBtnClick {
        void onOrderClick(int position, OrderListResp orderListResp);
        void onItemClick(int position, OrderListResp orderListResp);
    }

    public void setItemBtnClick(OnItemBtnClick itemBtnClick) {
        this.mItemBtnClick = itemBtnClick;
    }
}
