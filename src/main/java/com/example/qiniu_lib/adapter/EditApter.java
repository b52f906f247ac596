/*
 * Builds a two-page pager whose pages are horizontal lists created once in the constructor and
 * kept for the adapter's whole lifetime. Each page is a RecyclerView driven by its own
 * FilterAdapter over the same filter array. The pager attaches and detaches these same View
 * instances, and each View also serves as its page key. getCount follows mView.length, so mTitles
 * and mView must keep the same length.
 */
package com.example.qiniu_lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;

public class EditApter extends PagerAdapter
{

	private String[] mTitles =
	{ "滤镜", "音乐" };
	/**
	 * Two slots whose index is the page position, matching mTitles by index.
	 */
	private View[] mView = new View[2];

	public EditApter(Context context, PLBuiltinFilter[] filters)
	{
		RecyclerView filterRv = new RecyclerView(context);
		RecyclerView musicRv = new RecyclerView(context);
		// One LayoutParams instance is shared by both lists, both filling the page.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		filterRv.setLayoutParams(lp);
		musicRv.setLayoutParams(lp);
		filterRv.setLayoutManager(new LinearLayoutManager(context,
				LinearLayoutManager.HORIZONTAL, false));
		musicRv.setLayoutManager(new LinearLayoutManager(context,
				LinearLayoutManager.HORIZONTAL, false));

		FilterAdapter filterAdapter = new FilterAdapter(context, filters);
		FilterAdapter musicAdapter = new FilterAdapter(context, filters);
		filterRv.setAdapter(filterAdapter);
		musicRv.setAdapter(musicAdapter);

		// Page order is fixed here: index 0 is the first list, index 1 the second.
		mView[0] = filterRv;
		mView[1] = musicRv;
	}



	@Override
	public int getCount()
	{
		return mView.length;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position)
	{
		// The same View is reused every time, so it must have been removed by destroyItem before
		// it is added again; adding a view that still has a parent throws IllegalStateException.
		container.addView(mView[position]);
		return mView[position];
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) object);
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		return mTitles[position];
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
	{
		// Pages are matched by identity because instantiateItem returns the page View itself as
		// the key.
		return view == object;
	}
}
