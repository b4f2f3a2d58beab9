package com.obdanor.customerservice.content.home.weather.model

/**
 * 天气推送设置: the city the push is for, whether it is on, and the daily remind time ("HH:mm").
 */
data class WeatherSetInfo(
    val city: String = "",
    val remindTime: String = "",
    val isOpen: Boolean = false
)
