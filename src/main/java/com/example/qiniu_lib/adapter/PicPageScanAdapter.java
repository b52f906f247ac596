/*
 * Fills each row of a vertical video feed from item_start_play with the author, description,
 * counts, like and follow state, avatar and cover. Every tap on the row's controls goes to one
 * OnItemBtnClick listener, along with the row position and entry. All of this happens in
 * onBindData, the base class's bind hook. Two flags change the layout: isOperaMode shows the gift
 * and description controls in place of comments, and mIsDetail raises the bottom bar. Each click
 * handler checks for a null listener, so taps made before setItemBtnClick do nothing.
 */
package com.example.qiniu_lib.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.R;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DensityUtil;

import java.util.List;

public class PicPageScanAdapter extends ScanBaseRecyclerViewAdapter<VideoListBean> {
    private static final String TAG = "PicPageScanAdapter";

    private Context mContext;

    public PicPageScanAdapter(Context context, List<VideoListBean> data) {
        super(context, data, R.layout.item_start_play);
        this.mContext = context;
    }

    /**
     * Only the three-argument constructor sets this, so it stays false with the two-argument one
     * and is fixed for the adapter's life.
     */
    private boolean mIsDetail;

    public PicPageScanAdapter(Context context, List<VideoListBean> data,boolean isDetail) {
        super(context, data, R.layout.item_start_play);
        this.mContext = context;
        this.mIsDetail=isDetail;
    }

    /**
     * Read on every bind. Rows already on screen keep their old visibilities until they are
     * rebound, so callers refresh after changing it.
     */
    private boolean isOperaMode;

    public void setOperaMode(boolean operaMode) {
        isOperaMode = operaMode;
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, VideoListBean videoListBean, int position) {
        initFunction(holder, videoListBean, position);
    }

