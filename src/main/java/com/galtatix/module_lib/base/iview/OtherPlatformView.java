/*
 * Receives the QQ and Weibo login results as strings.
 */
package com.galtatix.module_lib.base.iview;

public interface OtherPlatformView {
    void qqLoinSuccess(String result);

    void weiboSuccess(String result);
}
