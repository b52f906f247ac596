/*
 * Binds gifts with a name, a cost labelled in one of two currencies, and a vote total that is
 * shown only for selected gifts. Tapping a gift icon reports the gift and its current adapter
 * position to the OnSendGiftClick listener, if one is set.
 */
package com.galtatix.startdream.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.GiftBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {


    private OnSendGiftClick mOnFillCheckClick;

    public void setOnSenfGiftClick(OnSendGiftClick onFillCheckClick) {
        this.mOnFillCheckClick = onFillCheckClick;
    }

    public GiftAdapter(@Nullable List<GiftBean> data) {
        super(R.layout.item_gift, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GiftBean item) {
        ImageView ivGift = helper.getView(R.id.iv_gift);
        TextView tvVoteNum = helper.getView(R.id.tv_vote_num);
        TextView name = helper.getView(R.id.tv_name);
        TextView tvTotal = helper.getView(R.id.tv_total);
        name.setText(item.getGiftName());
        // giftType 0 labels the cost "星币", and any other type labels it "星钻".
        tvTotal.setText(item.getGiftCost() + (item.getGiftType() == 0 ? "星币" : "星钻"));
        CommonGlideUtils.showImageView(mContext, item.getGiftImg(), ivGift);
        // INVISIBLE keeps the label's space, so the row does not change size when selection
        // changes.
        tvVoteNum.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        // The vote label is count times votes per gift; for example, num 3 and giftVoteNum 10 give
        // "30票".
        tvVoteNum.setText(item.getNum() * item.getGiftVoteNum() + "票");


        ivGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFillCheckClick != null) {
                    // The position is read at tap time, so it reflects moves since binding, and it
                    // can be RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
                    mOnFillCheckClick.onFillCheck(helper.getAdapterPosition(), item);
                }
            }
        });
    }


    public interface OnSendGiftClick {
        void onFillCheck(int position, GiftBean giftBean);
    }
}
