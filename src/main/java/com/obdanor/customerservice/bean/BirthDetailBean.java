/*
 * Holds one message string read by Gson from "msgContent"; it reads back as null when the key is
 * absent.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

public class BirthDetailBean {

    @SerializedName(value = "msgContent")
    private String msgContent;

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
