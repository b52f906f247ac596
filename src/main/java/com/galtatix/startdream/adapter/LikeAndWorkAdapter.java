/*
 * Lays out VideoListBean entries as fixed-size thumbnail cells sized from the screen width, each
 * showing its cover and support count. Cover taps go to an IOnItemClick set with setIOnItemClick.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.ImmerUtils;

import java.util.List;

public class LikeAndWorkAdapter extends ScanBaseRecyclerViewAdapter<VideoListBean> {
    private Context mContext;
    private int mScreenWith;
    private IOnItemClick mIOnItemClick;
    public LikeAndWorkAdapter(Context context, List<VideoListBean> list) {
        super(context,list,R.layout.item_like_work);
        mContext = context;
    }

    public void setIOnItemClick( IOnItemClick onItemClick){
        mIOnItemClick = onItemClick;
    }
    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, VideoListBean data, int position) {
        // The screen width is read again on every bind and stored in a field that only this method
        // uses.
        mScreenWith = ImmerUtils.getScreenWidth(mContext);
        ImageView imageView = holder.getView(R.id.ivIcon);
        FrameLayout relativeLayout = holder.getView(R.id.fl_Icon);
        TextView tvSupportCount = holder.getView(R.id.tv_support_count);
        // The cast requires the parent of fl_Icon in item_like_work to be a RelativeLayout; the
        // params object is changed in place.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        // Each cell is a third of the screen minus 3 px wide and 1.78 thirds tall, truncated to
        // int; on a 1080 px screen that is 357 by 640.
        layoutParams.width = (mScreenWith/3-3);
        layoutParams.height = (int) ((mScreenWith/3)*1.78);
        tvSupportCount.setText(""+data.getVideoSupportCount());
        CommonGlideUtils.showImageView(mContext,data.getVideoCover(),imageView,R.drawable.placeholder1);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIOnItemClick != null){
                    // The position is read at tap time through getAdapterPosition, so it follows
                    // later inserts and removals, and it can be RecyclerView.NO_POSITION while the
                    // row is being removed.
                    mIOnItemClick.onItemClick(holder.getAdapterPosition(),data);
                }
            }
        });
    }

    public interface IOnItemClick{
        void onItemClick(int postion, VideoListBean videoListBean);
    }
}
