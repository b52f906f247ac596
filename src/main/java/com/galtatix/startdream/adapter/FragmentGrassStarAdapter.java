/*
 * Binds a two-kind list of GrassStarResp items. Items whose getItemType() is 0 render as a section
 * header with a category label and a "more" link, and all others render as a person card with
 * portrait, nickname and fan count. getItemViewType picks the kind for each position,
 * onCreateViewHolder inflates the matching layout and holder, and onBindData casts the holder back
 * by the same view type, so the three must agree. Taps on card portraits and on header "more"
 * links both go to the one OnItemClick listener set through setOnItemClick.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.GrassStarResp;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DensityUtil;
import com.galtatix.module_lib.utils.ImmerUtils;

import java.util.List;

public class FragmentGrassStarAdapter extends ScanBaseRecyclerViewAdapter<GrassStarResp> {
    /**
     * View type codes used by getItemViewType, onCreateViewHolder and onBindData. They are static
     * but not final, so reassigning either one changes the mapping for every instance.
     */
    public static int head = 0;
    public static int content = 1;
    /**
     * Screen width in pixels, read once at construction and used to size each card's frame on
     * every bind.
     */
    private int mScreenWidth;
    private Context mContext;
    private OnItemClick mOnItemClick;


    public FragmentGrassStarAdapter(Context context, List<GrassStarResp> listBeans, int layoutRes) {
        super(context, listBeans, layoutRes);
        this.mContext = context;
        mScreenWidth = ImmerUtils.getScreenWidth(context);
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, final GrassStarResp item,
                              final int position) {
        int viewType = holder.getItemViewType();
        // The cast below holds because onCreateViewHolder builds a ContentViewHolder for every
        // view type other than head.
        if (viewType == content) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            ImageView ivHead = contentHolder.ivHead;
            TextView tvName = contentHolder.tvName;
            TextView tvFansNum = contentHolder.tvFansNum;
            FrameLayout flIcon = contentHolder.flIcon;
            ViewGroup.LayoutParams layoutParams = flIcon.getLayoutParams();
            // Fits three cards across the screen after removing 22dp twice. For example, on a
            // 1080px screen where dip2px returns 66, the width is (1080 - 132) / 3 = 316px, and
            // the next line makes the height 316 * 17 / 10 = 537px, with integer division dropping
            // the remainder.
            layoutParams.width = (mScreenWidth - DensityUtil.dip2px(mContext, 22) * 2) / 3;
            // 17 : 10
            layoutParams.height = layoutParams.width * 17 / 10;
            flIcon.setLayoutParams(layoutParams);
            tvName.setText(item.getUserNickName());
            tvFansNum.setText(item.getFansNum() + " 粉丝");
            CommonGlideUtils.showImageCorner(mContext, item.getUserHeadPortrait(), ivHead
                    , DensityUtil.dip2px(mContext, 4),R.drawable.placeholder1);
            // The listener captures this bind's position and item, and a new one replaces it on
            // each rebind, so a recycled card reports the row it currently shows.
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClick != null) {
                        mOnItemClick.onItemClick(position, item);
                    }
                }
            });
        } else if (viewType == head) {
            HeadViewHolder headHolder = (HeadViewHolder) holder;
            TextView tvMore = headHolder.tvMore;
            TextView tvStarType = headHolder.tvStarType;
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClick != null) {
                        mOnItemClick.onMoreClick(position, item);
                    }
                }
            });
            // Only types 0, 1 and 2 set a label. Any other value leaves whatever text the recycled
            // header last showed, or the layout's default.
            switch (item.getType()) {
                case 0:
                    tvStarType.setText("艺人");
                    break;
                case 1:
                    tvStarType.setText("网红");
                    break;
                case 2:
                    tvStarType.setText("小咖");
                    break;
            }
        }
    }

    @Override
    public ScanRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than head falls through to the card layout.
        if (viewType == head) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_grass_head, parent,
                    false);
            return new HeadViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_grass_star_list,
                parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are marked by an item type of 0 in the data itself, so each header is a
        // GrassStarResp and takes up its own position in the list.
        int itemType = getData().get(position).getItemType();
        if (itemType == 0) {
            return head;
        }
        return content;
    }

    /**
     * Looks up the card's views once per inflated row, so onBindData can reach them as fields
     * instead of searching the view tree on each bind.
     */
    class ContentViewHolder extends ScanRecyclerViewHolder {

        ImageView ivHead;
        TextView tvName;
        TextView tvFansNum;
        TextView tvStarType;
        TextView tvMore;
        FrameLayout flIcon;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_star_photo);
            tvName = (TextView) itemView.findViewById(R.id.tv_star_name);
            tvFansNum = (TextView) itemView.findViewById(R.id.tv_fans_num);
            tvStarType = (TextView) itemView.findViewById(R.id.tv_star_type);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more);
            flIcon = (FrameLayout) itemView.findViewById(R.id.fl_Icon);
        }
    }

    class HeadViewHolder extends ScanRecyclerViewHolder {
        TextView tvStarType;
        TextView tvMore;

        public HeadViewHolder(View itemView) {
            super(itemView);
            tvStarType = (TextView) itemView.findViewById(R.id.tv_star_type);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }


    /**
     * Receives portrait taps from cards and "more" taps from headers, each with the bound position
     * and item.
     */
    public interface OnItemClick {
        void onItemClick(int pos, GrassStarResp grassStarResp);

        void onMoreClick(int pos, GrassStarResp grassStarResp);
    }
}
