/*
 * Binds blocked users to rows that show the name and a round avatar, plus an operation button
 * whose taps are reported by index through OnItemClick. The caller picks the row layout through
 * itemId, and that layout must contain the views this binder looks up.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.BlackListResp;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.ImmerUtils;

import java.util.List;

/**
 * what:黑名单列表
 */
public class BlackListAdapter extends ScanBaseRecyclerViewAdapter<BlackListResp> {

    private Context mContext;
    private int mScreenWidth;
    /**
     * Null until setOnItemClick is called; taps on the operation button are ignored while it is
     * unset.
     */
    private OnItemClick mOnItemClick;

    public BlackListAdapter(Context context,
            List<BlackListResp> datas,
            int itemId) {
        super(context, datas, itemId);
        mContext = context;
        mScreenWidth = ImmerUtils.getScreenWidth(context);
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, BlackListResp item, int position) {
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        TextView tvName = (TextView) holder.getView(com.example.http_lib.R.id.tv_name);
        TextView tvOperation = (TextView) holder.getView(R.id.tv_operation);
        tvName.setText(item.getUserNickName());
        CommonGlideUtils
                .showCirclePhoto(mContext, item.getUserHeadPortrait(), ivHead);
        tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    // Only the index from the last bind is sent, not the item, so the listener has
                    // to look the entry up by index in its own copy of the data.
                    mOnItemClick.onItemClick(position);
                }
            }
        });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick {

        /**
         * 点击
         *
         * @param position 下标
         */
        void onItemClick(int position);
    }

}
