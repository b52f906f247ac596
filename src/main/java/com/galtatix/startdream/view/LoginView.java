/*
 * Runs the login screen: it binds the layout's widgets, sends their clicks to onViewClicked, and
 * hands work to presenters. The presenters read input back through getPhoneNum, getPassWord and
 * getCodeNum and report through the success and fail callbacks. One input box, importIden, holds
 * either an SMS code or a password, and isIden tracks which mode is showing; the switch link flips
 * both together. A WXBindEventBean posted on EventBus decides where a bound or unbound account
 * goes, so the screen registers in init and unregisters in onDestroy.
 */
package com.galtatix.startdream.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.chenmi.hz.stardream.wxapi.WXBindEventBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.ievent.user.ILoginEvent;
import com.galtatix.module_lib.base.ievent.user.IPhoneCodeEvent;
import com.galtatix.module_lib.base.iview.OtherPlatformView;
import com.galtatix.module_lib.base.iview.user.IPhoneCodeView;
import com.galtatix.module_lib.base.iview.user.IUserInfoView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.LogUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.module_lib.utils.ViewUtils;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.app.WXInfo;
import com.galtatix.startdream.dialog.PrivacyDialog;
import com.galtatix.startdream.presenter.JCLoginPress;
import com.galtatix.startdream.presenter.LoginPress;
import com.galtatix.startdream.presenter.OtherPlatFormPress;
import com.galtatix.startdream.presenter.PhoneCodePress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*****
 * 登录
 */
