/*
 * Runs third-party sign-in with QQ or Weibo, then either logs in or binds the account on the app's
 * server. Each entry point records the platform in mType and fetches the provider's profile;
 * isLogin decides whether that profile goes to login or bind. Both send through the shared
 * CommomModel, whose outcome arrives in success or failed. In login mode success either opens
 * registration with the stored TripartiteLoginBean, or saves the user and opens the main screen;
 * in bind mode it only updates a BindThirdAccountView. The hosting activity must forward its
 * results to qqResult or weiboCallBack for the provider flows to finish.
 */
package com.galtatix.startdream.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.example.http_lib.HttpClient;
import com.example.http_lib.bean.TelBindtripartiteBean;
import com.example.http_lib.bean.TripartiteLoginBean;
import com.example.http_lib.bean.WeiBoReqBean;
import com.example.http_lib.response.QQUserinfoResp;
import com.example.http_lib.response.QQloginResp;
import com.example.http_lib.response.UserInfoBean;
import com.example.http_lib.response.WeiBoUserInfoResp;
import com.example.http_lib.utils.UserCacheHelper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.http.callback.IHttpCallBack;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ipress.IOtherPlatformPress;
import com.galtatix.module_lib.utils.LogUtils;
import com.galtatix.module_lib.utils.PhoneUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.app.BaseUiListener;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.app.QQInfo;
import com.galtatix.startdream.model.CommomModel;
import com.galtatix.startdream.model.UserInfoModel;
import com.galtatix.startdream.view.BindThirdAccountView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.RegisterView;

public class OtherPlatFormPress extends BasePress<IBaseView> implements IOtherPlatformPress {
    /**
     * Set it through setLogin before qqLogin or weiboLoin starts; it is read when the profile
     * arrives and again in success, so it must keep its value until the server responds.
     */
    private boolean isLogin = true;//默认是登陆,这个绑定使用的

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public OtherPlatFormPress(IBaseView view) {
        super(view);
    }


    /**
     * Set at the start of each login call and read only in success; any value other than 1 or 2
     * falls through every branch there.
     */
    private int mType;//1表示qq,2表示微博

    @Override
    public void qqLogin(int qq) {
        mType = qq;
        // The Tencent instance comes from the QQInfo singleton and is stored in the field because
        // uiListener reads tencent and must work on the same object.
        tencent = QQInfo.getInstance().getmTencent();
        // With a valid session the SDK login is skipped and the existing token's open id is used
        // directly.
        if (!tencent.isSessionValid()) {
            tencent.login(getView().getAty(), "all", uiListener);
        } else {
            getQQUserInfo(tencent, tencent.getQQToken().getOpenId());
        }
    }

    //腾讯相关
    IUiListener uiListener = new BaseUiListener() {
        // The Tencent SDK calls this after qqResult forwards the login result. The JSON is parsed
        // into QQloginResp and the token and open id are set on tencent. Only then is the profile
        // requested, because UserInfo is built from tencent's QQ token.
        @Override
        public void onComplete(Object o) {
            // 返回数据含有 access_token，不写入日志
            LogUtils.d("qq login data received");
            QQloginResp qqloginResp = JSON.parseObject(o.toString(), QQloginResp.class);
            //授权成功了
            initOpenidAndToken(qqloginResp);
            getQQUserInfo(tencent, qqloginResp.getOpenid());
        }
    };
    private Tencent tencent;

    private void getQQUserInfo(Tencent tencent, final String openid) {
        // UserInfo reads its token from tencent, so initOpenidAndToken or an existing valid
        // session must come first.
        UserInfo userInfo = new UserInfo(getView().getCtx(), tencent.getQQToken());
        userInfo.getUserInfo(new BaseUiListener() {
            @Override
            public void onComplete(Object o) {
                QQUserinfoResp userinfoResp = JSON.parseObject(o.toString(), QQUserinfoResp.class);
                // Gender becomes "1" only when the provider's text equals the literal checked
                // here, and "0" otherwise, including null; the openid argument is sent, not an id
                // from the profile.
                if (isLogin)
                    //调用登陆的接口，如果返回结果则去注册,如果登陆成功则直接登录
                    login(openid, 1,
                            PhoneUtils.getPhoneSign(getView().getCtx()),
                            userinfoResp.getFigureurl_qq_2(),
                            TextUtils.equals(userinfoResp.getGender(), "男") ?  "1":"0",
                            userinfoResp.getNickname(),
                            userinfoResp.getYear(),
                            userinfoResp.getCity());
                else
                    bind(openid, 1,
                            PhoneUtils.getPhoneSign(getView().getCtx()),
                            userinfoResp.getFigureurl_qq_2(),
                            TextUtils.equals(userinfoResp.getGender(), "男") ?  "1":"0",
                            userinfoResp.getNickname(),
                            userinfoResp.getYear(),
                            userinfoResp.getCity());

            }
        });

    }

