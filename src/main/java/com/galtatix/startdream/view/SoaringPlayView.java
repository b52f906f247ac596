/*
 * Tabbed screen that holds four fragments in one container. init reads "soaring_key" from the
 * intent to choose the first tab, and onCheckedChanged maps a checked tab button to a fragment
 * index for showFragment. showFragment adds the chosen fragment on first use, shows it and hides
 * the others. It first replaces the array's fresh instances with any fragments the fragment
 * manager already holds under the same tags.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.startdream.fragment.soaringplay.SoarBoxOfficeFragment;
import com.galtatix.startdream.fragment.soaringplay.SoarHomeFragment;
import com.galtatix.startdream.fragment.soaringplay.SoarMessageFragment;
import com.galtatix.startdream.fragment.soaringplay.SoarPopularFragment;

/**
 * 冲天高翔
 */
public class SoaringPlayView extends BaseView {

    @BindView(R.id.radio_grass)
    RadioButton radioGrass;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    SoarHomeFragment mSoarHomeFragment = new SoarHomeFragment();
    SoarPopularFragment mSoarPopularFragment = new SoarPopularFragment();
    SoarMessageFragment mSoarMessageFragment = new SoarMessageFragment();
    SoarBoxOfficeFragment mSoarBoxOfficeFragment = new SoarBoxOfficeFragment();

    /**
     * The array index serves as the fragment tag ("0" to "3") and as the argument that
     * showFragment takes.
     */
    BaseFragment[] mBaseFragments = {mSoarHomeFragment, mSoarPopularFragment, mSoarMessageFragment, mSoarBoxOfficeFragment};

    @Override
    public void init() {
        // The extra defaults to 2. With extra 1 the grass button is checked and its listener shows
        // index 1; with the extra absent, 2 goes straight to showFragment(2) without checking any
        // button; any other value shows nothing.
        int key = getIntent().getIntExtra("soaring_key", 2);
        //判断是否草根点进来的
        if (key == 1) {
            // Clearing the group first makes the following setChecked(true) a real state change,
            // so the checked listener fires and shows fragment 1.
            radioGroup.clearCheck();
            radioGrass.setChecked(true);
        } else if (key == 2) {
            showFragment(key);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getView() {
        return R.layout.activity_soaring_play;
    }

    @OnCheckedChanged({R.id.radio_home, R.id.radio_grass, R.id.radio_message, R.id.radio_my})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.radio_home:
                // The home tab closes this screen instead of showing a fragment, whatever the
                // value of isChecked.
                ViewManager.getInstance().finishView();
                break;
            case R.id.radio_grass:
                // Only the newly checked button acts; the unchecked callback from the previous tab
                // is ignored.
                if (isChecked)
                    showFragment(1);
                break;
            case R.id.radio_message:
                if (isChecked)
                    showFragment(2);
                break;
            case R.id.radio_my:
                if (isChecked)
                    showFragment(3);
                break;
        }
    }

    public void showFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mBaseFragments.length; i++) {
            // Tags are index strings; after the activity is recreated the manager already holds
            // fragments under these tags, and swapping them in keeps a second copy from being
            // added.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(i + "");
            if (restored instanceof BaseFragment) {
                mBaseFragments[i] = (BaseFragment) restored;
            }
        }
        // isAdded prevents adding the same fragment twice; the tag written here is the one the
        // lookup above finds later.
        if (!mBaseFragments[index].isAdded()) {
            transaction.add(R.id.main_fragment, mBaseFragments[index], index + "");
        }
        // Every other fragment in the array is hidden in the same transaction, so only the chosen
        // one is left visible once it is applied.
        for (int i = 0; i < mBaseFragments.length; i++) {
            if (index == i) {
                transaction.show(mBaseFragments[i]);
            } else {
                transaction.hide(mBaseFragments[i]);
            }
        }
        // commit applies asynchronously; the fragment changes take effect when the manager runs
        // its pending transactions.
        transaction.commit();
    }
}
