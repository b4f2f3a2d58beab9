/*
 * Carries one hourly forecast entry that Gson fills from the JSON keys named in @SerializedName.
 * The setters are private, so outside code only reads the nullable strings, and equals, hashCode
 * and toString all span the same six fields.
 */
package com.obdanor.customerservice.custom

import com.google.gson.annotations.SerializedName

class HourWeather {
    @SerializedName("aqi")
    var aqi: String? = null
        private set

    @SerializedName("icon")
    var icon: String? = null
        private set

    @SerializedName("temp")
    var temp: String? = null
        private set

    @SerializedName("time")
    var time: String? = null
        private set

    @SerializedName("tip")
    var tip: String? = null
        private set

    @SerializedName("windLevel")
    var windLevel: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HourWeather) return false

        if (aqi != other.aqi) return false
        if (icon != other.icon) return false
        if (temp != other.temp) return false
        if (time != other.time) return false
        if (tip != other.tip) return false
        if (windLevel != other.windLevel) return false

        return true
    }

    /**
     * A null field adds 0 through the nullable hashCode extension, so an all-null entry hashes to
     * 0 and equal entries always share a hash.
     */
    override fun hashCode(): Int {
        var result = aqi.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + temp.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + tip.hashCode()
        result = 31 * result + windLevel.hashCode()
        return result
    }

    override fun toString(): String {
        return "HourWeatherBean(aqi=$aqi, icon=$icon, temp=$temp, time=$time, " +
                "tip=$tip, windLevel=$windLevel)"
    }
}
