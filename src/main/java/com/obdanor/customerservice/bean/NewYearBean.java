/*
 * Gson model of the New Year greeting state.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 新春祝福; status "0" 表示待展示
 */
public class NewYearBean {

    @SerializedName(value = "status")
    private String status;

    @SerializedName(value = "msgId")
    private String msgId;

    public String getStatus() {
        // A missing status reads as "", which is not "0", so the greeting counts as not pending.
        return status == null ? "" : status;
    }

    public String getMsgId() {
        return msgId == null ? "" : msgId;
    }
}
