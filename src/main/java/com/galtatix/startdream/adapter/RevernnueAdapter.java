package com.galtatix.startdream.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.QueryBillResp;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;

public class RevernnueAdapter extends BaseQuickAdapter<QueryBillResp, BaseViewHolder> {

    public RevernnueAdapter() {
        // Starts with an empty list, which is filled later.
        super(R.layout.item_revennue_view, new ArrayList<QueryBillResp>());
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryBillResp item) {
        ImageView ivHead =  helper.getView(R.id.iv_head);
        TextView tvName = helper.getView(com.example.http_lib.R.id.tv_name);

        // createTime is treated as epoch milliseconds by Date.
        helper.setText(R.id.tv_time, DateUtils.dateToStrLong(new Date(item.getCreateTime())));
        // The type label is looked up in AdapterHelper.param by billType.
        helper.setText(R.id.tv_type, AdapterHelper.param.get(item.getBillType()));
        TextView  tvIntegralNumber = helper.getView(R.id.tv_integral_number);

        // billCoinType sets the unit: 0 星币, 1 星钻, 2 ¥, 3 金币.
        if (item.getBillCoinType() == 0){
            tvIntegralNumber.setText(item.getBillCoin() + "星币");

        } else if (item.getBillCoinType() == 1){
            tvIntegralNumber.setText(item.getBillCoin() + "星钻");

        } else if (item.getBillCoinType() == 2){
            tvIntegralNumber.setText(item.getBillCoin()+ "¥");

        } else if (item.getBillCoinType() == 3){
            tvIntegralNumber.setText(item.getBillCoin()+ "金币");
        }

        // Types 3 and 12 show the linked gift, and -2 and 13 the linked goods. Every other type is
        // labelled 系统 and still loads the goods image.
        switch (item.getBillType()){
            case 3:
            case 12:

                tvName.setText(item.getNexusGiftTitle());
                CommonGlideUtils.showCirclePhoto(mContext, item.getNexusGiftImg(), ivHead, com.example.http_lib.R.mipmap.icon_circle);


                break;
            case -2:
            case 13:

                tvName.setText(item.getNexusGoodsTitle());
                CommonGlideUtils.showCirclePhoto(mContext, item.getNexusGoodsImg(), ivHead, com.example.http_lib.R.mipmap.icon_circle);

                break;

            default:
                tvName.setText("系统");
                CommonGlideUtils.showCirclePhoto(mContext, item.getNexusGoodsImg(), ivHead, com.example.http_lib.R.mipmap.icon_circle);
                break;
        }
    }
}
