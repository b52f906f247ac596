/*
 * Supplies four search result pages to a ViewPager, each paired by index with a tab title, and
 * passes a new keyword to all four. The constructor creates one fragment per page. instantiateItem
 * then replaces those with whatever fragment the FragmentManager actually returns, which may be
 * one restored from saved state, so the array and the typed fields both point at the live
 * instances. onKeywordUpdate and getSearchCompositeFragment read those typed fields.
 */
package com.galtatix.startdream.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.startdream.fragment.search.SearchCompositeFragment;
import com.galtatix.startdream.fragment.search.SearchOperaFragment;
import com.galtatix.startdream.fragment.search.SearchUserFragment;
import com.galtatix.startdream.fragment.search.SearchVideoListFragment;

public class SearchAdapter extends FragmentPagerAdapter {

    private SearchCompositeFragment mSearchCompositeFragment;
    private SearchOperaFragment mSearchOperaFragment;
    private SearchVideoListFragment mSearchVideoListFragment;
    private SearchUserFragment mSearchUserFragment;

    /**
     * Titles are looked up by page position, so their order must match mBaseFragments;
     * getPageTitle uses the same index.
     */
    private String[] mTitles = {"综合", "剧目", "视频", "用户"};
    /**
     * Page order is composite, opera, video list, user; getCount returns this array's length,
     * which is 4.
     */
    private BaseFragment[] mBaseFragments;
    public SearchAdapter(FragmentManager fm) {
        super(fm);
        mSearchCompositeFragment = new SearchCompositeFragment();
        mSearchOperaFragment = new SearchOperaFragment();
        mSearchVideoListFragment = new SearchVideoListFragment();
        mSearchUserFragment = new SearchUserFragment();
        mBaseFragments = new BaseFragment[]{mSearchCompositeFragment,
                mSearchOperaFragment,
                mSearchVideoListFragment,
                mSearchUserFragment};
    }

    @Override
    public BaseFragment getItem(int i) {
        // FragmentPagerAdapter calls this only when no fragment for this position is already
        // attached; otherwise instantiateItem hands back the existing one.
        return mBaseFragments[i];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may return a fragment the FragmentManager re-attached instead of the one from
        // getItem, for example after the activity is recreated.
        BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
        // Storing the returned instance keeps the array and the typed fields below aimed at the
        // fragment actually shown, so keyword updates reach it.
        mBaseFragments[position] = fragment;
        if (fragment instanceof SearchCompositeFragment) {
            mSearchCompositeFragment = (SearchCompositeFragment) fragment;
        } else if (fragment instanceof SearchOperaFragment) {
            mSearchOperaFragment = (SearchOperaFragment) fragment;
        } else if (fragment instanceof SearchVideoListFragment) {
            mSearchVideoListFragment = (SearchVideoListFragment) fragment;
        } else if (fragment instanceof SearchUserFragment) {
            mSearchUserFragment = (SearchUserFragment) fragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mBaseFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    /**
     * Sends the keyword to all four pages in page order; each field holds the last instance
     * recorded by instantiateItem, or the constructor's if that page was never instantiated.
     */
    public void onKeywordUpdate(String keyword) {
        mSearchCompositeFragment.onNotifyKeyWordUpdate(keyword);
        mSearchOperaFragment.onNotifyKeyWordUpdate(keyword);
        mSearchVideoListFragment.onNotifyKeyWordUpdate(keyword);
        mSearchUserFragment.onNotifyKeyWordUpdate(keyword);
    }

    /**
     * Returns whichever instance instantiateItem last recorded for the composite page.
     */
    public SearchCompositeFragment getSearchCompositeFragment() {
        return mSearchCompositeFragment;
    }
}
