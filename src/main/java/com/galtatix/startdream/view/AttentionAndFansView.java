package com.galtatix.startdream.view;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.http_lib.R;
import com.example.qiniu_lib.entity.VideoListBean;
import com.google.android.material.tabs.TabLayout;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.startdream.adapter.CommonAdapter;
import com.galtatix.startdream.fragment.AttentionFansFragment;

import java.util.ArrayList;

/**
 * Follow and fans screen with two tabs: init builds tab titles from counts passed in the intent,
 * creates one AttentionFansFragment per tab with arguments chosen by the intent's fragment_key,
 * and hands the titles and fragments to a CommonAdapter shared by the view pager and the tab
 * layout. updateTitleNum later replaces the titles through that same adapter, so init must run
 * first.
 */
public class AttentionAndFansView extends BaseView {
    @BindView(com.chenmi.hz.stardream.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.chenmi.hz.stardream.R.id.viewPage_friend)
    ViewPager viewPageFriend;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private CommonAdapter mCommonAdapter;

    @Override
    public void init() {
        // Missing extras default to 0, and a zero count gives a bare label: attention 0 yields the
        // plain follow label, while attention 5 yields that label followed by (5).
        int attention = getIntent().getIntExtra("attention_count", 0);
        int fans = getIntent().getIntExtra("fans_count", 0);
        ArrayList<String> titles = new ArrayList<>();
        titles.add(attention == 0 ? "关注" : "关注(" + attention + ")");
        titles.add(fans == 0 ? "粉丝" : "粉丝" + "(" + fans + ")");

        int type = getIntent().getIntExtra("fragment_key", 0);
        // The bean is read whatever the type; only the 289 branch passes it on to the fragments.
        VideoListBean videoListBean = (VideoListBean) getIntent().getSerializableExtra("fragment_bean_key");
        AttentionFansFragment attentionFansFragment = new AttentionFansFragment();
        AttentionFansFragment attentionFansFragment1 = new AttentionFansFragment();
        //处理是查看自己的还是查看别人的关注/粉丝列表
        if (type == 288) {//我
            Bundle bundle1 = new Bundle();
            bundle1.putInt("fragment_key", 278);
            attentionFansFragment.setArguments(bundle1);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("fragment_key", 279);
            attentionFansFragment1.setArguments(bundle2);
        } else if (type == 289) {//别人
            Bundle bundle1 = new Bundle();
            bundle1.putInt("fragment_key", 280);
            bundle1.putSerializable("fragment_bean_key", videoListBean);
            attentionFansFragment.setArguments(bundle1);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("fragment_key", 281);
            bundle2.putSerializable("fragment_bean_key", videoListBean);
            attentionFansFragment1.setArguments(bundle2);
        }
        // With type 288 the two tabs get keys 278 and 279 and no bean, with 289 they get 280 and
        // 281 plus the bean, and with any other type both fragments are added without arguments.
        // List order sets tab order and must match the titles: follow first, fans second.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(attentionFansFragment);
        fragments.add(attentionFansFragment1);
        mCommonAdapter = new CommonAdapter(getSupportFragmentManager(), titles, fragments);

        viewPageFriend.setAdapter(mCommonAdapter);
        tabLayout.setupWithViewPager(viewPageFriend);
    }

    /**
     * 更新标题数字
     */
    public void updateTitleNum(int attention, int fans) {
        // Unlike init, the counts are always shown here, so a count of 0 appears as (0).
        ArrayList<String> titles = new ArrayList<>();
        titles.add("关注(" + attention + ")");
        titles.add("粉丝" + "(" + fans + ")");
        mCommonAdapter.setTitles(titles);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ViewManager.getInstance().finishView();
    }

    @Override
    protected int getView() {
        return com.chenmi.hz.stardream.R.layout.activity_attention_fans;
    }
}
