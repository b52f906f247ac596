/*
 * Screen with a tab strip over a pager of friend pages: init gives the pager a FriendAdapter built
 * on the support fragment manager and then links the tabs to that pager. The back icon finishes
 * the current screen through ViewManager.
 */
package com.galtatix.startdream.view;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.google.android.material.tabs.TabLayout;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.startdream.adapter.FriendAdapter;

public class FriendView extends BaseView {
    @BindView(R.id.viewPage_friend)
    ViewPager viewPageFriend;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    public void init() {
        FriendAdapter adapter = new FriendAdapter(getSupportFragmentManager());
        viewPageFriend.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPageFriend);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ViewManager.getInstance().finishView();
    }

    @Override
    protected int getView() {
        return R.layout.activity_friend;
    }
}
