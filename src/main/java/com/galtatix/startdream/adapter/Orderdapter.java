package com.galtatix.startdream.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.startdream.fragment.order.OrderCommonFragment;

/**
 * Order tabs. The number given to each OrderCommonFragment matches its title: -1 for 全部, and 0, 1,
 * 2 for the labels OrderCommonListAdapter shows for orderStatus 0, 1, 2.
 */
public class Orderdapter extends FragmentPagerAdapter {

    private OrderCommonFragment mOrderAllFragment = new OrderCommonFragment(-1);
    private OrderCommonFragment mOrderPayFragment = new OrderCommonFragment(0);
    private OrderCommonFragment mOrderDeliveryFragment = new OrderCommonFragment(1);
    private OrderCommonFragment mOrderReceiptFragment = new OrderCommonFragment(2);

    /**
     * Matched by index with mBaseFragments, so both arrays must change together.
     */
    private String[] mTitles = new String[]{"全部", "待付款", "待发货", "待收货"};
    private BaseFragment[] mBaseFragments = new BaseFragment[]{mOrderAllFragment,
            mOrderPayFragment, mOrderDeliveryFragment, mOrderReceiptFragment};

    public Orderdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public BaseFragment getItem(int position) {
        return mBaseFragments[position];
    }

    @Override
    public int getCount() {
        return mBaseFragments.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
