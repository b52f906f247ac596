/*
 * Receiver that extends JPushMessageReceiver and keeps all inherited behaviour unchanged.
 */
package com.galtatix.startdream.service;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJpushReceiver extends JPushMessageReceiver {
}
