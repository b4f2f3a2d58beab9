package com.obdanor.customerservice.util

import android.content.Context

/**
 * Resolves a weather icon mipmap by its code, falling back to a default mipmap name.
 */
object WeatherIconResolver {

    /**
     * Looks up mipmap "weather<icon>" first, then defIcon; returns 0 when neither exists.
     */
    fun getWeatherIconId(context: Context, icon: String, defIcon: String): Int {
        var weatherId = context.resources.getIdentifier("weather$icon", "mipmap", context.packageName)
        // getIdentifier returns 0 when no resource has that name.
        if (weatherId == 0) {
            weatherId = context.resources.getIdentifier(defIcon, "mipmap", context.packageName)
        }
        return weatherId
    }
}
