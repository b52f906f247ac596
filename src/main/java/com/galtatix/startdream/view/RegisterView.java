/*
 * Runs one phone-verification form in one of five modes chosen by the REGISTERTYPE intent extra:
 * register, register after third-party login, recover password, change password, or change the
 * bound phone. viewSwitch sets the title and hides views for the mode. The submit button checks
 * the fields, then hands off to one of four presenters. Those presenters report back through
 * registerSuccess, registerFail, sendCodeFail and onResponse. Mode 546 also needs a
 * TripartiteLoginBean passed as the "BEAN" extra.
 */
package com.galtatix.startdream.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CompleteUserInfoRequestBean;
import com.example.http_lib.bean.TripartiteBindTelBean;
import com.example.http_lib.bean.TripartiteLoginBean;
import com.example.http_lib.response.UserInfoBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.user.IForgetEvent;
import com.galtatix.module_lib.base.ievent.user.IPhoneCodeEvent;
import com.galtatix.module_lib.base.ievent.user.IRegisterEvent;
import com.galtatix.module_lib.base.iview.user.IPhoneCodeView;
import com.galtatix.module_lib.base.iview.user.IUserInfoView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.module_lib.utils.ViewUtils;
import com.galtatix.startdream.dialog.ProcessDialog;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.presenter.ForgetPwdPress;
import com.galtatix.startdream.presenter.JCLoginPress;
import com.galtatix.startdream.presenter.OtherRegisterPress;
import com.galtatix.startdream.presenter.PhoneCodePress;
import com.galtatix.startdream.presenter.RegisterPress;
import com.galtatix.startdream.presenter.UserInfoPress;

