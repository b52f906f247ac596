package com.galtatix.startdream.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.http_lib.response.ScriptListBean;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.startdream.fragment.opera.OperaInfoFragment;
import com.galtatix.startdream.fragment.opera.OperaRankFragment;
import com.galtatix.startdream.fragment.opera.OperaRoleEmployFragment;
import com.galtatix.startdream.fragment.opera.OperaRuleContestFragment;

/**
 * Four fixed opera tabs. mTitles and mBaseFragments are matched by index, so a tab added, removed
 * or moved must change both arrays the same way.
 */
public class OperaAdapter extends FragmentPagerAdapter {

    private OperaInfoFragment mOperaInfoFragment = new OperaInfoFragment();
    private OperaRoleEmployFragment mOperaRoleEmployFragment = new OperaRoleEmployFragment();
    private OperaRankFragment mOperaRankFragment = new OperaRankFragment();
    private OperaRuleContestFragment mOperaRuleContestFragment = new OperaRuleContestFragment();

    private String[] mTitles = new String[]{"剧目信息", "角色招募", "排行榜", "竞赛规则"};
    private BaseFragment[] mBaseFragments = new BaseFragment[]{mOperaInfoFragment, mOperaRoleEmployFragment, mOperaRankFragment, mOperaRuleContestFragment};

    public OperaAdapter(@NonNull FragmentManager fm, ScriptListBean operaInfo) {
        super(fm);
        // All four fragments get the same Bundle, so each one reads the same ScriptListBean under
        // the key "operaInfo".
        Bundle bundle = new Bundle();
        bundle.putSerializable("operaInfo", operaInfo);
        mOperaInfoFragment.setArguments(bundle);
        mOperaRoleEmployFragment.setArguments(bundle);
        mOperaRankFragment.setArguments(bundle);
        mOperaRuleContestFragment.setArguments(bundle);
    }

    @NonNull
    @Override
    public BaseFragment getItem(int position) {
        // position is expected to be 0-3, as getCount allows; any other value throws
        // ArrayIndexOutOfBoundsException.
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
