package com.obdanor.customerservice.content.business.calendar.bean

import com.google.gson.annotations.SerializedName

/** A schedule type to choose from (code e.g. "meeting", and its name). */
data class SchemeTypeBean(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
)
