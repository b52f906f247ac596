/*
 * Screen for linking third-party accounts: init marks each row as bound when the cached user info
 * holds the matching open id, puts the presenter into non-login mode and registers for EventBus
 * events. A row click starts the matching authorization only while that account is unbound. The QQ
 * and Sina results come back through onActivityResult into the presenter, while the Weixin result
 * arrives as a WXTokenBean event. The registration in init is paired with unregistration in
 * onDestroy.
 */
package com.galtatix.startdream.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.chenmi.hz.stardream.wxapi.WXEntryActivity;
import com.example.http_lib.bean.WXTokenBean;
import com.example.http_lib.response.UserInfoBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.app.WXInfo;
import com.galtatix.startdream.presenter.OtherPlatFormPress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindThirdAccountView extends BaseView {

    @BindView(R.id.tv_bind_weixin)
    TextView tvBindWeixin;
    @BindView(R.id.tv_bind_qq)
    TextView tvBindQq;
    @BindView(R.id.tv_bind_sina)
    TextView tvBindSina;
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    /**
     * Created with the instance itself at construction, before init runs.
     */
    private OtherPlatFormPress otherPlatFormPress = new OtherPlatFormPress(this);
    private boolean isBindWx;
    private boolean isBindQq;
    private boolean isBindSina;

    @Override
    public void init() {
        tvTitle.setText("第三方账号绑定");
        UserInfoBean userInfoBean = UserCacheHelper.getUserInfo();
        // A null user info or an empty open id leaves the row's text as laid out and its flag
        // false.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getWechatOpenId())) {
            tvBindWeixin.setText("已绑定");
            isBindWx = true;
        }
        if (userInfoBean != null&&!TextUtils.isEmpty(userInfoBean.getQqOpenId())) {
            tvBindQq.setText("已绑定");
            isBindQq = true;
        }
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getSinaOpenId())) {
            tvBindSina.setText("已绑定");
            isBindSina = true;
        }
        otherPlatFormPress.setLogin(false);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getView() {
        return R.layout.activity_bind_third_account;
    }

    @OnClick({R.id.back, R.id.rl_bind_weixin, R.id.rl_bind_qq, R.id.rl_bind_sina})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.rl_bind_weixin:
                if (!isBindWx) {
                    // The bound check comes first, so a bound row always shows the toast; for an
                    // unbound row, fast repeat taps return early, so only the first tap starts an
                    // authorization.
                    if (isFastClick()) {
                        return;
                    }
                    // Clears WXEntryActivity's login flag before the request is sent, the same way
                    // init calls setLogin(false) on the presenter.
                    WXEntryActivity.setIsLogin(false);
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "Star_dream";
                    WXInfo.getInstance().getApi().sendReq(req);
                } else {
                    ToastUtil.showLongToast("已绑定");
                }
                break;
            case R.id.rl_bind_qq:
                if (!isBindQq) {
                    if (isFastClick()) {
                        return;
                    }
                    otherPlatFormPress.qqLogin(1);
                } else {
                    ToastUtil.showLongToast("已绑定");
                }
                break;
            case R.id.rl_bind_sina:
                if (!isBindSina) {
                    if (isFastClick()) {
                        return;
                    }
                    otherPlatFormPress.weiboLoin(2);
                } else {
                    ToastUtil.showLongToast("已绑定");
                }

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both presenter callbacks receive every result; the QQ one is called before super and the
        // Sina one after it.
        otherPlatFormPress.qqResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        otherPlatFormPress.weiboCallBack(requestCode, resultCode, data);
    }

    public void setQQBindStatu() {
        tvBindQq.setText("已绑定");
    }

    public void setSinaStatu() {
        tvBindSina.setText("已绑定");
    }

    /**
     * POSTING delivers the event on the thread that posts it, so this label update expects the
     * WXTokenBean to be posted on the main thread; any such event marks Weixin as bound.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(WXTokenBean wxTokenBean) {
        tvBindWeixin.setText("已绑定");
        isBindWx = true;
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in init; without it, EventBus would keep
        // a reference to the finished screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
