package com.galtatix.startdream.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.PhoneContactResp;
import com.galtatix.module_lib.utils.CommonGlideUtils;

/**
 * Contact rows for users already in the list, with follow and avatar actions.
 */
public class PhoneContactUserAdapter extends BaseQuickAdapter<PhoneContactResp.UserListBean, BaseViewHolder> {

    public PhoneContactUserAdapter() {
        super(R.layout.item_phone_user_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneContactResp.UserListBean item) {
        // The follow button and the avatar both go to the same child-click listener, so the
        // handler has to tell them apart by view id.
        helper.addOnClickListener(R.id.tv_attention)
                .addOnClickListener(R.id.iv_head);
        ImageView ivHead = helper.getView(R.id.iv_head);
        CommonGlideUtils.showCirclePhoto(mContext, item.getUserHeadPortrait(), ivHead);
        // concernStatus 0 shows 关注, and any other value shows 已关注.
        helper.setText(com.example.http_lib.R.id.tv_name, item.getAddressName())
                .setText(com.example.http_lib.R.id.tv_nick, item.getUserNickName())
                .setText(R.id.tv_attention, item.getConcernStatus() == 0 ? "关注" : "已关注");
    }
}
