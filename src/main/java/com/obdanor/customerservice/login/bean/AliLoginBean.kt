/*
 * Gson-mapped, serializable response envelope that pairs a status code, message, request id and
 * success flag with the LoginBean carried under the "model" key.
 */
package com.obdanor.customerservice.login.bean

import com.obdanor.customerservice.bean.LoginBean
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AliLoginBean(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("model")
    val loginBean: LoginBean,
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("success")
    val success: Boolean
): Serializable
