/*
 * Shows a fixed-title screen from activity_user_protocol whose back button closes it through
 * ViewManager.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;

import jiguang.chat.R;

public class UserProtocolView extends BaseView {
    @BindView(R.id.tvTitle)
    TextView      tvTitle;

    @Override
    public void init() {
        tvTitle.setText("草星用户服务协议");
    }

    @OnClick({com.chenmi.hz.stardream.R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.chenmi.hz.stardream.R.id.back:
                // Closing is handed to ViewManager's finishView instead of calling finish or
                // onBackPressed directly.
                ViewManager.getInstance().finishView();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getView() {
        return com.chenmi.hz.stardream.R.layout.activity_user_protocol;
    }
}
