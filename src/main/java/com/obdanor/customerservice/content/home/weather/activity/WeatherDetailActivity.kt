/*
 * Shows a detailed weather page for the city currently held by CitySelector: live conditions, a
 * today/tomorrow forecast, other metrics, an air-quality panel, a 24-hour strip and a daily list.
 * Control runs in a loop: a pull-to-refresh, or autoRefresh in onStart, calls loadWeather, which
 * asks WeatherDetailViewModel for data. The dataBean observer then fills every section and ends
 * the refresh animation. Picking a new city sets resultChanged, and both the back icon and the
 * system back key return that flag to the caller as RESULT_OK.
 */
package com.obdanor.customerservice.content.home.weather.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.ActivityWeatherDetailBinding
import com.obdanor.customerservice.base.NewBaseActivity
import com.obdanor.customerservice.tracking.EventTracker
import com.obdanor.customerservice.content.home.weather.city.CitySelector
import com.obdanor.customerservice.content.home.weather.viewmodel.WeatherSetViewModel
import com.obdanor.customerservice.content.home.weather.viewmodel.WeatherDetailViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 *天气Activity
 */
class WeatherDetailActivity : NewBaseActivity() {
    private lateinit var binding: ActivityWeatherDetailBinding
    private lateinit var viewModel: WeatherDetailViewModel
    private lateinit var weatherSetViewModel: WeatherSetViewModel



