/*
 * Lists recharge and withdrawal records. Each row shows the kind of bill, its formatted creation
 * time, and the amount with its unit.
 */
package com.galtatix.startdream.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.RechargeAndWithdrawListResp;
import com.galtatix.module_lib.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * what: 资金流向
 */
public class CaptitalFlowAdapter extends
        BaseQuickAdapter<RechargeAndWithdrawListResp, BaseViewHolder> {

    public CaptitalFlowAdapter() {
        super(R.layout.item_user_capital_flow, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeAndWithdrawListResp item) {
        // Only billType -4 is labelled a withdrawal; every other value is shown as a recharge. new
        // Date reads createTime as epoch milliseconds.
        holder.setText(R.id.tv_type, item.getBillType() == -4 ? "提现" : "充值")
                .setText(R.id.tv_time, DateUtils.dateToStrLong(new Date(item.getCreateTime())));
        TextView tvCoin = holder.getView(R.id.tv_coin);
        // Coin types 0 to 3 pick the unit suffix; for example, billCoin 50 with type 1 gives
        // "50星钻". Any other type leaves the text from the recycled view's last bind.
        if(item.getBillCoinType() == 0){
            tvCoin.setText(item.getBillCoin() + "星币");
        }else if(item.getBillCoinType() == 1){
            tvCoin.setText(item.getBillCoin() + "星钻");
        }else if(item.getBillCoinType() == 2){
            tvCoin.setText(item.getBillCoin() + "¥");
        }else if(item.getBillCoinType() == 3){
            tvCoin.setText(item.getBillCoin() + "金币");
        }


    }


}
