/*
 * Binds each user in a comment "call" list as a nickname next to a circular avatar, with the
 * icon_circle image used as the placeholder.
 */
package com.galtatix.startdream.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.CommentCallResp;
import com.galtatix.module_lib.utils.CommonGlideUtils;

public class CommentCallAdpater extends BaseQuickAdapter<CommentCallResp, BaseViewHolder> {
    public CommentCallAdpater() {
        super(R.layout.item_comment_call);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentCallResp item) {
        helper.setText(com.example.http_lib.R.id.tv_name, item.getUserNickName());
        ImageView ivHead = helper.getView(R.id.iv_head);
        // mContext is the context field that BaseQuickAdapter fills in, since this adapter takes
        // no context of its own.
        CommonGlideUtils.showCirclePhoto(mContext, item.getUserHeadPortrait(), ivHead, com.example.http_lib.R.mipmap.icon_circle);
    }
}
