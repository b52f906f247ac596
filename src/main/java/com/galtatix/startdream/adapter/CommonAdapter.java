/*
 * Supplies a ViewPager's tabs from a fragment list and a parallel title list. The page count comes
 * from the fragments alone, so every fragment index needs a title at the same index.
 */
package com.galtatix.startdream.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs over a fixed list of fragments; titles and fragments are matched by index.
 */
public class CommonAdapter extends FragmentPagerAdapter {
    /**
     * The titles are copied, so setTitles replaces them without touching the caller's list; the
     * fragment list is kept as passed.
     */
    private final List<String> mTitles = new ArrayList<>();
    private final List<Fragment> mFragments;

    public CommonAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        super(fm);
        mTitles.addAll(titles);
        mFragments = fragments;
    }

    /**
     * New tab titles, e.g. with counts.
     */
    public void setTitles(List<String> titles) {
        mTitles.clear();
        mTitles.addAll(titles);
        // This makes the pager re-read its data, including the new page titles.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