public class LoginView extends BaseView implements IUserInfoView, IPhoneCodeView, IPhoneCodeEvent, ILoginEvent, OtherPlatformView{
    /**
     * Starts true, meaning code mode; bt_login turns it into login type 1 or 2, and only
     * tvLoginSwitch flips it.
     */
    private boolean isIden = true;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.import_iden)
    EditText importIden;
    @BindView(R.id.tv_iden)
    TextView tvIden;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.login_weibo)
    LinearLayout loginWeibo;
    @BindView(R.id.login_qq)
    LinearLayout loginQq;
    @BindView(R.id.login_wechat)
    LinearLayout loginWechat;
    @BindView(R.id.tvFindPass)
    TextView tvFindPass;
    @BindView(R.id.login_privoing_view)
    LinearLayout loginPrivoingView;
    @BindView(R.id.tvLoginSwitch)
    TextView tvLoginSwitch;
    @BindView(R.id.back)
    ImageView back;
    /*******
     * 同意
     */
    @BindView(R.id.cb_agreenment)
    AppCompatCheckBox cbAgreenment;
    /**
     * Built together with the activity instance, before init runs.
     */
    private LoginPress loginPress = new LoginPress(this);
    private PhoneCodePress phoneCodePress = new PhoneCodePress(this);
    private OtherPlatFormPress otherPlatFormPress = new OtherPlatFormPress(this);


    @Override
    public void init() {
        // Paired with unregister in onDestroy; onMessageEvent receives nothing until this line has
        // run.
        EventBus.getDefault().register(this);
        back.setVisibility(View.GONE);
        setkeyAble();
        // In this screen only onFillCheck sets the flag to false, so the dialog shows on each
        // launch until the user accepts it.
        if (UserCacheHelper.getFirstOpen()){
            // A Handler created with no arguments posts to the calling thread's Looper; the dialog
            // appears 200 ms after init instead of immediately.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PrivacyDialog dialog = new PrivacyDialog(getCtx());
                    dialog.setCheckListener(new PrivacyDialog.OnFillCheckListener() {
                        @Override
                        public void onFillCheck() {
                            UserCacheHelper.setFirstOpen(false);
                        }

                        @Override
                        public void onNotAgree() {
                            // Declining exits the whole app through ViewManager, so the login
                            // screen cannot be used without accepting.
                            ViewManager.getInstance().AppExit();
                        }

                        @Override
                        public void onProtocolClick() {
                            // Opens the same rule page, rule_key 5, as the tv_agreement link in
                            // onViewClicked.
                            Bundle bundle = new Bundle();
                            bundle.putInt("rule_key", 5);
                            skipActivity(RuleWebviewView.class,bundle);
                        }
                    });
                    dialog.show();
                }
            },200);
        }
    }

    @Override
    public String getPhoneNum() {
        return etPhone.getText().toString();
    }

    @Override
    public String getPassWord() {
        // Reads the same box as getCodeNum; what it holds depends on isIden, and loginSwitch
        // clears it on each switch so text typed in one mode does not carry into the other.
        return importIden.getText().toString();
    }

    @Override
    protected int getView() {
        return R.layout.activity_login;
    }

    @Override
    public void sendCode() {
        // The empty check runs first so an empty number gets its own message instead of the format
        // one.
        if (TextUtils.isEmpty(getPhoneNum())){
            ToastUtil.showLongToast("请填写手机号");
            return;
        }
        if (!CommonUtils.isPhone(getPhoneNum())){
            ToastUtil.showLongToast("请填写正确的手机号");
            return;
        }
        // The countdown on tvIden starts before the request is made and does not depend on its
        // outcome; sendCodeFail only shows a toast.
        ViewUtils.countDownText(tvIden);
        phoneCodePress.getPhoneCode();
    }

    @Override
    public void sendCodeSuccess(String result) {
        //DO NOTHING
    }

    @Override
    public void sendCodeFail(String result) {
        ToastUtil.showLongToast(result);
    }

    @Override
    public String getCodeNum() {
        return importIden.getText().toString();
    }

    @Override
    public void login(int loginType) {
        // Both login types 1 and 2 must pass this check; the third-party buttons in onViewClicked
        // do not pass through here.
        if (!cbAgreenment.isChecked()){
            ToastUtil.showLongToast("请勾选用户协议");
            return;
        }
        loginPress.login(loginType);
    }

    @Override
    public void loginSuccess() {
        //极光登录
        JCLoginPress.JMessageLogin();
        ToastUtil.showLongToast("登录成功");
        // Finishes this screen, so going back from MainView does not return to login.
        skipActivityByFinish(MainView.class);
    }

    @Override
    public void loginFail(String result) {
        ToastUtil.showLongToast(result);
    }

    @OnClick({R.id.back,R.id.tvLoginSwitch, R.id.tv_iden, R.id.tvFindPass, R.id.bt_login, R.id.tvRegister, R.id.login_wechat, R.id.login_qq, R.id.login_weibo, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_iden:
                sendCode();
                break;
            case R.id.back:
                skipActivity(ContactView.class);
                break;
            case R.id.tvFindPass:
                // Only this branch adds an isFastClick guard on top of the binder's click
                // debouncing.
                if (isFastClick()){
                    return;
                }
                Bundle bundle = new Bundle();
                // RegisterView is entered from several places, and the REGISTERTYPE value is what
                // differs: 257 here, 258 from tvRegister and 546 from onMessageEvent.
                bundle.putInt(Config.REGISTERTYPE, 257);
                skipActivity(RegisterView.class, bundle);
                break;
            case R.id.bt_login:
                // 1: verification code login, 2: password login
                login(isIden?1:2);
                break;
            case R.id.tvRegister:
                Bundle jumpTosigupBundle = new Bundle();
                jumpTosigupBundle.putInt(Config.REGISTERTYPE, 258);
                skipActivity(RegisterView.class, jumpTosigupBundle);

                break;
            case R.id.login_wechat:
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "Star_dream";
                // sendReq only dispatches the request; nothing in this method waits for a reply.
                WXInfo.getInstance().getApi().sendReq(req);
                break;
            case R.id.login_qq:
                otherPlatFormPress.qqLogin(1);
                break;
            case R.id.login_weibo:
                otherPlatFormPress.weiboLoin(2);
                break;
            case R.id.tvLoginSwitch:
                // Passes the current mode before flipping it. From code mode (true), loginSwitch
                // shows the password form and isIden becomes false, so the next bt_login sends
                // type 2.
                loginSwitch(isIden);
                isIden = !isIden;

                break;
            case R.id.tv_agreement:
                Bundle ruleBundle = new Bundle();
                ruleBundle.putInt("rule_key", 5);
                skipActivity(RuleWebviewView.class,ruleBundle);
                break;
            default:
                break;
        }
    }

    /**
     * The argument is the mode being left: true switches to password input with an 18-character
     * limit and hides tvIden, while false switches back to numeric code input limited to 6.
     */
    private void loginSwitch(boolean isIden) {
        if (isIden) {
            tvLoginSwitch.setText("短信验证码登录");
            tvIden.setVisibility(View.GONE);
            tvFindPass.setVisibility(View.VISIBLE);
            importIden.setHint("输入账号密码");
            importIden.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Replacing the filter array also drops any other filter previously set on importIden.
            importIden.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            importIden.setText("");
        } else {
            tvLoginSwitch.setText("密码登录");
            tvIden.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the view's space in the layout while it is hidden.
            tvFindPass.setVisibility(View.INVISIBLE);
            importIden.setHint("请输入验证码");
            importIden.setInputType(InputType.TYPE_CLASS_NUMBER);
            importIden.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            importIden.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each presenter receives every result to match against its own request; QQ's handler runs
        // before super and weibo's after it.
        otherPlatFormPress.qqResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        otherPlatFormPress.weiboCallBack(requestCode, resultCode, data);
    }

    @Override
    public void qqLoinSuccess(String result) {
        LogUtils.d("qq login = " + result);
        // Both third-party successes open RegisterView with no extras and finish this screen.
        skipActivityByFinish(RegisterView.class);
    }

    @Override
    public void weiboSuccess(String result) {
        LogUtils.d("weibo login = " + result);
        skipActivityByFinish(RegisterView.class);
    }

    /**
     * POSTING delivers on whichever thread posts the event, and this handler starts activities
     * directly on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(WXBindEventBean bean) {
        // A bound account goes straight to MainView and closes login. An unbound one opens
        // RegisterView with the bean's third-party login data and keeps login on the back stack.
        if (bean.isBind()) {
            //已绑定
            //极光登录
            JCLoginPress.JMessageLogin();
            startActivity(new Intent(this, MainView.class));
            finish();
        } else {
            //未绑定
            Intent intent = new Intent(this, RegisterView.class);
            Bundle bundle = new Bundle();
            bundle.putInt(Config.REGISTERTYPE, 546);
            bundle.putSerializable("BEAN", bean.getTripartiteLoginBean());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the subscription paired with init's register; while registered, EventBus holds a
        // reference to this activity.
        EventBus.getDefault().unregister(this);
    }
}
