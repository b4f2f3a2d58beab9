/*
 * Holds one day's forecast as Gson maps it from JSON through the @SerializedName keys. Every field
 * is a nullable String with a private setter, so outside code can only read the values, and keys
 * missing from the payload stay null. Equality, hashing and toString each cover all thirteen
 * fields, so two instances are equal only when every field matches, including matching nulls.
 */
package com.obdanor.customerservice.custom

import com.google.gson.annotations.SerializedName

class DayWeather {
    @SerializedName("aqiGrade")
    var aqiGrade: String? = null
        private set

    @SerializedName("date")
    var date: String? = null
        private set

    @SerializedName("iconDay")
    var iconDay: String? = null
        private set

    @SerializedName("iconNight")
    var iconNight: String? = null
        private set

    @SerializedName("isToDay")
    var isToDay: String? = null
        private set

    @SerializedName("tempHigh")
    var tempHigh: String? = null
        private set

    @SerializedName("tempLow")
    var tempLow: String? = null
        private set

    @SerializedName("tempRange")
    var tempRange: String? = null
        private set

    @SerializedName("tianQi")
    var tianQi: String? = null
        private set

    @SerializedName("tianQiDay")
    var tianQiDay: String? = null
        private set

    @SerializedName("tianQiNight")
    var tianQiNight: String? = null
        private set

    @SerializedName("windDirDay")
    var windDirDay: String? = null
        private set

    @SerializedName("windDirIdDay")
    var windDirIdDay: String? = null
        private set

    /**
     * Values compare as raw strings, so "25" and "25.0" count as different, and any argument that
     * is not a DayWeather gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayWeather) return false

        if (aqiGrade != other.aqiGrade) return false
        if (date != other.date) return false
        if (iconDay != other.iconDay) return false
        if (iconNight != other.iconNight) return false
        if (isToDay != other.isToDay) return false
        if (tempHigh != other.tempHigh) return false
        if (tempLow != other.tempLow) return false
        if (tempRange != other.tempRange) return false
        if (tianQi != other.tianQi) return false
        if (tianQiDay != other.tianQiDay) return false
        if (tianQiNight != other.tianQiNight) return false
        if (windDirDay != other.windDirDay) return false
        if (windDirIdDay != other.windDirIdDay) return false

        return true
    }

    /**
     * Kotlin's nullable hashCode extension makes a null field contribute 0, so an instance with
     * every field null hashes to 0, and instances equal under equals always share a hash. Overflow
     * from the repeated multiply by 31 just wraps.
     */
    override fun hashCode(): Int {
        var result = aqiGrade.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + iconDay.hashCode()
        result = 31 * result + iconNight.hashCode()
        result = 31 * result + isToDay.hashCode()
        result = 31 * result + tempHigh.hashCode()
        result = 31 * result + tempLow.hashCode()
        result = 31 * result + tempRange.hashCode()
        result = 31 * result + tianQi.hashCode()
        result = 31 * result + tianQiDay.hashCode()
        result = 31 * result + tianQiNight.hashCode()
        result = 31 * result + windDirDay.hashCode()
        result = 31 * result + windDirIdDay.hashCode()
        return result
    }

    /**
     * The printed label reads DayWeatherBean rather than the class name, so log searches must use
     * that text.
     */
    override fun toString(): String {
        return "DayWeatherBean(aqiGrade=$aqiGrade, date=$date, iconDay=$iconDay, " +
                "iconNight=$iconNight, isToDay=$isToDay, tempHigh=$tempHigh, tempLow=$tempLow, " +
                "tempRange=$tempRange, tianQi=$tianQi, tianQiDay=$tianQiDay, " +
                "tianQiNight=$tianQiNight, windDirDay=$windDirDay, windDirIdDay=$windDirIdDay)"
    }
}
