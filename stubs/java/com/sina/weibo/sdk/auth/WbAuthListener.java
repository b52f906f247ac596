package com.sina.weibo.sdk.auth;

/** Part of the Weibo SDK 4.x stand-in (not served in this version): the answer of a sign-in, on the main thread. */
public interface WbAuthListener {
    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage error);
}
