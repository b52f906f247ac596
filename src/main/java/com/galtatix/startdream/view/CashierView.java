/*
 * Screen that shows cashier and order details in text views bound by ButterKnife, sets its title
 * in init, and closes itself when the back view is clicked.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;

public class CashierView extends BaseView {
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_describe)
    TextView tvProductDescribe;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_product_detail)
    TextView tvProductDetail;

    @Override
    protected int getView() {
        return R.layout.activity_cashier;
    }

    @Override
    public void init() {
        tvTitle.setText("收银台");
    }

    /**
     * All three bound ids reach this method, but only back is checked; it finishes this screen
     * through ViewManager.
     */
    @OnClick({R.id.back, R.id.iv_home, R.id.tv_buy})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            ViewManager.getInstance().finishView();
        }
    }
}
