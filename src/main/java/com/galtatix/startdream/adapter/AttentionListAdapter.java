/*
 * Shows recommended users as rows with an avatar, a name, a delete icon and a follow toggle,
 * starting from an empty list. The delete icon removes the row from the adapter directly. The
 * follow button only reports the tap through IOnItemClick, so any change of follow state is left
 * to the listener.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AttentionBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;

import java.util.ArrayList;

/**
 * what:关注列表推荐
 */
public class AttentionListAdapter extends BaseQuickAdapter<AttentionBean, BaseViewHolder> {

    private Context mContext;
    private IOnItemClick mIOnItemClick;

    public AttentionListAdapter(Context context) {
        super(R.layout.item_attention_view, new ArrayList<>());
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AttentionBean item) {
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        TextView tvName = (TextView) holder.getView(com.example.http_lib.R.id.tv_name);
        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
        AppCompatButton tvAttention = (AppCompatButton) holder.getView(R.id.tv_attention);
        tvName.setText(item.getUserNickName());
        // Any nonzero getIsAttention counts as followed; for example, 1 and 2 both show 取消关注 on
        // the color_474781 background.
        tvAttention.setText(item.getIsAttention() == 0 ? "关注" : "取消关注");
        tvAttention.setBackgroundResource(
                item.getIsAttention() == 0 ? com.example.qiniu_lib.R.drawable.btn_bg
                        : R.color.color_474781);
        CommonGlideUtils
                .showCirclePhoto(mContext, item.getUserHeadPortrait(), ivHead,
                        com.example.http_lib.R.mipmap.icon_circle);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, because
                // earlier removals shift rows. A negative value means the row has already left the
                // adapter, so nothing is removed.
                int position = holder.getAdapterPosition();
                if (position >= 0) {
                    remove(position);
                }
            }
        });
        tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIOnItemClick != null) {
                    // Here getAdapterPosition is passed on unchecked, so the listener may get
                    // RecyclerView.NO_POSITION (-1) for a row that is no longer in the adapter.
                    mIOnItemClick.onAttention(holder.getAdapterPosition(), item);
                }
            }
        });
    }

    public interface IOnItemClick {

        /**
         * 点击关注回调
         *
         * @param position 点击的下标
         * @param item 数据
         */
        void onAttention(int position, AttentionBean item);
    }

    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        mIOnItemClick = iOnItemClick;
    }
}
