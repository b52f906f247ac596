/*
 * Shows the rule list layout and closes itself through ViewManager when the back arrow is tapped;
 * init does no setup.
 */
package com.galtatix.startdream.view;

import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;

public class RuleListView extends BaseView {
    @Override
    protected int getView() {
        return R.layout.activity_rule_list;
    }

    @Override
    public void init() {

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ViewManager.getInstance().finishView();
    }
}
