/*
 * Wraps one JSON boolean; if the "apply" key is missing, Gson leaves the primitive at false, so
 * isApply() reads false.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

/**
 * 是否可申请
 */
public class SettleIsApply extends BaseBean {

    @SerializedName(value = "apply")
    private boolean apply;

    public boolean isApply() {
        return apply;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }
}
