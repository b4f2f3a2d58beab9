package com.newtouch.network.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a refused WeChat login: the message and the WeChat openid to bind by SMS login.
 */
public class LoginErrorBean extends BaseResponse {

    @SerializedName("openid")
    private String openid;

    public String getOpenid() {
        return openid;
    }
}
