/*
 * Shows a grid of picked report images in which an entry with an empty path is the add tile. A
 * filled cell shows its image and a delete icon, while the add tile shows a remaining-count label.
 * Tapping the last cell asks the listener to choose another image while the list has fewer than
 * five entries. The delete icon removes its entry from the list.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.utils.CommonGlideUtils;

import java.util.List;

/**
 * what: 选择图片
 */
public class ChoosePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private IOnItemClick mOnItemClick;

    public ChoosePhotoAdapter(Context context, List<String> datas) {
        super(R.layout.item_report_choose_photo, datas);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        ImageView ivChoose = holder.getView(R.id.iv_choose);
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        TextView tvNum = holder.getView(R.id.tv_num);
        RelativeLayout rootView = holder.getView(R.id.root_view);
        // A null or empty path marks the add tile, so only the counter is shown in that cell.
        if (TextUtils.isEmpty(path)) {
            ivDelete.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
            ivChoose.setVisibility(View.GONE);
        } else {
            ivChoose.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
            CommonGlideUtils.showImageCorner(mContext, path, ivChoose, 4);
        }
        // The label is 5 minus the list size over 4; for example, a list of three entries gives
        // "2/4". At size 5 the count is 0 and the label is hidden.
        tvNum.setText(5 - mData.size() + "/4");
        if (5 - mData.size() == 0) {
            tvNum.setVisibility(View.GONE);
        }
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a tap on the last cell counts, and only while the list has fewer than five
                // entries, so once the list is full no further images are offered.
                if (holder.getLayoutPosition() == mData.size() - 1) {
                    if (mData.size() < 5) {
                        if (mOnItemClick != null) {
                            mOnItemClick.onChoose();
                        }
                    }
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(holder.getAdapterPosition());
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    public interface IOnItemClick {

        /**
         * 选择图片
         */
        void onChoose();
    }

    public void setOnItemClick(IOnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }
}
