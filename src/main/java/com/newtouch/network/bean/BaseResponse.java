/*
 * Gson model of a refusal body whose getMessage gives null when the field is missing;
 * LoginErrorBean extends it with the openid.
 */
package com.newtouch.network.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A failed answer's body: {"message": ...}.
 */
public class BaseResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
