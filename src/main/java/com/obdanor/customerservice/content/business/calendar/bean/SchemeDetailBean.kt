/*
 * Holds one schedule entry that Gson fills from JSON, each field taken from the key in its
 * SerializedName annotation. Serializable allows Java serialization of the whole entry.
 * scheduleSubtype and scheduleType are typed Any, so their JSON shape is not fixed here.
 * isShowDate and rangeShowDate are mutable and may be set after parsing.
 */
package com.obdanor.customerservice.content.business.calendar.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SchemeDetailBean(
    @SerializedName("displayDate") val displayDate: String,
    @SerializedName("id") val id: String,
    @SerializedName("isModify") val isModify: String,
    @SerializedName("scheduleCode") val scheduleCode: String,
    @SerializedName("scheduleName") val scheduleName: String,
    @SerializedName("scheduleRemark") val scheduleRemark: String,
    @SerializedName("scheduleSubCode") val scheduleSubCode: String,
    @SerializedName("scheduleSubtype") val scheduleSubtype: Any,
    @SerializedName("scheduleType") val scheduleType: Any,
    @SerializedName("url") val url: String?,
    @SerializedName("isShowDate")
    var isShowDate: Boolean = false,
    var rangeShowDate: String = "",
) : Serializable
