/*
 * Shows help entries as a plain list, binding each UseAndHelpResp title into the row's name text;
 * the adapter adds no click handling of its own.
 */
package com.galtatix.startdream.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.UseAndHelpResp;

public class UseAndHelpAdapter extends BaseQuickAdapter<UseAndHelpResp, BaseViewHolder> {


    public UseAndHelpAdapter() {
        super(R.layout.item_helper_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, UseAndHelpResp item) {
        helper.setText(R.id.tv_name, item.getTitle());
    }

}
