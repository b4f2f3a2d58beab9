/*
 * Gson model of a refusal body. Unlike BaseBean, a missing message reads as "" rather than null.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 被拒绝的请求的应答: {"message": ...}
 */
public class MessageBean {

    @SerializedName(value = "message")
    private String message;

    public String getMessage() {
        return message == null ? "" : message;
    }
}
