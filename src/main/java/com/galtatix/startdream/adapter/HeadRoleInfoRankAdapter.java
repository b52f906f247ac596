/*
 * Shows a role's ranking list: position 0 is a header filled from the ScriptRoleBean.ListBean
 * given to the constructor, and every later position is a ScriptRankBean row with a rank badge,
 * user avatar, nickname and vote count. getItemViewType picks the view type from the position,
 * onCreateViewHolder inflates the matching layout and holder, and onBindData casts the holder back
 * using that same type. Row taps are passed to an OnItemBtnClick set with setItemBtnClick. Avatar
 * taps instead go straight to IntentManager.startOtherViewUser.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.ScriptRankBean;
import com.example.http_lib.response.ScriptRoleBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.app.IntentManager;

import java.util.List;

public class HeadRoleInfoRankAdapter extends ScanBaseRecyclerViewAdapter<ScriptRankBean> {

    /**
     * View type ids. getItemViewType returns one of them, and both onCreateViewHolder and
     * onBindData compare against them, so the two values must stay distinct.
     */
    private int head = 0;
    private int content = 1;
    /**
     * Badge images for ranks 1 to 3, indexed by position minus one because the header occupies
     * position 0.
     */
    int[] rank = {R.mipmap.rank_1,R.mipmap.rank_2,R.mipmap.rank_3};
    private Context mContext;
    private ScriptRoleBean.ListBean mListBean;

    public HeadRoleInfoRankAdapter(Context context, List<ScriptRankBean> list, ScriptRoleBean.ListBean listBean) {
        // The third argument, a layout resource in the sibling adapters, is 0 here because
        // onCreateViewHolder below inflates one of two layouts by view type.
        super(context, list, 0);
        mContext = context;
        mListBean = listBean;
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, ScriptRankBean data, int position) {
        // The header ignores data and reads only mListBean; if that is null the header views are
        // left unchanged.
        if (holder.getItemViewType() == head) {
            if (mListBean == null)return;
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.tvRoleName.setText(mListBean.getRoleName());
            headViewHolder.tvRoleIntroduce.setText(mListBean.getRoleBiography());
            headViewHolder.tvRoleType.setText(mListBean.getRoleTypeStr());
            // A sex value of 0 shows 女, and any other value shows 男.
            headViewHolder.tvRoleSex.setText(mListBean.getRoleSex() == 0 ? "女" : "男");
            headViewHolder.tvRoleLocation.setText(mListBean.getRoleTags());
            CommonGlideUtils.showImageCorner(mContext, mListBean.getRoleHeadPortrait(),
                    headViewHolder.ivRolePhoto, 4, R.drawable.placeholder1);
        } else {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            viewHolder.tvName.setText(data.getUserNickName());
            viewHolder.tvGiftNum.setText(data.getGiftVoteNum() + "票");
            CommonGlideUtils.showCirclePhoto(mContext,data.getUserHeadPortrait(),viewHolder.ivHead, com.example.http_lib.R.mipmap.icon_circle);
            // A Config.FreeVoteStatus of 0 selects the to_free_gift icon and any other value
            // selects to_gift; the flag is read again on every bind.
            viewHolder.iv_gift.setImageResource(Config.FreeVoteStatus==0?R.mipmap.to_free_gift:R.mipmap.to_gift);
            // Content rows start at position 1, so positions 1 to 3 get a badge image with empty
            // text (position 2 uses rank[1]). Position 4 onward shows the number as text with the
            // background cleared, which also resets a recycled badge row.
            if (position<4){
                viewHolder.tvRank.setText("");
                viewHolder.tvRank.setBackground(mContext.getResources().getDrawable(rank[position-1]));
            }else {

                viewHolder.tvRank.setBackground(null);
                viewHolder.tvRank.setText(String.valueOf(position));
            }

            // The listeners capture position as it was at bind time. tvGiftNum and iv_gift both
            // report onVoteClick, while tvAttention reports onRankPlayClick.
            viewHolder.tvAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemBtnClick != null)
                        mItemBtnClick.onRankPlayClick(position, data);
                }
            });

            viewHolder.tvGiftNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemBtnClick != null)
                        mItemBtnClick.onVoteClick(position, data);
                }
            });
            viewHolder.iv_gift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemBtnClick != null)
                        mItemBtnClick.onVoteClick(position, data);
                }
            });
            viewHolder.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentManager.startOtherViewUser(mContext, data.getVideoUserId(),data.getUserNickName());
                }
            });
        }
    }

    @Override
    public ScanRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == head) {
            View headView = LayoutInflater.from(mContext).inflate(R.layout.item_opera_role_rank_head, parent, false);
            return new HeadViewHolder(headView);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_opera_role_rank, parent, false);
            return new ContentViewHolder(view);
        }
    }

    class ContentViewHolder extends ScanRecyclerViewHolder {
        ImageView ivHead ;
        TextView tvRank ;
        TextView tvName ;
        TextView tvGiftNum ;
        ImageView tvAttention ;
        LinearLayout rootView ;
        ImageView iv_gift;


        public ContentViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvRank = view.findViewById(R.id.tv_rank);
            tvName = view.findViewById(R.id.tv_role_name);
            tvGiftNum = view.findViewById(R.id.tv_gift_num);
            tvAttention = view.findViewById(R.id.tv_attention);
            rootView = view.findViewById(R.id.root_view);
            iv_gift = view.findViewById(R.id.iv_gift);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, regardless of the list's contents.
        return position == 0 ? head : content;
    }


    class HeadViewHolder extends ScanRecyclerViewHolder {

        ImageView ivRolePhoto;
        TextView tvRoleName;
        TextView tvRoleIntroduce;
        TextView tvRoleType;
        TextView tvRoleSex;
        TextView tvRoleLocation;

        public HeadViewHolder(View itemView) {
            super(itemView);
            ivRolePhoto = itemView.findViewById(R.id.iv_role_photo);
            tvRoleName = itemView.findViewById(R.id.tv_role_name);
            tvRoleIntroduce = itemView.findViewById(R.id.tv_role_introduce);
            tvRoleType = itemView.findViewById(R.id.tv_role_type);
            tvRoleSex = itemView.findViewById(R.id.tv_role_sex);
            tvRoleLocation = itemView.findViewById(R.id.tv_role_location);

        }
    }

    /**
     * Callbacks for row taps, each given the bound position and its ScriptRankBean.
     */
    public interface OnItemBtnClick {
        void onRankPlayClick(int pos, ScriptRankBean data);
        void onVoteClick(int pos, ScriptRankBean data);
    }

    private OnItemBtnClick mItemBtnClick;

    public void setItemBtnClick(OnItemBtnClick itemBtnClick) {
        mItemBtnClick = itemBtnClick;
    }
}
