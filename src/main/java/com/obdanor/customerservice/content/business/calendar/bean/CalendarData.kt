package com.obdanor.customerservice.content.business.calendar.bean

import com.google.gson.annotations.SerializedName

/**
 * The home calendar card: schemes in the next 30 days, one mark per day and the notice lines.
 */
data class CalendarData(
    @SerializedName("count") val count: Int,
    @SerializedName("events") val events: List<CalendarEvent>?,
    @SerializedName("banners") val banners: List<String>,
)

/** One day's mark: date yyyy-MM-dd, the badge text and the line under the day. */
data class CalendarEvent(
    @SerializedName("date") val date: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
)
