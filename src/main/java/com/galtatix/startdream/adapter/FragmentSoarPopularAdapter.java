/*
 * Binds ranking rows: a rank badge, avatar, nickname, a count and an action button whose meaning
 * depends on the mode given to setType. In box-office mode the count is the vote count and the
 * button is restyled as a vote button; otherwise the count is the support count. Button taps open
 * AtListDialog with the item and mode unless the row's user is the current user, and avatar taps
 * open that user's page.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.scanlistlibrary.base.DensityUtil;
import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.VideoRankingResp;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.app.IntentManager;
import com.galtatix.startdream.dialog.AtListDialog;

import java.util.List;

public class FragmentSoarPopularAdapter extends ScanBaseRecyclerViewAdapter<VideoRankingResp> {

    private Context mContext;

    //票房类型
    public static int BoxOfficeType = 0x001;
    //人气类型
    public static int PopularType;
    /**
     * Drawables for the first three positions, indexed directly by position 0–2.
     */
    int[] rank = new int[]{R.mipmap.rank_1, R.mipmap.rank_2, R.mipmap.rank_3};

    /**
     * Defaults to 0, so rows take the non-box-office branch until setType(BoxOfficeType) is
     * called.
     */
    private int mType;

    public FragmentSoarPopularAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder viewHolder, final VideoRankingResp item, final int position) {
        ImageView ivHead = (ImageView) viewHolder.getView(R.id.iv_head);
        TextView tvRank = (TextView) viewHolder.getView(R.id.tv_rank);
        TextView tvRoleName = (TextView) viewHolder.getView(R.id.tv_role_name);
        TextView tvFansNum = (TextView) viewHolder.getView(R.id.tv_fans_num);
        final TextView tvAttention = (TextView) viewHolder.getView(R.id.tv_attention);

        // Positions 0–2 show a medal drawable with empty text. From position 3 on, the background
        // is cleared so a recycled row drops its medal, and the 1-based rank is shown, so position
        // 3 shows "4".
        if (position < 3) {
            tvRank.setText("");
            tvRank.setBackground(mContext.getResources().getDrawable(rank[position]));
        } else {
            tvRank.setBackground(null);
            tvRank.setText(String.valueOf(position + 1));
        }


        CommonGlideUtils.showCirclePhoto(mContext, item.getUserHeadPortrait(), ivHead, R.mipmap.icon_circle);
        tvRoleName.setText(item.getUserNickName());
        if (mType == BoxOfficeType) {
            tvFansNum.setText(String.valueOf(item.getVideoVoteCount()));
            tvAttention.setText("投票");
            tvAttention.setBackground(mContext.getResources().getDrawable(R.drawable.btn_bg));
            int horizontalPadding = DensityUtil.dip2px(mContext, 20);
            int vertiaclPadding = DensityUtil.dip2px(mContext, 8);
            tvAttention.setPadding(horizontalPadding, vertiaclPadding, horizontalPadding, vertiaclPadding);
        } else {
            tvFansNum.setText(String.valueOf(item.getVideoSupportCount()));
        }


        tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自己不能点自己的
                if (item.getVideoUserId() == UserCacheHelper.getUserId()) {
                    ToastUtil.showLongToast("禁止对自己操作");
                    return;
                }
                // The row position is written onto the item as its rank before the dialog receives
                // the item.
                item.setRankNum(position);
                new AtListDialog(mContext, item, mType).show();
            }
        });


        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.startOtherViewUser(mContext, item.getVideoUserId(), item.getUserNickName());
            }
        });
    }
}
