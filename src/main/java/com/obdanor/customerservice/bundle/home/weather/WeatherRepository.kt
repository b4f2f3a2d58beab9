/*
 * Builds a city and cityId parameter map and asks ApiManager for weather details. Each WeatherInfo
 * delivered to the subscriber is handed to weatherDetailCallBack, so results reach the caller only
 * through that callback.
 */
package com.obdanor.customerservice.bundle.home.weather

import com.obdanor.customerservice.custom.WeatherInfo
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import java.util.HashMap

/**
 * 天气repository
 */
class WeatherRepository {
    /**
     * Must be assigned before any result arrives, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var weatherDetailCallBack: (WeatherInfo) -> Unit

    /**
     * 加载天气详情
     */
    fun loadWeather(city: String, cityId: String) {
        val params = HashMap<String, String>()

        // Both keys are always sent, even when cityId is empty, as it is right after
        // DefaultCityStore.saveDefaultCity.
        params["city"] = city
        params["cityId"] = cityId

        ApiManager.getInstance().fetchWeatherDetails(params, object : SubscriberFactory<WeatherInfo>() {
            override fun onNext(weatherInfo: WeatherInfo) {
                // Runs once for each successful result passed to onNext.
                weatherDetailCallBack.invoke(weatherInfo)
            }
        })
    }
}
