/*
 * Hosts the search results as tabs over a ViewPager backed by SearchAdapter. The current keyword
 * is kept in mSearchKey and pushed to the adapter whenever it changes and again when the views are
 * built. Hide and show events are passed on to the adapter's composite fragment as tab deselect
 * and select.
 */
package com.galtatix.startdream.fragment.searchHome;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chenmi.hz.stardream.R;
import com.google.android.material.tabs.TabLayout;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.startdream.adapter.SearchAdapter;
import com.galtatix.startdream.presenter.OperaPress;

public class SearchHomeThirdFragment extends BaseFragment {

    OperaPress mOperaPress;
    /**
     * Latest keyword, kept so a key set before init can still reach the adapter.
     */
    private String mSearchKey;

    @Override
    protected void initPress() {
        mOperaPress = new OperaPress(this);
    }

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage_search)
    ViewPager viewPageSearch;

    private SearchAdapter mSearchAdapter;

    @Override
    protected void init() {
        // Child pages are managed by this fragment's child manager.
        mSearchAdapter = new SearchAdapter(getChildFragmentManager());
        viewPageSearch.setAdapter(mSearchAdapter);
        tabLayout.setupWithViewPager(viewPageSearch);
        // Applies any keyword received earlier. It is null if onSearKeyChanged was never called.
        mSearchAdapter.onKeywordUpdate(mSearchKey);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        viewPageSearch.setOffscreenPageLimit(4);
    }

    /**
     * Safe to call before init: the key is stored, and the adapter is updated only once it exists.
     */
    public void onSearKeyChanged(String key) {
        mSearchKey = key;
        if (mSearchAdapter != null) {
            mSearchAdapter.onKeywordUpdate(mSearchKey);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both the adapter and its composite fragment may not exist yet, and in that case the
        // event is dropped.
        if (mSearchAdapter != null && mSearchAdapter.getSearchCompositeFragment() != null) {
            // Hidden maps to onTabSelected(false) and shown maps to onTabSelected(true).
            if (hidden) {
                mSearchAdapter.getSearchCompositeFragment().onTabSelected(false);
            } else {
                mSearchAdapter.getSearchCompositeFragment().onTabSelected(true);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_home_third;
    }
}
