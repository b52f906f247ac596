/*
 * Starts QQ or Weibo login and takes the Weibo activity result triple.
 */
package com.galtatix.module_lib.base.ipress;

import android.content.Intent;

public interface IOtherPlatformPress {
    void qqLogin(int qq);

    void weiboLoin(int weibo);

    void weiboCallBack(int requestCode, int resultCode, Intent data);
}
