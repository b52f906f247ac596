/*
 * Lists local videos as corner-rounded thumbnails with durations so the user can pick one. A tap
 * on a thumbnail forwards its position and entry to the listener. The list is taken in the
 * constructor and held by reference, so whoever changes it must also notify the adapter. It
 * inflates the same item layout as the chosen-videos list but never looks up a delete view, so
 * that view keeps the layout's own visibility.
 */
package com.example.qiniu_lib.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.qiniu_lib.R;
import com.example.qiniu_lib.entity.LocalVideoBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DateUtils;

import java.io.File;
import java.util.Date;
import java.util.List;

public class LocalVideoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<LocalVideoBean> mLocalVideoBeans;

    public LocalVideoAdapter(Context context, List<LocalVideoBean> localVideoBeans) {
        this.mContext = context;
        this.mLocalVideoBeans = localVideoBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_video, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Final because the click listener below captures it.
        final LocalVideoBean localVideoBean = mLocalVideoBeans.get(position);
        CommonGlideUtils.showImageCorner(mContext, Uri.fromFile(new File(localVideoBean.getPath())), viewHolder.ivVideo,8);

        // The duration is read as milliseconds through Date and shown as minutes:seconds.
        viewHolder.tvDuration.setText(DateUtils.stampToDateFormat(new Date(localVideoBean.getDuration()), "mm:ss"));
        // Only a tap on the image selects; the rest of the row does not react.
        viewHolder.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setOnItemClick are ignored. The position passed is the one
                // captured at bind time.
                if(mOnItemClick!=null){
                    mOnItemClick.onChooseClick(position,localVideoBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLocalVideoBeans.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVideo;
        TextView tvDuration;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivVideo = itemView.findViewById(R.id.iv_video);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }

    /**
     * Single listener shared by all rows; null until setOnItemClick is called.
     */
    private OnItemClick mOnItemClick;
    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick=onItemClick;
    }

    public interface OnItemClick{
        void onChooseClick(int position, LocalVideoBean localVideoBean);
    }
}