    /**
     * Any exception while setting the token is caught and discarded, and the caller goes on to
     * request the profile either way.
     */
    public void initOpenidAndToken(QQloginResp qqloginResp) {
        try {
            tencent.setAccessToken(qqloginResp.getAccess_token(), qqloginResp.getExpires_in());
            tencent.setOpenId(qqloginResp.getOpenid());
        } catch (Exception e) {
        }
    }

    //微博相关


    private SsoHandler mSsoHandler;

    /**
     * The new SsoHandler is kept in mSsoHandler so weiboCallBack can hand the activity result back
     * to it. The Weibo profile is fetched through HttpClient with its own callback, so that
     * response never passes through this presenter's success.
     */
    @Override
    public void weiboLoin(int weibo) {
        mType = weibo;
        mSsoHandler = new SsoHandler(getView().getAty());
        mSsoHandler.authorize(new WbAuthListener() {
            @Override
            public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
                //请求微博的用户信息
                LogUtils.d("weibo success");
                WeiBoReqBean weiBoReqBean = new WeiBoReqBean();
                weiBoReqBean.setAccess_token(oauth2AccessToken.getToken());
                weiBoReqBean.setUid(oauth2AccessToken.getUid());
                HttpClient.request(weiBoReqBean, false, new IHttpCallBack() {
                    @Override
                    public void success(ResponseBean bean) {
                        WeiBoUserInfoResp userInfoResp = JSON.parseObject(bean.getData(), WeiBoUserInfoResp.class);
                        //调用登陆的接口，如果返回结果则去注册,如果登陆成功则直接登录
                        String openid = userInfoResp.getId();
                        String avatar_hd = userInfoResp.getAvatar_hd();
                        String gender = userInfoResp.getGender();
                        String name = userInfoResp.getScreen_name();
                        // Weibo supplies no birthday, so null is sent; gender "m" maps to "1" and
                        // anything else to "0", and the nickname sent comes from getName.
                        if (isLogin)
                            login(openid, 2,
                                    PhoneUtils.getPhoneSign(getView().getCtx()),
                                    avatar_hd,
                                    TextUtils.equals(gender, "m") ?  "1":"0",
                                    userInfoResp.getName(),
                                    null,
                                    userInfoResp.getCity());
                        else
                            bind(openid, 2,
                                    PhoneUtils.getPhoneSign(getView().getCtx()),
                                    avatar_hd,
                                    TextUtils.equals(gender, "m") ?  "1":"0",
                                    userInfoResp.getName(),
                                    null,
                                    userInfoResp.getCity());
                    }

                    @Override
                    public void failed(ResponseBean bean) {

                    }
                });
            }

            @Override
            public void cancel() {
                LogUtils.d("weibo cancel");
            }

            @Override
            public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
                LogUtils.d("weibo onFailure");
            }
        });
    }

    //根据用户的id去后台判断是否是绑定过了，绑定了就直接去登陆，未绑定则去注册
    private void login(String openid, int i, String phoneSign, String avatarHd, String s, String name, String o, String city) {
        // Kept in a field because success and failed later pass this bean to the registration
        // screen; each call replaces it.
        tripartiteLoginBean = new TripartiteLoginBean();
        tripartiteLoginBean.openId = openid;
        tripartiteLoginBean.type = i;
        tripartiteLoginBean.userDeviceId = phoneSign;
        tripartiteLoginBean.userHeadPortrait = avatarHd;
        tripartiteLoginBean.userSex = s;
        tripartiteLoginBean.userBirthday = o;
        tripartiteLoginBean.userCity = city;
        tripartiteLoginBean.userNickName=name;
        commomModel.setBean(tripartiteLoginBean);
        commomModel.request(false);

    }

    private void bind(String openid, int i, String phoneSign, String avatarHd, String s, String name, String o, String city){
        // Sets the same fields as login, but in a TelBindtripartiteBean, and leaves
        // tripartiteLoginBean untouched.
        TelBindtripartiteBean bean=new TelBindtripartiteBean();
        bean.openId=openid;
        bean.type=i;
        bean.userDeviceId=phoneSign;
        bean.userHeadPortrait=avatarHd;
        bean.userSex=s;
        bean.userBirthday=o;
        bean.userCity=city;
        bean.userNickName=name;
        commomModel.setBean(bean);
        commomModel.request(false);
    }

    private TripartiteLoginBean tripartiteLoginBean;
    private final UserInfoModel userInfoModel = new UserInfoModel(this);
    private final CommomModel commomModel = new CommomModel(this);


    @Override
    public void weiboCallBack(int requestCode, int resultCode, Intent data) {
        // mSsoHandler stays null until weiboLoin runs, so results that arrive earlier are ignored.
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void success(ResponseBean bean) {
        super.success(bean);
        // The raw response data is cached before any branching, so bind mode and the
        // unlinked-login case store it too.
        UserInfoBean infoBean = JSON.parseObject(bean.getData(), UserInfoBean.class);
        UserCacheHelper.saveUserInfo(bean.getData());
        // In bind mode only a toast and a BindThirdAccountView status update happen, then the
        // method returns without opening any screen.
        if (!isLogin) {
            if (mType == 2) {
                ToastUtil.showLongToast("微博授权成功");
                if (getView() instanceof BindThirdAccountView) {
                    ((BindThirdAccountView) getView()).setSinaStatu();
                }
            }
            if (mType == 1) {
                ToastUtil.showLongToast("QQ授权成功");
                if (getView() instanceof BindThirdAccountView) {
                    ((BindThirdAccountView) getView()).setQQBindStatu();
                }
            }
            return;
        }
        if (mType == 2) {
            // An empty getSinaOpenId in the returned user opens RegisterView with register type
            // 546 and the stored login bean. Otherwise the parsed user is saved again,
            // JCLoginPress.JMessageLogin runs and MainView opens.
            if (TextUtils.isEmpty(infoBean.getSinaOpenId())) {
                ToastUtil.showLongToast("微博授权成功");
                //去绑定手机
                Intent intent = new Intent(getView().getCtx(), RegisterView.class);
                Bundle bundle = new Bundle();
                bundle.putInt(Config.REGISTERTYPE, 546);
                bundle.putSerializable("BEAN", tripartiteLoginBean);
                intent.putExtras(bundle);
                getView().getCtx().startActivity(intent);
            } else {
                //登陆并进入主页
                UserCacheHelper.saveUserInfo(JSON.toJSONString(infoBean));
                JCLoginPress.JMessageLogin();
                ToastUtil.showLongToast("微博授权成功");
                Intent intent = new Intent(getView().getCtx(), MainView.class);
                getView().getCtx().startActivity(intent);
            }
        }
        if (mType == 1) {
            // The same decision for QQ, keyed on getQqOpenId.
            if (TextUtils.isEmpty(infoBean.getQqOpenId())) {
                ToastUtil.showLongToast("QQ授权成功");
                //去绑定手机
                Intent intent = new Intent(getView().getCtx(), RegisterView.class);
                Bundle bundle = new Bundle();
                bundle.putInt(Config.REGISTERTYPE, 546);
                bundle.putSerializable("BEAN", tripartiteLoginBean);
                intent.putExtras(bundle);
                getView().getCtx().startActivity(intent);
            } else {
                //登陆并进入主页
                UserCacheHelper.saveUserInfo(JSON.toJSONString(infoBean));
                JCLoginPress.JMessageLogin();
                ToastUtil.showLongToast("QQ授权成功");
                Intent intent = new Intent(getView().getCtx(), MainView.class);
                getView().getCtx().startActivity(intent);
            }
        }

    }

    @Override
    public void failed(ResponseBean bean) {
        super.failed(bean);
        // Only code 300101 opens RegisterView with the stored login bean; the server message is
        // shown as a toast for every failure, that one included.
        if (bean.getCode() == 300101) {
            //需要去进行注册

            Intent intent = new Intent(getView().getCtx(), RegisterView.class);
            Bundle bundle = new Bundle();
            bundle.putInt(Config.REGISTERTYPE, 546);
            bundle.putSerializable("BEAN", tripartiteLoginBean);
            intent.putExtras(bundle);
            getView().getCtx().startActivity(intent);
        }
        ToastUtil.showLongToast(bean.getMsg());
    }

    /**
     * Call this from the hosting activity's result handler. Other request codes are ignored; for
     * the QQ code the SDK delivers the result to uiListener.
     */
    public void qqResult(int requestCode, int resultCode, Intent data) {
        // 11101：QQ 登录的请求码
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }
}
