/*
 * Daily check-in screen: init shows seven placeholder days in a grid, then asks the server for the
 * check-in record and the account balance. Responses arrive in onResponse, which stores the
 * record, refreshes the adapter and the check-in button, and writes the balance into tvTotal. The
 * button either signs in for today or prompts the user to pick a missed day, and picking a day
 * opens a dialog that requests a fill-in. A successful sign-in or fill-in triggers a fresh record
 * and balance query.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.http_lib.R;
import com.example.http_lib.bean.CheckSignUpRequestBean;
import com.example.http_lib.bean.FillSignUpRequestBean;
import com.example.http_lib.bean.QueryAccountBean;
import com.example.http_lib.bean.SignUpRequestBean;
import com.example.http_lib.response.QueryAccountResp;
import com.example.http_lib.response.SignUpBean;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.CheckInAdapter;
import com.galtatix.startdream.dialog.FillCheckDialog;
import com.galtatix.startdream.presenter.SettingPress;
import com.galtatix.startdream.presenter.WalletPress;

import java.util.ArrayList;
import java.util.List;

public class CheckInView extends BaseView implements ICommonEvent {

    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.chenmi.hz.stardream.R.id.tv_check_in)
    TextView tvCheckIn;
    @BindView(com.chenmi.hz.stardream.R.id.tv_total)
    TextView tvTotal;

    private CheckInAdapter mAdapter;
    /**
     * Both presenters are given this view, which implements ICommonEvent; their results come back
     * through onResponse, matched on the request bean class.
     */
    private SettingPress mSettingPress = new SettingPress(this);
    /**
     * Null until the first successful record response; while it is null, clicks on the check-in
     * button send nothing.
     */
    private SignUpBean mSignUpBean;
    private WalletPress mWalletPress = new WalletPress(this);

    @Override
    protected int getView() {
        return com.chenmi.hz.stardream.R.layout.activity_check_in;
    }

    @Override
    public void init() {
        tvTitle.setText("签到");
        // The selected state is set here and cleared once a response shows that today's check-in
        // is done.
        tvCheckIn.setSelected(true);
        mWalletPress.queryAccount();
        // Seven empty day entries let the grid draw before the server record arrives; with 5
        // columns they fill one full row and two cells of a second.
        List<SignUpBean.DayCheckBean> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(new SignUpBean.DayCheckBean());
        }
        mAdapter = new CheckInAdapter(list);
        mAdapter.setOnItemClick(mFillCheckClick);
        recyclerView.setLayoutManager(new GridLayoutManager(getCtx(), 5));
        recyclerView.setAdapter(mAdapter);
        // The record query runs after the adapter is attached, so its response can call setNewData
        // on it.
        mSettingPress.checkSignUp();
    }

    /**
     * 点击补签
     */
    CheckInAdapter.OnItemClick mFillCheckClick = new CheckInAdapter.OnItemClick() {
        @Override
        public void onItemClick(int position, SignUpBean.DayCheckBean bean) {
            FillCheckDialog dialog = new FillCheckDialog(getCtx());
            dialog.setCheckListener(new FillCheckDialog.OnFillCheckListener() {
                @Override
                public void onFillCheck() {
                    // The fill-in request is sent only after today's own check-in and while the
                    // record is not full; otherwise confirming the dialog does nothing. The day id
                    // and day number are turned into strings by concatenation.
                    if (mSignUpBean != null && mSignUpBean.isCheckInToday() && !mSignUpBean.isFullCheckIn()) {
                        mSettingPress.fillSignUp(bean.getDailySignId() + "", bean.getDay_num() + "");
                    }
                }
            });
            dialog.show();
        }
    };

    @OnClick({com.chenmi.hz.stardream.R.id.back, com.chenmi.hz.stardream.R.id.tv_check_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.chenmi.hz.stardream.R.id.back:
                ViewManager.getInstance().finishView();
                break;
            case com.chenmi.hz.stardream.R.id.tv_check_in:
                // Returns early when CommonUtils.fastClick reports true, so no request is sent for
                // that tap.
                if (CommonUtils.fastClick()) {
                    return;
                }
                if (mSignUpBean != null) {
                    //库中没有签到数据,则直接签到
                    if (mSignUpBean.isCheckListEmpty()) {
                        mSettingPress.signUp();
                        return;
                    }

                    //如果当天没有签到,则直接签到
                    if (!mSignUpBean.isCheckInToday()) {
                        mSettingPress.signUp();
                        return;
                    }

                    //如果当天已经签到了,但满七天没
                    if (mSignUpBean.isCheckInToday() && !mSignUpBean.isFullCheckIn()) {
                        // Signing in again is not possible here, so the user is directed to tap a
                        // missed day in the grid, which opens the fill-in dialog.
                        ToastUtil.showShortToast("请点击要补签的天数");
                    }
                }
                break;
        }
    }

    @Override
    public void onResponse(boolean isSuccess, Class request, ResponseBean bean) {
        super.onResponse(isSuccess, request, bean);
        if (isSuccess) {
            if (request == CheckSignUpRequestBean.class) {
                // mSignUpBean is replaced even when its list is null, but in that case the adapter
                // keeps its current data.
                mSignUpBean = JSON.parseObject(bean.getData(), SignUpBean.class);
                if (mSignUpBean != null && mSignUpBean.getList() != null) {
                    mAdapter.setSignUpBean(mSignUpBean);
                    mAdapter.setNewData(mSignUpBean.getList());
                    if (mSignUpBean.isCheckInToday()) {
                        tvCheckIn.setText("已签到");
                        tvCheckIn.setSelected(false);
                    }
                }
            }

            if (request == SignUpRequestBean.class) {
                // Re-querying the record refreshes the grid from the server, and the balance is
                // queried again so that tvTotal is reloaded.
                mSettingPress.checkSignUp();
                tvCheckIn.setText("已签到");
                tvCheckIn.setSelected(false);
                ToastUtil.showShortToast("签到成功");
                mWalletPress.queryAccount();

            }

            if (request == FillSignUpRequestBean.class) {
                mSettingPress.checkSignUp();
                tvCheckIn.setText("已签到");
                tvCheckIn.setSelected(false);
                ToastUtil.showShortToast("补签成功");
                mWalletPress.queryAccount();
            }

            if (request == QueryAccountBean.class) {
                QueryAccountResp resp = JSON.parseObject(bean.getData(), QueryAccountResp.class);
                tvTotal.setText(resp.getAccountXingbi() + "星币");
            }

        }
    }
}
