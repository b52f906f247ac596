package com.chenmi.hz.stardream.wxapi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.example.http_lib.HttpClient;
import com.example.http_lib.bean.TelBindtripartiteBean;
import com.example.http_lib.bean.TripartiteLoginBean;
import com.example.http_lib.bean.WXTokenBean;
import com.example.http_lib.response.UserInfoBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.http.callback.IHttpCallBack;
import com.galtatix.module_lib.utils.PhoneUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.app.WXInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

/**
 * WeChat's answer to a sign-in or a share. Sign-in: login mode (the default) signs in with the
 * WeChat account and posts a WXBindEventBean for LoginView; bind mode (setIsLogin(false), once)
 * binds it to the signed-in user and posts a WXTokenBean for BindThirdAccountView.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** third-party account type of WeChat (1 QQ, 2 微博) */
    private static final int TYPE_WECHAT = 0;
    /** 第三方账号未注册 */
    private static final int CODE_NOT_BOUND = 300101;
    private static boolean sIsLogin = true;

    public static void setIsLogin(boolean isLogin) {
        sIsLogin = isLogin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXInfo.getInstance().getApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            ToastUtil.showShortToast(resp.errCode == BaseResp.ErrCode.ERR_OK ? "分享成功"
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消分享" : "分享失败");
            return;
        }
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            return;
        }
        boolean isLogin = sIsLogin;
        sIsLogin = true;
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtil.showShortToast(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消授权" : "微信授权失败");
            return;
        }
        // No WeChat server here to trade the code for the account's openid: this device's WeChat
        // account has one openid, made once and kept in the app's preferences.
        SharedPreferences prefs = getSharedPreferences("wechat_standin", MODE_PRIVATE);
        String openId = prefs.getString("openid", null);
        if (openId == null) {
            openId = "wx_" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("openid", openId).apply();
        }
        if (isLogin) {
            login(openId);
        } else {
            bind(openId);
        }
    }

    /**
     * A bound account comes back as the user, who is saved; an unknown one (300101, or no WeChat
     * openid on the user) goes to bind a phone.
     */
    private void login(String openId) {
        final TripartiteLoginBean bean = new TripartiteLoginBean();
        bean.type = TYPE_WECHAT;
        bean.openId = openId;
        bean.userDeviceId = PhoneUtils.getPhoneSign(this);
        HttpClient.request(bean, false, new IHttpCallBack() {
            @Override
            public void success(ResponseBean response) {
                UserInfoBean user = JSON.parseObject(response.getData(), UserInfoBean.class);
                boolean isBind = user != null && !TextUtils.isEmpty(user.getWechatOpenId());
                if (isBind) {
                    UserCacheHelper.saveUserInfo(response.getData());
                    ToastUtil.showLongToast("微信授权成功");
                }
                EventBus.getDefault().post(new WXBindEventBean(isBind, bean));
            }

            @Override
            public void failed(ResponseBean response) {
                if (response.getCode() == CODE_NOT_BOUND) {
                    EventBus.getDefault().post(new WXBindEventBean(false, bean));
                } else {
                    ToastUtil.showLongToast(response.getMsg());
                }
            }
        });
    }

    private void bind(String openId) {
        TelBindtripartiteBean bean = new TelBindtripartiteBean();
        bean.type = TYPE_WECHAT;
        bean.openId = openId;
        bean.userDeviceId = PhoneUtils.getPhoneSign(this);
        HttpClient.request(bean, false, new IHttpCallBack() {
            @Override
            public void success(ResponseBean response) {
                UserCacheHelper.saveUserInfo(response.getData());
                ToastUtil.showLongToast("微信授权成功");
                EventBus.getDefault().post(new WXTokenBean());
            }

            @Override
            public void failed(ResponseBean response) {
                ToastUtil.showLongToast(response.getMsg());
            }
        });
    }
}
