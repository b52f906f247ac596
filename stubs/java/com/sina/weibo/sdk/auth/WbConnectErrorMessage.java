package com.sina.weibo.sdk.auth;

/** Part of the Weibo SDK 4.x stand-in (not served in this version): why a sign-in failed (the stand-in's never fails). */
public class WbConnectErrorMessage {
}
