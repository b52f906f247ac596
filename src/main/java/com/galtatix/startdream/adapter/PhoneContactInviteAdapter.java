package com.galtatix.startdream.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.PhoneContactResp;

/**
 * Contact rows for invitations. Taps on tv_attention go to the adapter's child-click listener.
 */
public class PhoneContactInviteAdapter extends BaseQuickAdapter<PhoneContactResp.InviteListBean, BaseViewHolder> {

    public PhoneContactInviteAdapter() {
        super(R.layout.item_phone_invite_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneContactResp.InviteListBean item) {
        helper.addOnClickListener(R.id.tv_attention);
        // tv_name and tv_nick both show the address name.
        helper.setText(com.example.http_lib.R.id.tv_name, item.getAddressName())
                .setText(com.example.http_lib.R.id.tv_nick, item.getAddressName())
                .setText(R.id.tv_attention, item.getInviteStatus() == 0 ? "邀请加入" : "已邀请");
        TextView  tvInvite = helper.getView(R.id.tv_attention);
        // inviteStatus 1 clears the button background, and any other value gets btn_bg. The text
        // above treats every nonzero status as 已邀请.
        if (item.getInviteStatus() == 1) {
            tvInvite.setBackgroundColor(ContextCompat.getColor(mContext, R.color.TRANSPARENT));
        } else {
            tvInvite.setBackgroundResource(com.example.qiniu_lib.R.drawable.btn_bg);
        }
    }
}
