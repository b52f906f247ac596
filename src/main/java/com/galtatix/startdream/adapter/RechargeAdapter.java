package com.galtatix.startdream.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.ListRechargeResp;
import com.galtatix.module_lib.utils.CommonUtils;

public class RechargeAdapter extends BaseQuickAdapter<ListRechargeResp, BaseViewHolder> {

    public RechargeAdapter() {
        super(R.layout.item_recharge_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListRechargeResp item) {
        RelativeLayout linearLayout = helper.getView(R.id.ll_root);
        // Selection is stored on each item, so after isSelected changes the row must be rebound
        // before its border switches.
        linearLayout.setBackgroundResource(item.isSelected() ? R.drawable.select_shape_blue_corner :  R.drawable.select_shape_corner);
        helper.setText(R.id.tv_diamond , CommonUtils.NumPointTwo(item.getNum()) + "星钻");
        helper.setText(R.id.tv_currency, String.format("送%s星币",CommonUtils.NumPointTwo(item.getValue())));
    }
}
