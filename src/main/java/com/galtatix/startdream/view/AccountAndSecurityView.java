/*
 * Account and security screen that shows the user's phone number and routes rows to account
 * actions. init sets the title and fills the phone text from the cached user info. onViewClicked
 * closes the screen, opens RegisterView with REGISTERTYPE 259, shows UpdateBindDialog, or opens
 * BindThirdAccountView, depending on the row tapped.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.dialog.UpdateBindDialog;

public class AccountAndSecurityView extends BaseView {

	@BindView(jiguang.chat.R.id.tvTitle)
	TextView tvTitle;

	@BindView(R.id.tv_grass_name)
	TextView tvGrassName;

	@BindView(R.id.tv_bind_phone)
	TextView tvBindPhone;

	@BindView(R.id.tv_third_account)
	TextView tvThirdAccount;

	@Override
	public void init() {
		tvTitle.setText("账号与安全");
		// Without cached user info the phone text is empty. getUserInfo is called twice: once for
		// the null check and once to read the number.
		String account=UserCacheHelper.getUserInfo()==null?"":UserCacheHelper.getUserInfo().getUserTel();
		tvBindPhone.setText(account);
	}

	@OnClick({R.id.back, R.id.rl_update_pwd, R.id.rl_bind_phone, R.id.rl_bind_third_account, R.id.rl_ca})
	public void onViewClicked(View view) {
		Bundle b;
		switch (view.getId()) {
			case R.id.back:
				ViewManager.getInstance().finishView();
				break;
			case R.id.rl_update_pwd:
				b = new Bundle();
				// For the update-password row, RegisterView receives 259 under
				// Config.REGISTERTYPE.
				b.putInt(Config.REGISTERTYPE, 259);
				skipActivity(RegisterView.class, b);
				break;
			case R.id.rl_bind_phone:
				// The bind-phone row opens a dialog on this screen instead of starting another
				// screen.
				UpdateBindDialog mUpdateBindDialog = new UpdateBindDialog(getCtx());
				mUpdateBindDialog.show();
				break;
			case R.id.rl_bind_third_account:
				skipActivity(BindThirdAccountView.class);
				break;
			case R.id.rl_ca:
				break;
		}
	}

	@Override
	protected int getView() {
		return R.layout.activity_account_security;
	}
}
