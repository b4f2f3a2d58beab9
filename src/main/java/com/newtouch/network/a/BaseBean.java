package com.newtouch.network.a;

/**
 * The response beans' base under its shortened package name.
 */
public class BaseBean extends com.newtouch.network.bean.BaseBean {
}
