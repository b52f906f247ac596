/*
 * Supplies the three pages of the collection screen (video, script and role lists) to a ViewPager
 * through FragmentPagerAdapter. Page titles come from a parallel array.
 */
package com.galtatix.startdream.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.startdream.fragment.collect.CollectOperaFragment;
import com.galtatix.startdream.fragment.collect.CollectProductFragment;
import com.galtatix.startdream.fragment.collect.CollectVideoFragment;

/**
 * 收藏分类 适配器
 */

public class CollectAdapter extends FragmentPagerAdapter {

    /**
     * Each fragment is created once, together with the adapter, and the same instance is returned
     * on every getItem call.
     */
    private CollectVideoFragment mCollectVideoFragment = new CollectVideoFragment();
    private CollectOperaFragment mCollectOperaFragment = new CollectOperaFragment();
    private CollectProductFragment mCollectProductFragment = new CollectProductFragment();

    /**
     * Titles are matched to mBaseFragments by index, so both arrays must keep the same order and
     * length.
     */
    private String[] mTitles = {"视频", "剧目", "角色"};

    private BaseFragment[] mBaseFragments = {mCollectVideoFragment, mCollectOperaFragment,
            mCollectProductFragment};

    public CollectAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public BaseFragment getItem(int position) {
        // position ranges from 0 to getCount() - 1, as the pager requests; any other index would
        // run past the array.
        return mBaseFragments[position];
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment array, so adding a page means extending both
        // arrays.
        return mBaseFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

}