    /**
     * 天气信息是否更新
     */
    private var resultChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWeatherDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The view models must exist before observeWeather subscribes to dataBean and before any
        // refresh reaches loadWeather, so this order matters.
        initViewModels()
        initViews()
        observeWeather()
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this).get(WeatherDetailViewModel::class.java)
        weatherSetViewModel = ViewModelProvider(this).get(WeatherSetViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // Runs on first display and again each time the page returns to the foreground, for
        // example after WeatherSetActivity closes, so the weather is reloaded every time.
        binding.srlRefresh.autoRefresh()
    }

    private fun initViews() {
        ImmersionBar.with(this).transparentStatusBar().init()
        binding.ivBack.setOnClickListener {
            // Tells the opening screen that the city changed during this visit, so it can update
            // its own weather.
            if (resultChanged) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
        binding.tvCityName.setOnClickListener {
            EventTracker.setEvent("天气详情", "17301")
            // Request code 10000 is the value onActivityResult matches to handle the picked city.
            startActivityForResult(
                Intent(this, WeatherCityActivity::class.java),
                10000
            )

        }
        binding.ivOtherInfo.setOnClickListener {
            EventTracker.setEvent("天气详情", "18404")
            // Started without a result code; the reload on return comes from autoRefresh in
            // onStart.
            WeatherSetActivity.launch(this)
        }
        // 禁用加载更多
        binding.srlRefresh.setEnableLoadMore(false)
        // Every refresh, whether by gesture or autoRefresh, goes through loadWeather.
        binding.srlRefresh.setOnRefreshListener {
            loadWeather()
        }
        // 24小时天气横向滚动时联动小时天气视图
        binding.hourForecast.hourScrollView.set24HourView(binding.hourForecast.weatherHour)
    }

    /**
     * Reports the same result as the back icon, so both ways of leaving behave the same.
     */
    override fun onBackPressed() {
        if (resultChanged) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    private fun loadWeather() {
        val city = CitySelector.getCityName()
        val cityCode = CitySelector.getCityCode()
        // The label keeps only the text before the first ASCII or full-width comma, so
        // "Hangzhou,Zhejiang" shows as "Hangzhou". The label is set before the request finishes.
        binding.tvCityName.text = city.substringBefore(",").substringBefore("，")
        viewModel.getWeatherDetail(city, cityCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // RESULT_OK sets the flag and reloads. loadWeather reads CitySelector again. Any other
            // result code sets the flag back to false.
            10000 -> if (resultCode == Activity.RESULT_OK) {
                resultChanged = true
                binding.srlRefresh.autoRefresh()
            } else {
                resultChanged = false
            }
        }
    }

    private fun observeWeather() {
        // The observer is bound to this activity's lifecycle, so updates only reach the views
        // while it is active.
        viewModel.dataBean.observe(this) {
            // finishRefresh is called only when a refresh is running, so data that arrives without
            // a refresh does not touch the header.
            if (binding.srlRefresh.isRefreshing) {
                binding.srlRefresh.finishRefresh()
            }
            // The icon is looked up by resource name, so weatherIcon "3" resolves the mipmap
            // "weather3". getIdentifier returns 0 when no resource has that name, which switches
            // to weather_null.
            var resId = resources.getIdentifier("weather${it.weatherIcon}", "mipmap", packageName)
            if (resId == 0) {
                resId = resources.getIdentifier("weather_null", "mipmap", packageName)
            }
            // 城市-实时天气-天气图标
            binding.ivWeatherTimeline.setImageResource(resId)
            binding.tvTemp.text = it.currentTemp
            binding.tvWeatherDesc.text = it.weatherDesc
            binding.tvUpdateTime.text = it.updateTime
            binding.tvLiveSuggestion.text = it.suggestion

            // 天气预报数据-今天和明天
            val forecastList = it.recentDayList
            // The two-day card is filled only when exactly two entries arrive. With any other
            // count, these views keep their previous text.
            if (forecastList.size == 2) {
                binding.dayForecast.tvTodayDate.text = forecastList[0].date
                binding.dayForecast.tvTodayWeather.text = forecastList[0].weather
                binding.dayForecast.tvTodayAir.text = forecastList[0].airQuality
                binding.dayForecast.tvTodayTemp.text = "${forecastList[0].temperature}℃"
                setAirQualityBackground(forecastList[0].airQuality, binding.dayForecast.tvTodayAir)
                binding.dayForecast.tvTomDate.text = forecastList[1].date
                binding.dayForecast.tvTomWeather.text = forecastList[1].weather
                binding.dayForecast.tvTomAir.text = forecastList[1].airQuality
                binding.dayForecast.tvTomTemp.text = "${forecastList[1].temperature}℃"
                setAirQualityBackground(forecastList[1].airQuality, binding.dayForecast.tvTomAir)
            }

            // 其他信息
            binding.otherInfo.tvHighTemp.text = "${it.highTemp}℃"
            binding.otherInfo.tvLowTemp.text = "${it.lowTemp}℃"
            binding.otherInfo.tvWind.text = it.wind
            binding.otherInfo.tvHumidity.text = it.humidity
            // 其他信息-气压
            binding.otherInfo.tvPressure.text = "${it.pressure}hpa"
            // 其他信息-能见度
            binding.otherInfo.tvVisibility.text = "${it.visibility / 1000} km"
            binding.otherInfo.tvUvIndex.text = it.uvIndex

            // 空气质量信息
            if (it.aqiLevel.isNullOrEmpty()) {
                binding.airQualityInfo.root.visibility = View.GONE
            } else {
                binding.airQualityInfo.root.visibility = View.VISIBLE
                binding.airQualityInfo.tvAqiLevel.text = it.aqiLevel
                binding.airQualityInfo.tvAqiValue.text = it.aqiValue
                binding.airQualityInfo.tvAqiDesc.text = it.aqiDesc
                binding.airQualityInfo.tvPm25.text = it.pm25
                binding.airQualityInfo.tvPm10.text = it.pm10
                binding.airQualityInfo.tvCo2.text = it.co2
                binding.airQualityInfo.tvNo2.text = it.no2
                binding.airQualityInfo.tvSo2.text = it.so2
                binding.airQualityInfo.tvO3.text = it.o3
                // judgeAQI returns a drawable id for the level. Each judgeAQI* call below returns
                // a colour resource id, which ContextCompat.getColor turns into a colour value.
                binding.airQualityInfo.ivLevel.setImageResource(
                    viewModel.judgeAQI(it.aqiLevel)
                )
                binding.airQualityInfo.viewAirQualityColor.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        viewModel.judgeAQIPm25(it.pm25)
                    )
                )
                binding.airQualityInfo.viewPm10Color.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        viewModel.judgeAQIPm10(it.pm10)
                    )
                )
                binding.airQualityInfo.viewCo2Color.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        viewModel.judgeAQICo2(it.co2)
                    )
                )
                binding.airQualityInfo.viewNo2Color.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        viewModel.judgeAQINo2(it.no2)
                    )
                )
                binding.airQualityInfo.viewSo2Color.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        viewModel.judgeAQISo2(it.so2)
                    )
                )
                binding.airQualityInfo.viewO3Color.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        viewModel.judgeAQIO3(it.o3)
                    )
                )
            }

            // 24小时每小时天气信息
            binding.hourForecast.weatherHour.setHourData(it.hourList)
            // 24小时日出日落
            binding.hourForecast.tvSunrise.text = "日出 ${it.sunrise}"
            binding.hourForecast.tvSunset.text = "日落 ${it.sunset}"
            binding.hourForecast.tvMaxTemp.text = "${binding.hourForecast.weatherHour.maxTemp}°"
            binding.hourForecast.tvMinTemp.text = "${binding.hourForecast.weatherHour.minTemp}°"

            // 每日天气
            binding.dayWeeksContent.dayWeather.setDayBeanList(it.dayList)
        }
    }

    /**
     * Sets the air-quality badge background from the Chinese level label. A null or empty label
     * returns early, and an unrecognised label leaves the current background unchanged.
     */
    private fun setAirQualityBackground(quality: String?, targetView: TextView) {
        if (quality.isNullOrEmpty()) {
            return
        }
        when (quality) {
            "优" -> {
                targetView.setBackgroundResource(R.drawable.shape_air_quality_nice)
            }
            "良" -> {
                targetView.setBackgroundResource(R.drawable.shape_air_quality_good)
            }
            "中度" -> {
                targetView.setBackgroundResource(R.drawable.shape_air_quality_moderate)
            }
            "严重" -> {
                targetView.setBackgroundResource(R.drawable.shape_air_quality_serious)
            }
            "轻度" -> {
                targetView.setBackgroundResource(R.drawable.shape_air_quality_slight)
            }
            "重度" -> {
                targetView.setBackgroundResource(R.drawable.shape_air_quality_severe)
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this screen. A caller that starts it for a result gets
         * RESULT_OK back when the city changed.
         */
        fun newIntent(context: Activity): Intent {
            return Intent(context, WeatherDetailActivity::class.java)
        }
    }
}
