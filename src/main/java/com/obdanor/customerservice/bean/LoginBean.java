/*
 * Holds the user and company identifiers, phone and token from a login reply, read by Gson from
 * the keys in the annotations; setters return this so several can be chained.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

import java.io.Serializable;

/***
 * 登陆/获取长连接
 */

public class LoginBean extends BaseBean implements Serializable {

    /**
     * Has no setter, so it gets a value only when Gson fills the object.
     */
    @SerializedName(value = "userId")
    private String userId;
    @SerializedName(value = "custPhone")
    private String custPhone;
    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "compId")
    private String compId;
    @SerializedName(value = "custCode")
    private String custCode;

    /**
     * Returns "" when userId is absent, as do all getters here except getCustCode.
     */
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getCustPhone() {
        return custPhone == null ? "" : custPhone;
    }

    public LoginBean setCustPhone(String custPhone) {
        this.custPhone = custPhone;
        return this;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public LoginBean setToken(String token) {
        this.token = token;
        return this;
    }

    public String getCompId() {
        return compId == null ? "" : compId;
    }

    public LoginBean setCompId(String compId) {
        this.compId = compId;
        return this;
    }

    /**
     * Falls back to "0" rather than "" when custCode is absent, so a missing code reads as "0" to
     * callers.
     */
    public String getCustCode() {
        return custCode == null ? "0" : custCode;
    }

    public LoginBean setCustCode(String custCode) {
        this.custCode = custCode;
        return this;
    }
}
