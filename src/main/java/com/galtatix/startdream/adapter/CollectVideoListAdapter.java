/*
 * Shows collected videos as tall cover tiles, each with a like count, and passes a tap on the
 * cover to an optional IOnItemClick listener. Tiles are sized from the screen width, which is read
 * once in the constructor. The listener can be set at any time before a tap, because the click
 * handler looks it up when the tap happens.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.ImmerUtils;

import java.util.List;

public class CollectVideoListAdapter extends
        ScanBaseRecyclerViewAdapter<VideoListBean> {
    private Context mContext;
    private int mScreenWidth;
    /**
     * This may stay null; taps are then ignored.
     */
    private IOnItemClick mOnItemClick;

    public CollectVideoListAdapter(Context context, List<VideoListBean> datas,
                                   int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
        mScreenWidth = ImmerUtils.getScreenWidth(context);
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder,
                              final VideoListBean videoListBean, final int position) {
        ImageView ivStarPhoto = (ImageView) holder.getView(R.id.iv_star_photo);
        TextView tvCommentNum = (TextView) holder.getView(R.id.tv_star_name);

        ViewGroup.LayoutParams layoutParams = ivStarPhoto.getLayoutParams();
        // Three tiles per row with a 1.7:1 height. For example, a 1080px screen gives 360px wide
        // and 360 * 17 / 10 = 612px high; multiplying before dividing keeps the fraction from
        // being lost.
        layoutParams.width = mScreenWidth / 3;
        layoutParams.height = layoutParams.width * 17 / 10;
        ivStarPhoto.setLayoutParams(layoutParams);

        Drawable drawable = mContext.getResources().getDrawable(
                R.mipmap.praise_small_white);
        // setCompoundDrawables draws only within the bounds it is given, so the drawable is set to
        // its own minimum size first; without bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCommentNum.setCompoundDrawables(drawable, null, null, null);
        // The count goes to string concatenation because setText(int) would treat a number as a
        // string resource id.
        tvCommentNum.setText(videoListBean.getVideoSupportCount() + "");

        CommonGlideUtils.showImageView(mContext, videoListBean.getVideoCover(), ivStarPhoto, R.drawable.placeholder1);
        ivStarPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    // The position is the one captured at bind time, not re-read at the moment of
                    // the tap.
                    mOnItemClick.onItemClick(position, videoListBean);
                }
            }
        });
    }

    /**
     * Passing null turns off tap forwarding.
     */
    public void setOnItemClick(IOnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface IOnItemClick {
        void onItemClick(int position, VideoListBean videoListBean);
    }
}