public class RegisterView extends BaseView implements IUserInfoView, IPhoneCodeView, IRegisterEvent, IPhoneCodeEvent, IForgetEvent {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.import_iden)
    EditText importIden;
    @BindView(R.id.tv_iden)
    TextView tvIden;
    @BindView(R.id.login_privoing_view)
    LinearLayout loginPrivoingView;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.llAgreenment)
    LinearLayout llAgreenment;
    /**
     * Each presenter is built during field initialization with this screen as its callback, so all
     * of them exist before init runs.
     */
    private RegisterPress registerPress = new RegisterPress(this);
    private OtherRegisterPress otherRegisterPress = new OtherRegisterPress(this);
    private PhoneCodePress phoneCodePress = new PhoneCodePress(this);
    private ForgetPwdPress forgetPwdPress = new ForgetPwdPress(this);
    private UserInfoPress userInfoPress = new UserInfoPress(this);

    @BindView(R.id.et_invite)
    EditText etInvite;
    @BindView(R.id.et_password_again)
    EditText etPswAgain;
    @BindView(R.id.cb_agreenment)
    AppCompatCheckBox cbAgreenment;

    private ProcessDialog loadingAlertDialog;

    private TripartiteLoginBean loginBean;

    /**
     * init overwrites this with the REGISTERTYPE extra; without the extra it stays 258.
     */
    private int mIdendifyType = 258;//默认是注册

    @Override
    protected int getView() {
        return R.layout.activity_register;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // The current field value 258 is the fallback when the intent carries no REGISTERTYPE
        // extra.
        mIdendifyType = intent.getIntExtra(Config.REGISTERTYPE, mIdendifyType);
        // Only mode 546 uses this bean; without a "BEAN" extra it is null.
        loginBean = (TripartiteLoginBean) intent.getSerializableExtra("BEAN");
        // viewSwitch must run before any click, because the submit checks in onViewClicked and
        // register read the visibility it sets.
        viewSwitch();
        loadingAlertDialog = new ProcessDialog(this);
        loadingAlertDialog.setMessage("加载中.....");
        setkeyAble();
    }


    private void viewSwitch() {
        // There is no default case, so an unknown mode keeps the layout's own title and views, and
        // register then does nothing after its checks pass.
        switch (mIdendifyType) {
            // Hiding etPassword and llAgreenment here makes register skip both password checks and
            // onViewClicked skip the agreement check.
            case 260://更改绑定手机
                tvTitle.setText("更改绑定手机");
                tvLogin.setVisibility(View.GONE);
                etPassword.setVisibility(View.GONE);
                llAgreenment.setVisibility(View.GONE);
                break;
            case 258://注册
                tvTitle.setText("注册");
                break;
            case 546://第三方登录后注册
                tvTitle.setText("注册");
                tvLogin.setVisibility(View.GONE);
                break;
            case 257://找回密码
                tvTitle.setText("找回密码");
                // INVISIBLE keeps tvLogin's space in the layout, unlike GONE in the other modes.
                tvLogin.setVisibility(View.INVISIBLE);
                break;
            case 259://密码修改
                tvTitle.setText("密码修改");
                tvLogin.setVisibility(View.GONE);
                llAgreenment.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.tv_iden, R.id.tvLogin, R.id.back, R.id.bt_login, R.id.tv_agreement})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_iden:
                sendCode();
                break;
            case R.id.bt_login:
                // The agreement checkbox must be ticked wherever its row shows (not in 259/260).
                if (llAgreenment.getVisibility() == View.VISIBLE && !cbAgreenment.isChecked()) {
                    ToastUtil.showLongToast("请勾选用户协议");
                    return;
                }
                register();
                break;
            case R.id.tvLogin:
            // tvLogin and back behave the same; both go through onBackPressed.
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_agreement:
                bundle = new Bundle();
                bundle.putInt("rule_key", 5);
                skipActivity(RuleWebviewView.class, bundle);
                break;
        }
    }

    @Override
    public void sendCode() {
        // The empty check comes before the format check so each case shows its own message.
        if (TextUtils.isEmpty(getPhoneNum())) {
            ToastUtil.showLongToast("请填写手机号");
            return;
        }
        if (!CommonUtils.isPhone(getPhoneNum())) {
            ToastUtil.showLongToast("请填写正确的手机号");
            return;
        }
        // The countdown starts before the request, so it runs whatever the outcome; sendCodeFail
        // only shows the message.
        ViewUtils.countDownText(tvIden);
        phoneCodePress.getPhoneCode();
    }

    /**
     * Nothing is done on success; the countdown started in sendCode keeps running.
     */
    @Override
    public void sendCodeSuccess(String data) {
    }

    @Override
    public void sendCodeFail(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public String getPhoneNum() {
        return etPhone.getText().toString();
    }

    @Override
    public String getPassWord() {
        return etPassword.getText().toString();
    }

    @Override
    public String getCodeNum() {
        return importIden.getText().toString();
    }

    /**
     * Mode 546 reads etInvite directly in register rather than calling this method.
     */
    public String getInviteCode() {
        return etInvite.getText().toString();
    }

    @Override
    public void register() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.showLongToast("请填写手机号");
            return;
        }
        if (etPassword.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etPassword.getText().toString())) {
            ToastUtil.showLongToast("请填写密码");
            return;
        }

        if (TextUtils.isEmpty(importIden.getText().toString())) {
            ToastUtil.showLongToast("请填写验证码");
            return;
        }
        // While the password field shows, both fields are compared as plain text, so two empty fields pass.
        if (etPassword.getVisibility() == View.VISIBLE && !TextUtils.equals(etPassword.getText().toString(), etPswAgain.getText().toString())) {
            ToastUtil.showLongToast("两次输入密码不一致");
            return;
        }
        // Mode codes match viewSwitch.
        switch (mIdendifyType) {
            case 260://更改绑定手机
                // The typed phone number is sent as the new telephone; the result comes back to
                // onResponse with the class CompleteUserInfoRequestBean.
                userInfoPress.completeUserInfo(1, CompleteUserInfoRequestBean.telType, etPhone.getText().toString());
                break;
            case 258:
                registerPress.register();
                break;
            case 546:
                // With a null loginBean, no request is sent and no message is shown.
                if (loginBean != null) {
                    // The password and invite code are passed as typed; the invite code may be
                    // empty.
                    otherRegisterPress.otherBindTel(loginBean, etPhone.getText().toString(), importIden.getText().toString(), etPassword.getText().toString(), etInvite.getText().toString());
                }
                break;
            case 257://找回密码
            // Modes 257 and 259 both use the same presenter call as fingPwd.
            case 259:
                forgetPwdPress.findPsw();
                break;
        }
    }


    @Override
    public void registerSuccess(String data) {
        ToastUtil.showLongToast("注册成功");
        // finish closes this screen after the success toast.
        finish();
    }

    @Override
    public void registerFail(String error) {
        ToastUtil.showLongToast(error);
    }

    @Override
    public void fingPwd() {
        forgetPwdPress.findPsw();
    }

    @Override
    public void onResponse(boolean isOk, Class cla, ResponseBean bean) {

        // Successful TripartiteBindTelBean and CompleteUserInfoRequestBean (mode 260) responses are
        // handled, while any failure shows its message.
        if (isOk) {
            if (cla == CompleteUserInfoRequestBean.class) {
                // The cached profile has only its phone number replaced. It is then saved back to
                // the cache as JSON.
                UserInfoBean userInfoBean = UserCacheHelper.getUserInfo();
                userInfoBean.setUserTel(etPhone.getText().toString());
                UserCacheHelper.saveUserInfo(JSON.toJSONString(userInfoBean));
                ToastUtil.showLongToast("更换成功");
                finish();
            }
            //第三方账号绑定手机成功
            if (cla == TripartiteBindTelBean.class) {
                // The response data is parsed into a UserInfoBean and serialized again for the
                // cache.
                UserInfoBean userInfoBean = JSON.parseObject(bean.getData(), UserInfoBean.class);
                //保存用户信息
                UserCacheHelper.saveUserInfo(JSON.toJSONString(userInfoBean));
                //跳转主页+关闭当前登录页面
                ToastUtil.showLongToast("注册成功");
                // MainView is opened before JCLoginPress.JMessageLogin is called. This screen is
                // then finished, and ViewManager is asked to finish LoginView as well.
                skipActivityByFinish(MainView.class);
                JCLoginPress.JMessageLogin();
                finish();
                ViewManager.getInstance().finishView(LoginView.class);
            }
        } else
            ToastUtil.showLongToast(bean.getMsg());
    }
}
