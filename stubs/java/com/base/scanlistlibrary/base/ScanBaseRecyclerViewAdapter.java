/*
 * Subclasses supply onBindData. refreshData clears and refills the same list object, so a list
 * passed to the constructor changes with it, while addMoreData appends and reports only the
 * inserted range.
 */
package com.base.scanlistlibrary.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.base.scanlistlibrary (not served): an adapter over the caller's list (kept by
 * reference) that inflates one item layout and hands each item to onBindData.
 */
public abstract class ScanBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<ScanRecyclerViewHolder> {

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutId;
    private ScanContact.OnItemClickListener mOnItemClickListener;

    public ScanBaseRecyclerViewAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        mData = data != null ? data : new ArrayList<T>();
        mLayoutId = layoutId;
    }

    protected abstract void onBindData(ScanRecyclerViewHolder holder, T bean, int position);

    @Override
    public ScanRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScanRecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final ScanRecyclerViewHolder holder, int position) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(ScanBaseRecyclerViewAdapter.this, v, holder.getAdapterPosition());
                }
            });
        }
        onBindData(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    public void refreshData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addMoreData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void setOnItemClickListener(ScanContact.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
