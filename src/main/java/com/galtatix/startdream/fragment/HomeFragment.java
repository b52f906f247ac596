/*
 * Hosts two child fragments, mVideoPlayFragment and mAttentionFragment, inside R.id.home_fragment.
 * It switches between them with transactions that add the chosen child if needed, show it and hide
 * the other. mShowFragment remembers the selected index, so hiding this fragment hides both
 * children and showing it again restores the remembered one. Header taps launch other screens. The
 * recommend and attention taps switch children, and the attention tap also posts a home-type event
 * on the default EventBus. rootView is visible only while child 0 is selected.
 */
package com.galtatix.startdream.fragment;

import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.utils.ViewUtils;
import com.galtatix.startdream.view.MallView;
import com.galtatix.startdream.view.SearchView;
import com.galtatix.startdream.view.SoaringPlayView;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tv_soaring_play)
    ImageView tvSoaringPlay;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    /**
     * Created once with this fragment and reused; their position in mHomeFragments is the index
     * used by showFragment and mShowFragment: 0 for mVideoPlayFragment, 1 for mAttentionFragment.
     */
    VideoPlayFragment mVideoPlayFragment = new VideoPlayFragment();
    AttentionFragment mAttentionFragment = new AttentionFragment();

    BaseFragment[] mHomeFragments = new BaseFragment[]{mVideoPlayFragment, mAttentionFragment};

    private int mShowFragment;

    @Override
    protected void initPress() {

    }

    @Override
    protected void init() {
        showFragment(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Uses the activity's fragment manager, the one showFragment adds the children to, and
            // hides both children whichever was shown.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .hide(mVideoPlayFragment)
                    .hide(mAttentionFragment)
                    .commit();
        }else {
            // Restores the child selected before hiding; mShowFragment is 0 until another child is
            // chosen.
            showFragment(mShowFragment);

        }
    }

    @OnClick({R.id.tv_soaring_play, R.id.iv_mall, R.id.iv_search, R.id.recommend, R.id.tv_attention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_soaring_play:
                ViewUtils.forbidenFastClick(tvSoaringPlay);
                skipActivity(SoaringPlayView.class);
                break;
            case R.id.iv_mall:
                skipActivity(MallView.class);
                break;
            case R.id.iv_search:
                skipActivity(SearchView.class);
                break;
            case R.id.recommend:
                showFragment(0);
                break;
            case R.id.tv_attention:
                showFragment(1);
                // Posted on every attention tap, even when that child is already shown.
                EventBus.getDefault().post(new EventBusBean(EventBusBean.Event_Home_Type));
                break;
        }
    }

    public void backToHome(){
        // Switches back only when the attention child is both added and visible, so calling this
        // while child 0 is shown does nothing.
        if (mAttentionFragment.isAdded() && mAttentionFragment.isVisible()) {
            showFragment(0);
        }
    }

    private void showFragment(int index) {
        // index must be 0 or 1; any other value leaves rootView unchanged and then indexes past
        // the end of mHomeFragments.
        changeHeadTitleUI(index);
        mShowFragment = index;
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (!mHomeFragments[index].isAdded()) {
            // The index string becomes the tag, e.g. "0" for mVideoPlayFragment; adding only when
            // not yet added avoids adding the same instance twice, which the fragment manager
            // rejects.
            transaction.add(R.id.home_fragment, mHomeFragments[index], index + "");
        }
        for (int i = 0; i < mHomeFragments.length; i++) {
            if (index == i) {
                transaction.show(mHomeFragments[i]);
            } else {
                transaction.hide(mHomeFragments[i]);
            }
        }
        transaction.commit();
    }

    //改变顶部标题的显示和隐藏
    private void changeHeadTitleUI(int index) {
        if (index == 0) {
            rootView.setVisibility(View.VISIBLE);
        } else if (index == 1){
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Checked buttons get white text at sp_18, unchecked ones white_70 at sp_15; the sizes are
     * read as pixels and applied with COMPLEX_UNIT_PX so they are not scaled again.
     */
    private void setCompentButton(CompoundButton compoundButton) {
        if (compoundButton.isChecked()) {
            compoundButton.setTextColor(getCtx().getResources().getColor(com.example.http_lib.R.color.white));
            compoundButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_18));
        } else {
            compoundButton.setTextColor(getCtx().getResources().getColor(R.color.white_70));
            compoundButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_15));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}
