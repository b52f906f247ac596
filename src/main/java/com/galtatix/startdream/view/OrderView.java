/*
 * Order screen that fills a pager with pages from Orderdapter, links the pager to a tab strip, and
 * closes itself when back is tapped. init reads the bound fields, so it relies on the binding step
 * having run first.
 */
package com.galtatix.startdream.view;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.google.android.material.tabs.TabLayout;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.startdream.adapter.Orderdapter;

public class OrderView extends BaseView {

    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage_collect)
    ViewPager viewPageCollect;

    @Override
    public void init() {
        tvTitle.setText("订单");

        Orderdapter orderdapter = new Orderdapter(getSupportFragmentManager());
        viewPageCollect.setAdapter(orderdapter);
        // The tabs are built from the pager's adapter, which is why the adapter is set on the line
        // before.
        tabLayout.setupWithViewPager(viewPageCollect);
        // Keeps up to three pages on each side of the current one alive, so swiping back and forth
        // does not rebuild them.
        viewPageCollect.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Back closes the screen through the shared ViewManager rather than through onBackPressed.
        ViewManager.getInstance().finishView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getView() {
        return R.layout.activity_order;
    }
}
