/*
 * Gson reads the unread message count; if the key is missing, the int stays 0.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

/**
 * 未读消息数
 */
public class UnReadBean extends BaseBean {

    @SerializedName(value = "count")
    private int count;

    public int getCount() {
        return count;
    }
}
