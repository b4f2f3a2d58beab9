/*
 * Displays detailed weather for the default city held in DefaultCityStore. initPresenter creates
 * the WeatherViewModel, starts a load and observes weatherDetail; each emission repaints the whole
 * screen and ends any pull-to-refresh in progress. Tapping the city name opens
 * WeatherCityActivity, and a RESULT_OK return starts autoRefresh, whose listener reads
 * DefaultCityStore again. The chosen city therefore reaches this screen only through that store.
 * The two-day estimate, air-quality card, hourly chart and daily list are all filled from the same
 * detail bean.
 */
package com.obdanor.customerservice.bundle.home.weather

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.binding.WeatherBaseBinding
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenterImpl

class WeatherDetailActivity : BaseTooBarActivity<WeatherBaseBinding, BasePresenterImpl>() {

    companion object {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_weather_detail
    }

    override fun initBinding() {
        hideToolbar()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    /**
     * Reading this before initPresenter assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: WeatherViewModel

    override fun initPresenter() {
        // The view model has to be assigned first, because refreshWeather and the observer set up
        // below both use it.
        viewModel = ViewModelProvider(this)[WeatherViewModel::class.java]
        refreshWeather()
        initClickListeners()
        bindHourScrollView()
        initRefresh()
        observeWeatherDetail()
    }

    private fun refreshWeather() {
        val defaultCity = DefaultCityStore.getDefaultCity()
        val defaultCityId = DefaultCityStore.getDefaultCityId()
        // Only the text before the first ASCII or full-width comma is shown, e.g. "Shanghai,
        // China" shows "Shanghai". The full string is still passed to loadWeather.
        binding.tvCity.text = defaultCity.substringBefore(",").substringBefore("，")
        viewModel.loadWeather(defaultCity, defaultCityId)
    }

    private fun initClickListeners() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.tvCity.setOnClickListener {
            // Request code 100 is the one checked in onActivityResult.
            startActivityForResult(Intent(this, WeatherCityActivity::class.java), 100)
        }
    }

    private fun initRefresh() {
        // Only pull-to-refresh is enabled. Each pull calls refreshWeather, and the weatherDetail
        // observer calls finishRefresh when data arrives.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener {
            refreshWeather()
        }
    }

    private fun bindHourScrollView() {
        // Hands the hourly chart view to its scroll container once, before any data is set on the
        // chart.
        binding.weatherHour.scrollView.set24HourView(binding.weatherHour.weatherHour)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the same request code used when opening WeatherCityActivity above. On RESULT_OK,
        // autoRefresh starts a refresh whose listener calls refreshWeather, which reads
        // DefaultCityStore again and reloads.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            binding.refresh.autoRefresh()
        }
    }

    private fun observeWeatherDetail() {
        viewModel.weatherDetail.observe(this) { detailBean ->
            if (binding.refresh.isRefreshing) {
                binding.refresh.finishRefresh()
            }
            // The icon is looked up by name, "weather" plus the bean's icon value. getIdentifier
            // returns 0 when no such mipmap exists, and that case falls back to weather_null.
            var weatherIcon =
                resources.getIdentifier("weather" + detailBean.icon, "mipmap", packageName)
            if (weatherIcon == 0) {
                weatherIcon =
                    resources.getIdentifier("weather_null", "mipmap", packageName)
            }
            binding.imgTodayWeather.setImageResource(weatherIcon)
            binding.tvTodayWeather.text = detailBean.temp
            binding.tvWeatherDetail.text = detailBean.tianQi
            binding.tvTip.text = detailBean.tips
            binding.tvWind.text = detailBean.wind
            // The today and tomorrow cards are filled only when exactly two entries arrive. With
            // any other count they keep what a previous emission or the layout put there.
            when (detailBean.weather4Today.size) {
                2 -> {
                    binding.weatherEstimate.tvToday.text = detailBean.weather4Today[0].isToDay
                    binding.weatherEstimate.tvTodayWeather.text = detailBean.weather4Today[0].tianQi
                    binding.weatherEstimate.tvTodayAir.text = detailBean.weather4Today[0].aqiGrade
                    binding.weatherEstimate.tvTodayTemp.text = detailBean.weather4Today[0].tempRange + "℃"
                    setAirQualityBackground(detailBean.weather4Today[0].aqiGrade, binding.weatherEstimate.tvTodayAir)

                    binding.weatherEstimate.tvTom.text = detailBean.weather4Today[1].isToDay
                    binding.weatherEstimate.tvTomWeather.text = detailBean.weather4Today[1].tianQi
                    binding.weatherEstimate.tvTomAir.text = detailBean.weather4Today[1].aqiGrade
                    binding.weatherEstimate.tvTomTemp.text = detailBean.weather4Today[1].tempRange + "℃"
                    setAirQualityBackground(detailBean.weather4Today[1].aqiGrade, binding.weatherEstimate.tvTomAir)
                }
            }
            binding.weatherContent.tvRealFeel.text = detailBean.realFeel + "℃"
            binding.weatherContent.tvHumidity.text = detailBean.humidity
            binding.weatherContent.tvDirChange.text = detailBean.dirChange
            binding.weatherContent.tvLevelChange.text = detailBean.levelChange
            binding.weatherContent.tvMslp.text = detailBean.mslp + "hpa"
            // Integer division of vis by 1000 drops the remainder, e.g. "15600" shows "15 km".
            // toInt() throws NumberFormatException on text that is not a whole number.
            binding.weatherContent.tvVis.text = (detailBean.vis.toInt() / 1000).toString() + " km"
            binding.weatherContent.tvUvi.text = detailBean.uvi
            // The air-quality card is shown only when aqi is non-empty. Otherwise the whole card
            // is hidden, so stale pollutant values are never visible.
            if (!detailBean.aqi.isNullOrEmpty()) {
                binding.airQuality.root.visibility = View.VISIBLE
                binding.airQuality.tvAqi.text = detailBean.aqi
                binding.airQuality.tvAqiGrade.text = detailBean.aqiGrade
                binding.airQuality.tvAqiTips.text = detailBean.aqiTips
                binding.airQuality.tvPm25.text = detailBean.pm25
                binding.airQuality.tvPm10.text = detailBean.pm10
                binding.airQuality.tvSo2.text = detailBean.so2
                binding.airQuality.tvNo2.text = detailBean.no2
                binding.airQuality.tvO3.text = detailBean.o3
                binding.airQuality.tvCo.text = detailBean.co
                binding.airQuality.imgWeatherBg.setImageResource(
                    viewModel.getWeatherBackground(detailBean.aqi)
                )
                // Each get*Color call maps the reading to a colour resource id, which
                // ContextCompat resolves against this activity.
                binding.airQuality.viewPm25.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        viewModel.getPm25Color(detailBean.pm25)
                    )
                )
                binding.airQuality.viewPm10.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        viewModel.getPm10Color(detailBean.pm10)
                    )
                )
                binding.airQuality.viewSo2.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        viewModel.getSo2Color(detailBean.so2)
                    )
                )
                binding.airQuality.viewNo2.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        viewModel.getNo2Color(detailBean.no2)
                    )
                )
                binding.airQuality.viewO3.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        viewModel.getO3Color(detailBean.o3)
                    )
                )
                binding.airQuality.viewCo.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        viewModel.getCoColor(detailBean.co)
                    )
                )
            } else {
                binding.airQuality.root.visibility = View.GONE
            }
            // The max and min labels below read maxTemp and minTemp back from the chart after
            // setHourData has received the new hours.
            binding.weatherHour.weatherHour.setHourData(detailBean.weather4HourVOList)
            binding.weatherHour.tvSunUp.text = "日出 " + detailBean.sunRise
            binding.weatherHour.tvSunDown.text = "日落 " + detailBean.sunDown
            binding.weatherHour.tvMaxTemp.text = "${binding.weatherHour.weatherHour.maxTemp}°"
            binding.weatherHour.tvMinTemp.text = "${binding.weatherHour.weatherHour.minTemp}°"
            binding.weatherDay.weatherDay.setDayBeanList(detailBean.weather4DayVOList)
        }
    }

    /**
     * 根据空气质量等级设置背景
     */
    private fun setAirQualityBackground(grade: String?, tvAir: TextView) {
        // A null or empty grade returns early and leaves the background unchanged. A grade not
        // listed in the when also leaves it unchanged, since the when has no else branch.
        if (grade.isNullOrEmpty()) {
            return
        }
        when (grade) {
            "优" -> tvAir.setBackgroundResource(R.drawable.shape_air_quality_nice)
            "良" -> tvAir.setBackgroundResource(R.drawable.shape_air_quality_good)
            "中度" -> tvAir.setBackgroundResource(R.drawable.shape_air_quality_moderate)
            "严重" -> tvAir.setBackgroundResource(R.drawable.shape_air_quality_serious)
            "轻度" -> tvAir.setBackgroundResource(R.drawable.shape_air_quality_slight)
            "重度" -> tvAir.setBackgroundResource(R.drawable.shape_air_quality_severe)
        }
    }
}
