/*
 * Declares a JCommonService subclass that adds or overrides nothing.
 */
package com.lanrario.yikaotianxia.push;

import cn.jpush.android.service.JCommonService;

public class MyPushService extends JCommonService {
}
