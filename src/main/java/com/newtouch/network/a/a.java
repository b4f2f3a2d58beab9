package com.newtouch.network.a;

import com.newtouch.network.bean.BaseBean;

/**
 * The response beans' base under its shortened name.
 */
public class a extends BaseBean {
}
