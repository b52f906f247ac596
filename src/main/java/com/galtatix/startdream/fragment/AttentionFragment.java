/*
 * Home tab that holds two AttentionChildFragment instances in the attention_fragment container and
 * gives them fragment_key 276 and 277. It shows index 0 on init and swaps between the two when
 * recommend or tv_attention becomes checked. Clicks on the friend-list and soaring-play entries
 * open other screens. Visibility changes of this fragment are passed on to both children through
 * onParentHiddenChanged.
 */
package com.galtatix.startdream.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.startdream.fragment.attention.AttentionChildFragment;
import com.galtatix.startdream.view.FriendView;
import com.galtatix.startdream.view.SoaringPlayView;

/**
 * desc:首页关注
 */

public class AttentionFragment extends BaseFragment {

    AttentionChildFragment mAttentionFragment = new AttentionChildFragment();
    AttentionChildFragment mFriendFragment = new AttentionChildFragment();
    @BindView(R.id.tv_friend_list)
    TextView tvFriendList;
    /**
     * Field initializers run top to bottom, so this array can see the two child instances only
     * because they are declared above it. Index 0 is the attention child and index 1 is the friend
     * child, matching the positions given to showFragment.
     */
    BaseFragment[] mHomeFragments = {mAttentionFragment, mFriendFragment};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_attention;
    }

    @Override
    protected void initPress() {
    }

    @Override
    protected void init() {
        Bundle attendBundle = new Bundle();
        // The keys are set before showFragment first adds the children, so each child already has
        // its arguments when it is created.
        attendBundle.putInt("fragment_key", 276);
        mAttentionFragment.setArguments(attendBundle);
        Bundle friendBundle = new Bundle();
        friendBundle.putInt("fragment_key", 277);
        mFriendFragment.setArguments(friendBundle);
        showFragment(0);
    }

    @OnClick({R.id.tv_friend_list, R.id.tv_soaring_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_friend_list:
                //好友列表
                skipActivity(FriendView.class);
                break;
            case R.id.tv_soaring_play:
                skipActivity(SoaringPlayView.class);
                break;
        }
    }

    @OnCheckedChanged({R.id.recommend, R.id.tv_attention})
    public void onCheckedChanged(CompoundButton view, boolean checked) {
        // Runs for both checking and unchecking, so the button that loses its check also gets the
        // dimmed style.
        setCompentButton(view);
        switch (view.getId()) {
            case R.id.recommend:
                // Only the checked event switches children; the unchecked event from the other
                // button only restyles it.
                if (checked) {
                    showFragment(0);
                }
                break;
            case R.id.tv_attention:
                if (checked) {
                    showFragment(1);
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mAttentionFragment != null) {
            mAttentionFragment.onParentHiddenChanged(hidden);
        }
        if (mFriendFragment != null) {
            mFriendFragment.onParentHiddenChanged(hidden);
        }
    }

    private void showFragment(int pos) {
        // The friend-list entry is hidden while position 0 is shown and is visible for position 1.
        tvFriendList.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
        FragmentTransaction r = getChildFragmentManager().beginTransaction();
        // Each child is added once, tagged "0" or "1". Later calls only show or hide it, so the
        // child keeps its state between switches.
        if (!mHomeFragments[pos].isAdded()) {
            r.add(R.id.attention_fragment, mHomeFragments[pos], pos + "");
        }
        for (int i = 0; i < mHomeFragments.length; i++) {
            if (pos == i) {
                r.show(mHomeFragments[i]);
            } else {
                r.hide(mHomeFragments[i]);
            }
        }
        r.commit();
    }

    private void setCompentButton(CompoundButton compoundButton) {
        if (compoundButton.isChecked()) {
            // Checked buttons use white text at the sp_18 size, and unchecked ones use white_70 at
            // sp_15. getDimensionPixelSize already returns pixels, so the size is set in
            // COMPLEX_UNIT_PX to avoid scaling it twice.
            compoundButton.setTextColor(getCtx().getResources().getColor(com.example.http_lib.R.color.white));
            compoundButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_18));
        } else {
            compoundButton.setTextColor(getCtx().getResources().getColor(R.color.white_70));
            compoundButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_15));
        }
    }
}
