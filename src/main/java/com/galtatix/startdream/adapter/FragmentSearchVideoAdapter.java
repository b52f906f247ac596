/*
 * Binds video search results into a two-column grid of cards showing the cover, uploader avatar,
 * nickname, a count labelled as fans, and the description. Each card's frame is resized from the
 * screen width at bind time. A tap on the cover goes to the OnItemClick listener with the position
 * and video.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DensityUtil;
import com.galtatix.module_lib.utils.ImmerUtils;

import java.util.List;

public class FragmentSearchVideoAdapter extends ScanBaseRecyclerViewAdapter<VideoListBean> {
    private int mScreenWidth;
    private Context mContext;
    private OnItemClick mOnItemClick;

    public FragmentSearchVideoAdapter(Context context, List<VideoListBean> listBeans, int listViewRes) {
        super(context, listBeans, listViewRes);
        this.mContext = context;
        mScreenWidth = ImmerUtils.getScreenWidth(context);
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, final VideoListBean videoListBean, final int position) {
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_star_photo);
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        TextView tvStarName = (TextView) holder.getView(R.id.tv_star_name);
        TextView tvFansNum = (TextView) holder.getView(R.id.tv_fans_num);
        TextView tvVideoDescribe = (TextView) holder.getView(R.id.tv_video_describe);
        FrameLayout flIcon =
                (FrameLayout) holder.getView(R.id.fl_Icon);
        // The avatar is made visible on every bind, so a recycled card cannot keep a hidden
        // avatar.
        ivHead.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = flIcon.getLayoutParams();
        // Fits two cards per row after removing 2dp twice. On a 1080px screen where dip2px returns
        // 6, the width is (1080 - 12) / 2 = 534px, and the next lines give a height of 534 * 17 /
        // 10 = 907px after integer division.
        layoutParams.width = (mScreenWidth - DensityUtil.dip2px(mContext, 2) * 2) / 2;
        // 17 : 10
        layoutParams.height = layoutParams.width * 17 / 10;
        flIcon.setLayoutParams(layoutParams);
        tvStarName.setText(videoListBean.getUserNickName());
        tvFansNum.setText(videoListBean.getVideoSupportCount() + "粉丝");
        tvVideoDescribe.setText(videoListBean.getVideoDescription());
        CommonGlideUtils.showImageCorner(mContext, videoListBean.getVideoCover(), ivCover,
                4, R.drawable.placeholder1);
        CommonGlideUtils.showCirclePhoto(mContext, videoListBean.getUserHeadPortrait(), ivHead,
                com.example.http_lib.R.mipmap.icon_circle);
        // Only the cover gets a listener from this adapter; the other views in the card report no
        // taps.
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(position, videoListBean);
                }
            }
        });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(int pos, VideoListBean videoListBean);
    }
}