    /**
     * All views are looked up from the holder on each bind and reconfigured fully, so recycled
     * rows carry over nothing from earlier items.
     */
    private void initFunction(final ScanRecyclerViewHolder holder, final VideoListBean videoListBean, final int position) {
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        TextView tvLikeNum = (TextView) holder.getView(R.id.tv_likeNum);
        TextView tvComment = (TextView) holder.getView(R.id.tv_comment);
        TextView tvShare = (TextView) holder.getView(R.id.tv_share);
        TextView tvNickName = (TextView) holder.getView(R.id.tv_nickName);
        TextView tvVideoTitle = (TextView) holder.getView(R.id.tv_video_title);
        TextView tvVideoContent = (TextView) holder.getView(R.id.tv_video_content);
        ImageView iv1 = (ImageView) holder.getView(R.id.iv_1);
        ImageView iv2 = (ImageView) holder.getView(R.id.iv_2);
        ImageView iv3 = (ImageView) holder.getView(R.id.iv_3);
        ImageView ivAddAttention = (ImageView) holder.getView(R.id.iv_addAttention);
        ImageView ivOperaDes = (ImageView) holder.getView(R.id.iv_opera_des);
        TextView tvGiftNum = (TextView) holder.getView(R.id.tv_gift);
        LinearLayout llLike = (LinearLayout) holder.getView(R.id.ll_like);
        LinearLayout llComment = (LinearLayout) holder.getView(R.id.ll_comment);
        LinearLayout llShare = (LinearLayout) holder.getView(R.id.ll_share);
        LinearLayout llGift = (LinearLayout) holder.getView(R.id.ll_gift);
        final ImageView ivLike = (ImageView) holder.getView(R.id.iv_like);
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
        // The nickname is prefixed with @.
        tvNickName.setText("@" + videoListBean.getUserNickName());
        tvVideoContent.setText(videoListBean.getVideoDescription());
        // Any non-zero support status counts as liked.
        ivLike.setSelected(videoListBean.getSupportStatus() != 0);
        // Counts are concatenated into strings so setText gets text; an int argument would be
        // treated as a string resource id.
        tvLikeNum.setText("" + videoListBean.getSupportNum());
        tvComment.setText("" + videoListBean.getCommentNum());
        // For the user's own video the button is hidden, so recycled holders do not keep the
        // state from their previous item.
        if (UserCacheHelper.getUserId() != videoListBean.getUserId()) {
            // A follow status of 0 shows the follow button. INVISIBLE rather than GONE keeps its
            // space, so the layout does not shift between rows.
            ivAddAttention.setVisibility(videoListBean.getConcernStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
        } else {
            ivAddAttention.setVisibility(View.INVISIBLE);
        }
        tvGiftNum.setText("" + videoListBean.getGiftNum());
        CommonGlideUtils.showCirclePhoto(mContext, videoListBean.getUserHeadPortrait(), ivHead, R.mipmap.icon_circle);
        CommonGlideUtils.showImageView(mContext, videoListBean.getVideoCover(), ivCover, R.drawable.placeholder1);

        // Opera mode shows the description button and gift block and removes the comment block
        // entirely; normal mode does the reverse.
        ivOperaDes.setVisibility(isOperaMode ?View.VISIBLE : View.GONE);
        llGift.setVisibility(isOperaMode ?View.VISIBLE : View.GONE);
        llComment.setVisibility(isOperaMode ?View.GONE : View.VISIBLE);
        if(mIsDetail){
            LinearLayout ll_bottom = (LinearLayout)holder.getView(R.id.ll_bottom);
            // The params object is edited in place, setting a 16dp bottom margin converted to
            // pixels. Nothing resets it, but mIsDetail cannot change for a given adapter.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ll_bottom.getLayoutParams();
            params.bottomMargin = DensityUtil.dip2px(mContext,16);

        }

        // Each listener captures the position and entry from this bind and is replaced on every
        // rebind, so it always refers to the row's current item.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onHeadClick(position, videoListBean);
                }
            }
        });

        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    // Passes the liked state as shown at tap time, not a toggled value; deciding
                    // what to do with it is left to the listener.
                    mItemBtnClick.onPraiseClick(ivLike.isSelected(), position, videoListBean);
                }
            }
        });

        llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onCommentClick(position, videoListBean);
                }
            }

        });

        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onShareClick(position, videoListBean);
                }
            }

        });
        // The three icons map to type codes 0, 1 and 2 in order.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onAttentionTypeClick(position, 0, videoListBean);
                }
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onAttentionTypeClick(position, 1, videoListBean);
                }
            }
        });
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onAttentionTypeClick(position, 2, videoListBean);
                }
            }
        });
        // Fires even in the listener only when the button is visible, since INVISIBLE views
        // receive no taps.
        ivAddAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onAddAttentionClick(position, videoListBean);
                }
            }
        });
        ivOperaDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onOperaDesClick(position, videoListBean);
                }
            }
        });

        llGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onGiftClick(position, videoListBean);
                }
            }
        });

    }
    /**
     * One listener shared by every row; null until setItemBtnClick is called.
     */
    private OnItemBtnClick mItemBtnClick;

    public void setItemBtnClick(OnItemBtnClick itemBtnClick) {
        mItemBtnClick = itemBtnClick;
    }

    /**
     * One callback per tappable control. Each receives the bind-time position and the row's entry;
     * praise also gets the current liked state, and attention type gets 0, 1 or 2.
     */
    public interface OnItemBtnClick {
        void onPraiseClick(boolean isPraise, int position, VideoListBean videoListBean);

        void onCommentClick(int position, VideoListBean videoListBean);

        void onHeadClick(int position, VideoListBean videoListBean);

        void onShareClick(int position, VideoListBean videoListBean);

        void onAddAttentionClick(int position, VideoListBean videoListBean);

        void onAttentionTypeClick(int position, int type, VideoListBean videoListBean);

        void onOperaDesClick(int position, VideoListBean videoListBean);

        void onGiftClick(int position, VideoListBean videoListBean);

    }
}
