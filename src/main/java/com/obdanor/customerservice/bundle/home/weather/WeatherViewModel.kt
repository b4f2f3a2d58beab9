/*
 * Starts weather loads and maps air-quality readings to colour and background resources.
 * loadWeather forwards to a WeatherRepository whose callback posts each result into weatherDetail,
 * so observers receive data asynchronously rather than from the call. Each mapping method parses
 * the reading with toFloat and truncates it with toInt, then picks the resource of the half-open
 * band that contains it. Null, empty, negative or too-large readings match no band and keep the
 * first band's resource.
 */
package com.obdanor.customerservice.bundle.home.weather

import androidx.lifecycle.MutableLiveData
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseViewModel
import com.obdanor.customerservice.custom.WeatherInfo

class WeatherViewModel : BaseViewModel() {
    /**
     * Created with the view model, so its callback is wired by the weatherDetail initializer
     * below.
     */
    private val repository = WeatherRepository()
    /**
     * The repository callback is attached when this view model is created, so it is set before any
     * loadWeather call and every result is passed on through postValue.
     */
    val weatherDetail = MutableLiveData<WeatherInfo>().also { result ->
        repository.weatherDetailCallBack = {
            result.postValue(it)
        }
    }

    /**
     * Returns nothing; the result is delivered only through weatherDetail.
     */
    fun loadWeather(city: String, cityId: String) {
        repository.loadWeather(city, cityId)
    }

    /**
     * PM2.5颜色
     */
    fun getPm25Color(pm25: String?): Int {

        // Kept as the result for null or empty input, and for values below 0 or at 500 and above,
        // since no branch matches those.
        var color = R.color.air_nice
        if (!pm25.isNullOrEmpty()) {
            // Truncation decides the edges: "74.9" becomes 74, which gives air_good, while "75"
            // gives air_slight. Non-numeric text makes toFloat throw NumberFormatException.
            when (pm25.toFloat().toInt()) {
                in 0 until 35 -> color = R.color.air_nice             // 优
                in 35 until 75 -> color = R.color.air_good             // 良
                in 75 until 115 -> color = R.color.air_slight         // 轻度污染
                in 115 until 150 -> color = R.color.air_moderate     // 中度污染
                in 150 until 250 -> color = R.color.air_severe         // 重度污染
                in 250 until 500 -> color = R.color.air_serious     // 严重污染
            }
        }
        return color
    }

    /**
     * PM10颜色
     */
    fun getPm10Color(pm10: String?): Int {

        var color = R.color.air_nice
        if (!pm10.isNullOrEmpty()) {
            // For example, "150" gives air_slight, and 600 or more falls through to the default
            // air_nice.
            when (pm10.toFloat().toInt()) {
                in 0 until 50 -> color = R.color.air_nice             // 优
                in 50 until 150 -> color = R.color.air_good             // 良
                in 150 until 250 -> color = R.color.air_slight         // 轻度污染
                in 250 until 350 -> color = R.color.air_moderate     // 中度污染
                in 350 until 420 -> color = R.color.air_severe         // 重度污染
                in 420 until 600 -> color = R.color.air_serious     // 严重污染
            }
        }
        return color
    }

    /**
     * SO2颜色
     */
    fun getSo2Color(so2: String?): Int {

        var color = R.color.air_nice
        if (!so2.isNullOrEmpty()) {
            // Here "499.9" truncates to 499 and gives air_good, while 2620 and above keep
            // air_nice.
            when (so2.toFloat().toInt()) {
                in 0 until 150 -> color = R.color.air_nice             // 优
                in 150 until 500 -> color = R.color.air_good             // 良
                in 500 until 650 -> color = R.color.air_slight         // 轻度污染
                in 650 until 800 -> color = R.color.air_moderate     // 中度污染
                in 800 until 1600 -> color = R.color.air_severe         // 重度污染
                in 1600 until 2620 -> color = R.color.air_serious     // 严重污染
            }
        }
        return color
    }

    /**
     * O3颜色
     */
    fun getO3Color(o3: String?): Int {

        var color = R.color.air_nice
        if (!o3.isNullOrEmpty()) {
            // For example, "700" gives air_moderate, and 3840 and above keep air_nice.
            when (o3.toFloat().toInt()) {
                in 0 until 100 -> color = R.color.air_nice             // 优
                in 100 until 200 -> color = R.color.air_good             // 良
                in 200 until 700 -> color = R.color.air_slight         // 轻度污染
                in 700 until 1200 -> color = R.color.air_moderate     // 中度污染
                in 1200 until 2340 -> color = R.color.air_severe         // 重度污染
                in 2340 until 3840 -> color = R.color.air_serious     // 严重污染
            }
        }
        return color
    }

    /**
     * NO2颜色
     */
    fun getNo2Color(no2: String?): Int {

        var color = R.color.air_nice
        if (!no2.isNullOrEmpty()) {
            // For example, "159" gives air_nice and "160" gives air_good; 1200 and above keep
            // air_nice.
            when (no2.toFloat().toInt()) {
                in 0 until 160 -> color = R.color.air_nice             // 优
                in 160 until 200 -> color = R.color.air_good             // 良
                in 200 until 300 -> color = R.color.air_slight         // 轻度污染
                in 300 until 400 -> color = R.color.air_moderate     // 中度污染
                in 400 until 800 -> color = R.color.air_severe         // 重度污染
                in 800 until 1200 -> color = R.color.air_serious     // 严重污染
            }
        }
        return color
    }

    /**
     * CO颜色
     */
    fun getCoColor(co: String?): Int {

        var color = R.color.air_nice
        if (!co.isNullOrEmpty()) {
            // The bands here are the narrowest: "4.9" truncates to 4 and gives air_nice, while "5"
            // gives air_good. 150 and above keep air_nice.
            when (co.toFloat().toInt()) {
                in 0 until 5 -> color = R.color.air_nice             // 优
                in 5 until 10 -> color = R.color.air_good             // 良
                in 10 until 35 -> color = R.color.air_slight         // 轻度污染
                in 35 until 60 -> color = R.color.air_moderate     // 中度污染
                in 60 until 90 -> color = R.color.air_severe         // 重度污染
                in 90 until 150 -> color = R.color.air_serious     // 严重污染
            }
        }
        return color
    }

    /**
     * 天气背景
     */
    fun getWeatherBackground(pm25: String?): Int {

        // Uses PM2.5 with different band edges than getPm25Color. A reading of "40" gives the
        // air_good colour there but bg_weather_nice here.
        var color = R.mipmap.bg_weather_nice
        if (!pm25.isNullOrEmpty()) {
            // For example, "150" gives bg_weather_moderate; 500 and above keep bg_weather_nice.
            when (pm25.toFloat().toInt()) {
                in 0 until 50 -> color = R.mipmap.bg_weather_nice             // 优
                in 50 until 100 -> color = R.mipmap.bg_weather_good             // 良
                in 100 until 150 -> color = R.mipmap.bg_weather_slight         // 轻度污染
                in 150 until 200 -> color = R.mipmap.bg_weather_moderate     // 中度污染
                in 200 until 300 -> color = R.mipmap.bg_weather_severe         // 重度污染
                in 300 until 500 -> color = R.mipmap.bg_weather_serious     // 严重污染
            }
        }
        // Returns a mipmap resource id, not a colour resource, despite the variable name.
        return color
    }
}
