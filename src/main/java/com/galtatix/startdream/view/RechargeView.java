/*
 * Recharge screen. `init` asks PayWithdrawalPress for the preset amounts, whose result arrives in
 * `onResponse` and fills a three-column grid. Tapping a preset marks it selected and copies its
 * amount into the input, while typing into the input deselects the preset. The isClick and mFocus
 * flags keep these two paths from undoing each other. The next button forwards the entered text
 * with TYPE 100 to ReceiptView.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.ListRechargeBean;
import com.example.http_lib.response.ListRechargeResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.RechargeAdapter;
import com.galtatix.startdream.presenter.PayWithdrawalPress;

import java.util.List;

public class RechargeView extends BaseView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private RechargeAdapter rechargeAdapter;
    /**
     * Position of the last tapped preset; it stays 0 until a tap, and the text watcher refreshes
     * that row.
     */
    private int mPosition;
    /**
     * True while input changes must not deselect the preset. It is set before a tap writes the
     * amount and after the first typed change, and cleared when the input gains focus.
     */
    private boolean isClick;
    /**
     * Set when the input gains focus, so the next preset tap moves focus away to llRoot.
     */
    private boolean mFocus;
    private PayWithdrawalPress payWithdrawalPress;

    @Override
    public void init() {
        tvTitle.setText("充值");
        rechargeAdapter = new RechargeAdapter();
        payWithdrawalPress = new PayWithdrawalPress(this);
        payWithdrawalPress.rechargeList();
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        rvList.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isClick is set before the `setText` call below, so the watcher skips its
                // deselect for this programmatic change.
                isClick = true;
                mPosition = position;
                bean = (ListRechargeResp) adapter.getData().get(position);
                // Only the tapped item is selected and every other item is cleared, then the whole
                // list is redrawn.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (position == i) {
                        bean.setSelected(true);
                    } else {
                        ((ListRechargeResp) adapter.getData().get(i)).setSelected(false);
                    }
                }
                rechargeAdapter.notifyDataSetChanged();
                etInput.setText(CommonUtils.NumPointTwo(bean.getNum()));
                // If the input had focus, focus moves to the root layout. Typing again then needs
                // a refocus, which resets isClick and lets the next edit deselect the preset.
                if (mFocus) {
                    llRoot.setFocusable(true);
                    llRoot.setFocusableInTouchMode(true);
                    llRoot.requestFocus();
                    mFocus = false;
                }
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs once per focus: the first edit after the input gains focus unselects the
                // remembered preset and redraws only its row. bean is null before any tap, but the
                // row at mPosition is still refreshed.
                if (!isClick) {
                    isClick = true;
                    if (bean != null) {
                        bean.setSelected(false);
                    }
                    rechargeAdapter.notifyItemChanged(mPosition);
                }
            }
        });
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isClick = false;
                    mFocus = true;
                }
            }
        });
    }

    @Override
    protected int getView() {
        return R.layout.activity_recharge;
    }

    /**
     * Written by the item listener and read by the text watcher; null until a preset is tapped.
     */
    private ListRechargeResp bean;

    @OnClick({R.id.back, R.id.btn_next, R.id.ll_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_next:
                // Only emptiness is checked here; ReceiptView parses the text as a number when
                // paying.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    ToastUtil.showLongToast("请输入金额");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("NUMBER", etInput.getText().toString());
                // 100 takes ReceiptView's recharge branch rather than the order-pay branch used
                // for 101.
                bundle.putInt("TYPE", 100);
                skipActivity(ReceiptView.class, bundle);
                break;
            case R.id.ll_protocol:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("rule_key", 5);
                skipActivity(RuleWebviewView.class,bundle1);
                break;
        }
    }

    @Override
    public void onResponse(boolean success, Class clas, ResponseBean res) {
        // Unsuccessful responses are not reported on this screen, and the grid keeps its current
        // data.
        if (success){
            if (clas == ListRechargeBean.class){
                List<ListRechargeResp>list = JSON.parseArray(res.getData(), ListRechargeResp.class);
                rechargeAdapter.setNewData(list);
            }
        }
    }
}
