/*
 * Shows a four-page swipeable intro with one indicator view per page, and a button that appears
 * only on the last page and opens the login screen. init marks the first indicator, installs
 * GuideAdapter, and on each page change selects only the matching indicator and toggles the
 * button. The adapter builds all four full-size image views once and then adds the same instances
 * to the pager and removes them again as pages come and go.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.base.BaseView;

public class GuideView extends BaseView {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.bt_guide)
    Button btGuide;

    @Override
    public void init() {
        // ViewPager does not report the initial page through onPageSelected, so the first
        // indicator is selected by hand.
        view1.setSelected(true);
        viewPager.setAdapter(new GuideAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For positions 0 to 3 exactly one of these is true. For example, position 2
                // selects only view3.
                view1.setSelected(position == 0);
                view2.setSelected(position == 1);
                view3.setSelected(position == 2);
                view4.setSelected(position == 3);

                // INVISIBLE rather than GONE keeps the button's layout space, so the page content
                // does not shift when it appears on page 3.
                btGuide.setVisibility(position == 3 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getView() {
        return R.layout.activity_guide;
    }

    @OnClick(R.id.bt_guide)
    public void onViewClicked() {
        skipActivityByFinish(LoginView.class);
    }

    class GuideAdapter extends PagerAdapter {
        /**
         * The order of these drawables is the page order, and their count drives getCount and the
         * size of guideViews.
         */
        int[] guide = new int[]{R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4};

        /**
         * Indexed by page position. Each slot holds the one ImageView built for that page.
         */
        View[] guideViews = new ImageView[guide.length];

        public GuideAdapter() {
            initAppGuide();
        }

        private void initAppGuide() {
            for (int i = 0; i < guide.length; i++) {
                ImageView iv = new ImageView(getCtx());
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                // -1 is MATCH_PARENT for both width and height, so each image fills the page, and
                // FIT_XY stretches it to fit.
                iv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                iv.setImageResource(guide[i]);
                guideViews[i] = iv;
            }
        }

        @Override
        public int getCount() {
            return guide.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each position has one fixed view, so the view itself is returned as the page key.
            // isViewFromObject then matches it by identity.
            container.addView(guideViews[position]);
            return guideViews[position];
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same cached instance, which stays in guideViews and can be added again
            // when the page comes back into range.
            container.removeView(guideViews[position]);
        }
    }
}
