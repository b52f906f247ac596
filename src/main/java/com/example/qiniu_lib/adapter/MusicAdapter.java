/*
 * Lists music entries by name and keeps track of the one the user picked, following the same
 * selection scheme as the filter list. Row 0 is always labelled as the original sound, whatever
 * name its entry has. A tap stores the position in mChoosePosition, calls the listener, then
 * rebinds every row so that only the chosen row is highlighted. The icon image is never set here,
 * so it comes from the item layout.
 */
package com.example.qiniu_lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.qiniu_lib.R;
import com.example.qiniu_lib.entity.LocalMusicBean;

import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<LocalMusicBean> mLocalMusicBeans;

    public MusicAdapter(Context context, List<LocalMusicBean> localMusicBeans) {
        this.mContext = context;
        this.mLocalMusicBeans = localMusicBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.music_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Fetched for row 0 as well, because the click callback passes that entry on.
        final LocalMusicBean musicBean = mLocalMusicBeans.get(position);
        if (position == 0) {
            viewHolder.name.setText("原声");
            viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.text1));
        } else {
            viewHolder.name.setText(musicBean.getName());
            viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.color_FF474781));
        }
        // Once something is chosen, the chosen row alone gets text1. Example: after choosing 2,
        // row 0 loses its default highlight and row 2 gains it.
        if (mChoosePosition != -1) {
            if (position == mChoosePosition) {
                viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.text1));
            } else {
                viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.color_FF474781));
            }
        }

        // Only the icon responds to taps, not the name.
        viewHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap neither changes the selection nor redraws.
                if (mOnItemClick != null) {
                    mChoosePosition = position;
                    mOnItemClick.onChooseClick(position, musicBean);
                    // Rebinds all rows so the previously chosen row loses its highlight.
                    notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mLocalMusicBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }

    private OnItemClick mOnItemClick;
    /**
     * -1 means nothing chosen yet, so row 0 keeps its default highlight.
     */
    private int mChoosePosition = -1;

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onChooseClick(int position, LocalMusicBean musicBean);
    }
}
