/*
 * Binds a ranked list of TopVideosBean entries; each row shows its rank number, video cover and
 * description, author avatar and name, and a count of today's views. Taps on the cover go to an
 * IOnItemClick set with setOnItemClick.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.TopVideosBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;

import java.util.List;

public class HotSearchAdapter extends ScanBaseRecyclerViewAdapter<TopVideosBean> {
    private Context mContext;

    public HotSearchAdapter(Context context, List<TopVideosBean> list) {
        super(context, list, R.layout.item_fragment_hot_search);

        mContext = context;
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, TopVideosBean data, int position) {
        TextView tvRank = holder.getView(R.id.tv_rank);
        TextView tvName = holder.getView(com.example.http_lib.R.id.tv_name);
        TextView tvWatchNum = holder.getView(R.id.tv_watch_num);
        TextView tvUserName = holder.getView(R.id.tv_author_name);
        ImageView videoIV = holder.getView(R.id.iv_head);
        ImageView authorIV = holder.getView(R.id.iv_author_header);
        tvUserName.setText(data.getUserNickName());
        CommonGlideUtils.showCirclePhoto(mContext, data.getUserHeadPortrait(), authorIV);
        tvName.setText(data.getVideoDescription());
        CommonGlideUtils.showImageCorner(mContext, data.getVideoCover(), videoIV, 4, R.drawable.placeholder1);
        // The 今日观看 prefix is followed directly by the browse count, with no separator.
        tvWatchNum.setText("今日观看" + data.getVideoBrowseNum());
        // Ranks are one-based, so position 0 shows 1. Positions 0 to 2 get color_FFFFB200 and
        // later rows get white_40, so a recycled row always has its color reset.
        tvRank.setText("" + (position + 1));
        if (position < 3){
            tvRank.setTextColor(mContext.getResources().getColor(R.color.color_FFFFB200));
        }else {
            tvRank.setTextColor(mContext.getResources().getColor(R.color.white_40));

        }
        // The listener captures the bind-time position and passes it to onItemClick along with the
        // row's bean.
        videoIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null){
                    mOnItemClick.onItemClick(position,data);
                }
            }
        });
    }

    private IOnItemClick mOnItemClick;

    public void setOnItemClick(IOnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface IOnItemClick{
        void onItemClick(int position,TopVideosBean videosBean);
    }
}
