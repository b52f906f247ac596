/*
 * Shows the videos picked so far as square, corner-rounded thumbnails with a duration and a delete
 * button. The list starts empty and is replaced as a whole by notifyDataChange, which keeps the
 * caller's list reference. Delete taps remove entries from that same list, so the caller sees the
 * removal too. Every removal rebinds all rows, so each row's stored position matches the current
 * list.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocalChooseVideoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<LocalVideoBean> mLocalVideoBeans = new ArrayList<>();

    public LocalChooseVideoAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the given list by reference rather than copying it, then redraws every row.
     */
    public void notifyDataChange(List<LocalVideoBean> localVideoBeans) {
        mLocalVideoBeans = localVideoBeans;
        notifyDataSetChanged();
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
        LocalVideoBean localVideoBean = mLocalVideoBeans.get(position);
        ViewGroup.LayoutParams params = viewHolder.ivVideo.getLayoutParams();
        // Squares the thumbnail to the smaller layout dimension. Example: 120 wide and 90 tall
        // becomes 90 by 90. The params are changed in place, so a recycled holder is already
        // square.
        int minimum = Math.min(params.height, params.width);
        params.width = minimum;
        params.height = minimum;
        viewHolder.ivVideo.setLayoutParams(params);
        // Glide loads a frame from the local file path, with corner radius 8.
        CommonGlideUtils.showImageCorner(mContext, Uri.fromFile(new File(localVideoBean.getPath())), viewHolder.ivVideo,8);

        // The duration is wrapped in a Date, so it is read as milliseconds, and shown with the
        // minutes:seconds pattern.
        viewHolder.tvDuration.setText(DateUtils.stampToDateFormat(new Date(localVideoBean.getDuration()), "mm:ss"));
        // Set explicitly on every bind, so the delete button always shows in this list.
        viewHolder.ivDelete.setVisibility(View.VISIBLE);
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. The full notifyDataSetChanged rebinds
                // every row, so the captured positions of the remaining rows are refreshed after
                // the shift.
                mLocalVideoBeans.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLocalVideoBeans.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVideo;
        ImageView ivDelete;
        TextView tvDuration;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivVideo = itemView.findViewById(R.id.iv_video);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }

}
