/*
 * Gson model holding one nullable email address, read from the "email" JSON field.
 */
package com.obdanor.customerservice.bean

import com.google.gson.annotations.SerializedName

data class EmailAddressBean(
    @SerializedName("email")
    val email: String?
)
