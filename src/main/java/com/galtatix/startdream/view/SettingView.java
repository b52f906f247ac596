/*
 * Settings screen. getView supplies the layout resource, onCreate binds the views with
 * ButterKnife, and init fills in the title and the current image cache size, so init relies on
 * that binding having run. A single click handler switches on the clicked view id to open a
 * sub-screen, clear the cache, ask for logout confirmation or close the screen. The cache label is
 * read once in init and afterwards changes only through the clear-cache action.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.GlideCatchUtil;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.dialog.ExitDialog;
import com.galtatix.startdream.presenter.JCLoginPress;

/**
 * 设置
 */
public class SettingView extends BaseView {

    /**
     * The title id comes from the chat module's R class, not from the app's own R.
     */
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    @Override
    public void init() {
        tvTitle.setText("设置");
        // The cache size is computed by a direct call each time init runs, and the returned string
        // is shown unchanged.
        String cacheSize = GlideCatchUtil.getInstance().getCacheSize(getCtx());
        tvCache.setText(cacheSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getView() {
        return R.layout.activity_setting_view;
    }

    @OnClick({R.id.back, R.id.rl_pay_setting, R.id.rl_account_safe, R.id.rl_privacy_setting,
            R.id.rl_notify_setting, R.id.rl_common_setting,R.id.rl_user_rule, R.id.rl_about_us, R.id.ll_use_help, R.id.rl_clean_cache,
            R.id.ll_logout,R.id.rl_privacy})
    public void onViewClicked(View view) {
        // All twelve ids listed in @OnClick have a case here; several rows open screens whose
        // class names differ from the row id, so follow the mapping by id.
        switch (view.getId()) {
            case R.id.back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.rl_pay_setting:
                skipActivity(PaySettingView.class);
                break;
            case R.id.rl_account_safe:
                skipActivity(AccountAndSecurityView.class);
                break;
            case R.id.rl_privacy_setting:
                skipActivity(MessageSetView.class);
                break;
            case R.id.rl_notify_setting:
                skipActivity(NotifySettingView.class);
                break;
            case R.id.rl_common_setting:
                skipActivity(AboutUsView.class);
                break;
            case R.id.rl_about_us:

                skipActivity(AboutMxmView.class);
                break;
            case R.id.rl_privacy:
                // Both rule rows pass rule_key 5; the privacy row also adds privacy_rule_key
                // "privacy", which is the only difference in what RuleWebviewView receives from
                // the two rows.
                Bundle bundle = new Bundle();
                bundle.putInt("rule_key", 5);
                bundle.putString("privacy_rule_key","privacy");
                skipActivity(RuleWebviewView.class, bundle);
                break;
            case R.id.rl_user_rule:
                // This reuses the bundle variable declared in the rl_privacy case; all cases of a
                // Java switch share one scope, so a new Bundle is assigned here rather than
                // redeclared.
                bundle = new Bundle();
                bundle.putInt("rule_key", 5);
                skipActivity(RuleWebviewView.class, bundle);
                break;
            case R.id.ll_use_help:
                skipActivity(UseAndHelpView.class);
                break;
            case R.id.rl_clean_cache:
                GlideCatchUtil.getInstance().clearCacheDiskSelf(getCtx());
                // The label is set to the fixed text "0.0MB" instead of re-reading the size after
                // clearing.
                tvCache.setText("0.0MB");
                ToastUtil.showShortToast("已清理完毕");
                break;
            case R.id.ll_logout:
                ExitDialog exitDialog = new ExitDialog(getCtx());
                // Logout runs only from the dialog's onFillCheck callback, not when the dialog is
                // merely shown.
                exitDialog.setCheckListener(new ExitDialog.OnFillCheckListener() {
                    @Override
                    public void onFillCheck() {
                        JCLoginPress.logout(getCtx(),false);
                    }
                });
                exitDialog.show();
                break;
        }
    }

    /**
     * This empty handler is also bound to rl_privacy; the binder calls it right after the id-based
     * handler, and its body does nothing.
     */
    @OnClick(R.id.rl_privacy)
    public void onViewClicked() {
    }
}
