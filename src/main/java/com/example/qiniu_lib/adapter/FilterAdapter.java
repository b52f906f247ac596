/*
 * Shows filters as a list of asset-decoded thumbnails with names and reports taps to a listener.
 * Position 0 is always drawn as the no-filter entry, with a fixed icon and label, whatever filter
 * sits at that index. Selection lives in mChoosePosition: a tap stores the position, calls the
 * listener, then rebinds every row so that only the chosen row gets the highlight colour. Until
 * setOnItemClick supplies a listener, taps change nothing.
 */
package com.example.qiniu_lib.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.qiniu_lib.R;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;

import java.io.IOException;
import java.io.InputStream;

public class FilterAdapter extends RecyclerView.Adapter
{
	private Context mContext;
	private PLBuiltinFilter[] mFilters;

	public FilterAdapter(Context context, PLBuiltinFilter[] filters)
	{
		this.mContext = context;
		this.mFilters = filters;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
													  int viewType)
	{
		View view = LayoutInflater.from(mContext).inflate(R.layout.filter_item,
				parent, false);
		ViewHolder viewHolder = new ViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
								 final int position)
	{
		ViewHolder viewHolder = (ViewHolder) holder;
		// Read for every row, including row 0, because the click callback passes it on even for
		// the no-filter entry.
		final PLBuiltinFilter filter = mFilters[position];
		try
		{
			if(position == 0)
			{
				viewHolder.name.setText("原画");
				viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.text1));
				Bitmap bitmap = decodeAsset("filters/none.png");
				viewHolder.icon.setImageBitmap(bitmap);
			}else {
				Bitmap bitmap = decodeAsset(filter.getAssetFilePath());
				viewHolder.icon.setImageBitmap(bitmap);
				viewHolder.name.setText(filter.getName());
				viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.color_FF474781));
			}

			// With -1 nothing has been picked yet, so row 0 keeps its default highlight; after a
			// pick, colour follows the choice only. Example: after choosing 3, row 3 uses text1
			// and rows 0, 1, 2 and 4 use color_FF474781.
			if (mChoosePosition != -1) {
				if(position == mChoosePosition){
					viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.text1));
				}else{
					viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.color_FF474781));
				}
			}
			viewHolder.icon.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Selection is only stored when someone is listening, so taps without a
					// listener leave the highlight unchanged.
					if(mOnItemClick != null)
					{
						mChoosePosition = position;
						mOnItemClick.onChooseClick(position, filter);
						// A full rebind is needed because the previously highlighted row must also
						// lose its colour.
						notifyDataSetChanged();
					}

				}
			});
		} catch (IOException e)
		{
			// If an asset cannot be opened, the remaining steps of this bind are skipped for that
			// row.
			e.printStackTrace();
		}
	}

	/**
	 * Opens the asset stream, decodes it, and closes the stream in finally, even when decoding
	 * throws. BitmapFactory returns null for data it cannot decode.
	 */
	private Bitmap decodeAsset(String path) throws IOException
	{
		InputStream in = mContext.getAssets().open(path);
		try
		{
			return BitmapFactory.decodeStream(in);
		} finally
		{
			in.close();
		}
	}

	@Override
	public int getItemCount()
	{
		return mFilters.length;
	}

	class ViewHolder extends RecyclerView.ViewHolder
	{
		ImageView icon;
		TextView name;

		public ViewHolder(@NonNull View itemView)
		{
			super(itemView);

			icon = itemView.findViewById(R.id.icon);
			name = itemView.findViewById(R.id.name);
		}
	}

	private OnItemClick mOnItemClick;
	/**
	 * -1 means no row chosen; otherwise it is a row index set by a tap.
	 */
	private int mChoosePosition = -1;

	public void setOnItemClick(OnItemClick onItemClick)
	{
		mOnItemClick = onItemClick;
	}

	public interface OnItemClick
	{
		void onChooseClick(int position,PLBuiltinFilter pLBuiltinFilter);
	}
}
