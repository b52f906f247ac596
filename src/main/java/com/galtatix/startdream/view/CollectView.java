/*
 * Screen for collected items: init sets the title, puts the collect pages into the view pager and
 * links the tabs to it, while the back view closes the screen.
 */
package com.galtatix.startdream.view;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.google.android.material.tabs.TabLayout;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.startdream.adapter.CollectAdapter;

public class CollectView extends BaseView {

    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage_collect)
    ViewPager viewPageCollect;

    @Override
    protected int getView() {
        return R.layout.activity_collect;
    }

    @Override
    public void init() {
        tvTitle.setText("收藏");
        CollectAdapter mAdapter = new CollectAdapter(getSupportFragmentManager());
        viewPageCollect.setAdapter(mAdapter);
        // Linking after setAdapter lets TabLayout build its tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPageCollect);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        ViewManager.getInstance().finishView();
    }
}
