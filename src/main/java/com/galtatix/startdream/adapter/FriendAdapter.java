/*
 * Two-tab pager whose friend-list and find-friends fragments are created once along with the
 * adapter. Pages are returned by index, and titles come from a parallel array.
 */
package com.galtatix.startdream.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.startdream.fragment.friend.FriendFindFragment;
import com.galtatix.startdream.fragment.friend.FriendListFragment;

public class FriendAdapter extends 	FragmentPagerAdapter {
    private  FriendListFragment mFriendListFragment = new FriendListFragment();
    private  FriendFindFragment mFriendFindFragment = new FriendFindFragment();
    /**
     * Title i names fragment i, and getCount uses only the fragment array, so both arrays must
     * keep the same length.
     */
    private String[] mTitles = new String[]{"好友列表", "发现朋友"};
    private  BaseFragment[] mBaseFragments = new BaseFragment[]{mFriendListFragment, mFriendFindFragment};

    public FriendAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public BaseFragment getItem(int position) {
        return mBaseFragments[position];
    }
    @Override
    public int getCount() {
        return mBaseFragments.length;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
