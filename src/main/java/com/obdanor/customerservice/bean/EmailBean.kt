/*
 * Gson model holding one non-null text, read from the "message" JSON field.
 */
package com.obdanor.customerservice.bean

import com.google.gson.annotations.SerializedName

data class EmailBean(
    @SerializedName("message")
    val message: String
)
