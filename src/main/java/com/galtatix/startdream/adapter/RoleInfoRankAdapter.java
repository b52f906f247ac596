package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.ScriptRankBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.app.IntentManager;

import java.util.List;

/**
 * Ranking rows. Rank comes from the list position, not from the item, so the list must arrive in
 * rank order.
 */
public class RoleInfoRankAdapter extends ScanBaseRecyclerViewAdapter<ScriptRankBean> {

    private OnItemBtnClick mItemBtnClick;
    /**
     * Medal drawables for the first three rows, indexed by position.
     */
    int[] rank = {R.mipmap.rank_1, R.mipmap.rank_2, R.mipmap.rank_3};
    private Context mContext;

    public RoleInfoRankAdapter(Context context, List<ScriptRankBean> list) {
        super(context, list, R.layout.item_opera_role_rank);
        this.mContext = context;
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder viewHolder, ScriptRankBean item, final int position) {
        ImageView ivHead = viewHolder.getView(R.id.iv_head);
        TextView tvRank =  viewHolder.getView(R.id.tv_rank);
        TextView tvRoleName = viewHolder.getView(R.id.tv_role_name);
        TextView tvGiftNum = viewHolder.getView(R.id.tv_gift_num);
        // This is the view that reports onRankPlayClick.
        ImageView ivAttention = viewHolder.getView(R.id.tv_attention);
        ImageView  ivGift = viewHolder.getView(R.id.iv_gift);
        final ScriptRankBean data = item;
        tvRoleName.setText(item.getUserNickName());
        tvGiftNum.setText(item.getGiftVoteNum() + "票");

        CommonGlideUtils.showCirclePhoto(mContext, item.getUserHeadPortrait(), ivHead, com.example.http_lib.R.mipmap.icon_circle);

        // The gift icon reads the global Config.FreeVoteStatus when the row binds, so a change
        // only shows after the row is rebound.
        ivGift.setImageResource(Config.FreeVoteStatus == 0? R.mipmap.to_free_gift : R.mipmap.to_gift);
        // The top three show a medal with empty text. Later rows clear the background and show a
        // 1-based rank, so position 3 shows "4". Both branches set the text and the background
        // because views are recycled.
        if (position < 3) {
            tvRank.setText("");
            tvRank.setBackground(mContext.getResources().getDrawable(rank[position]));
        } else {
            tvRank.setBackground(null);
            tvRank.setText(String.valueOf(position + 1));
        }

        ivAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onRankPlayClick(position, data);
                }
            }
        });

        // Tapping the avatar opens the user's page directly instead of going through
        // mItemBtnClick.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startOtherViewUser(mContext, data.getVideoUserId(), data.getUserNickName());
            }
        });

        // The name and the vote count both report onVoteClick.
        tvRoleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onVoteClick(position, data);
                }
            }
        });

        tvGiftNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onVoteClick(position, data);
                }
            }
        });
    }

    /**
     * onRankPlayClick comes from the tv_attention image. onVoteClick comes from the name or the
     * vote count.
     */
    public interface OnItemBtnClick {
        void onRankPlayClick(int position, ScriptRankBean bean);
        void onVoteClick(int position, ScriptRankBean bean);
    }

    public void setItemBtnClick(OnItemBtnClick itemBtnClick) {
        this.mItemBtnClick = itemBtnClick;
    }
}
