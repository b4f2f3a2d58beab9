/*
 * Declares the app's JPush service, inheriting all behaviour from JCommonService.
 */
package com.obdanor.customerservice.third_sdk.push.ji_guang;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
