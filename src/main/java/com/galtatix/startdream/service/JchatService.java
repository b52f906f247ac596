/*
 * Service class that extends JPush's JCommonService and adds nothing to it.
 */
package com.galtatix.startdream.service;

import cn.jpush.android.service.JCommonService;

public class JchatService extends JCommonService {
}
