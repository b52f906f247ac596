/*
 * Supplies only the home layout to BaseFragment; init and initPress do nothing, so it loads no
 * data and binds no views.
 */
package com.galtatix.startdream.fragment.soaringplay;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.base.BaseFragment;

public class SoarHomeFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_soaring_home;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initPress() {

    }
}
