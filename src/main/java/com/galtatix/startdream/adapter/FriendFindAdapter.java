/*
 * Binds rows of an untyped list: each row looks up its avatar, name, source and follow views and
 * puts a fixed drawable into the avatar, without reading the item or position.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;

import java.util.List;

public class FriendFindAdapter extends ScanBaseRecyclerViewAdapter {

    public FriendFindAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder viewHolder, Object item, int position) {
        ImageView ivHead = (ImageView) viewHolder.getView(R.id.iv_head);
        TextView tvName = (TextView) viewHolder.getView(R.id.tv_name);
        TextView tvFriendFrom = (TextView) viewHolder.getView(R.id.tv_friend_from);
        TextView tvAttention = (TextView) viewHolder.getView(R.id.tv_attention);


        ivHead.setImageResource(R.drawable.mianju);

    }
}
