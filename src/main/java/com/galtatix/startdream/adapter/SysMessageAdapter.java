/*
 * Lists system messages, each showing a month-day timestamp, a fixed title and the message text.
 * Taps on the go button and on the row root are registered through BaseQuickAdapter's child-click
 * mechanism, so the owner handles them with its item child click listener.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.SysMessageResp;
import com.galtatix.module_lib.utils.DateUtils;

import java.util.Date;

public class SysMessageAdapter extends BaseQuickAdapter<SysMessageResp, BaseViewHolder> {


    public SysMessageAdapter(Context context) {
        super(R.layout.item_sys_message);
        // mContext is not declared here; it is the field inherited from BaseQuickAdapter,
        // overwritten with the given context.
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, SysMessageResp item) {
        helper.addOnClickListener(R.id.tv_go)
                .addOnClickListener(R.id.ll_root);
        // new Date treats getCreateTime as milliseconds since the epoch, and the pattern keeps
        // only the month and day.
        helper.setText(R.id.tv_time, DateUtils.stampToDateFormat(new Date(item.getCreateTime()), "MM-dd"))
                .setText(R.id.tv_title, "系统消息")
                .setText(R.id.tv_des, item.getMessageContent());
    }


}
