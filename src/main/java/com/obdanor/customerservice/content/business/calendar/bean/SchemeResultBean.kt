package com.obdanor.customerservice.content.business.calendar.bean

import com.google.gson.annotations.SerializedName

/** The answer to a save: whether it was kept, and the message for the user. */
data class SchemeResultBean(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("message") val message: String?,
)
