/*
 * Binds each InvitationListBean to a row showing the circular avatar and nickname from its
 * invitation-user fields, plus its creation date; rows have no click handling.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.InvitationListBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class InviteHistoryAdapter extends ScanBaseRecyclerViewAdapter<InvitationListBean>{
    private Context mContext;

    public InviteHistoryAdapter(Context context, List<InvitationListBean> list) {
        super(context, list, R.layout.item_invite_view);
        mContext = context;
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, InvitationListBean data, int position) {

        ImageView ivHead = holder.getView(R.id.iv_head);
        TextView tvName = holder.getView(com.example.http_lib.R.id.tv_name);
        TextView tvFrom = holder.getView(R.id.iv_from);
        
        CommonGlideUtils.showCirclePhoto(mContext, data.getInvitationUserHeadImg(), ivHead, com.example.http_lib.R.mipmap.icon_circle);
        tvName.setText(data.getInvitationUserNickName());
        // getCreateTime is wrapped in a Date and formatted as year-month-day through
        // DateUtils.stampToDateFormat. The view found under iv_from is used as a TextView and
        // shows only that date.
        tvFrom.setText(DateUtils.stampToDateFormat(new Date(data.getCreateTime()),"yyyy-MM-dd"));

    }
}
