/*
 * Lets the user pick the default weather city from a grid of popular cities headed by a location
 * entry, or from server search results. The choice is stored in DefaultCityStore and the screen
 * finishes with RESULT_OK, while the exit button finishes with RESULT_CANCELED. initPresenter sets
 * up the close and exit buttons, the popular grid, the search list and then the location
 * permission check, in that order. Once both location permissions are held, a one-shot AMap
 * request passes the district to popularAdapter.setLocation. The coarse-location flag in
 * AppPreferences decides whether the explanation dialog shows, and it is written false only after
 * a permanent denial.
 */
package com.obdanor.customerservice.bundle.home.weather

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.binding.CitySearchBaseBinding
import com.obdanor.customerservice.dialog.PermissionDialog
import com.obdanor.customerservice.exception.LocationException
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.selmeria.library.basemvp.BasePresenterImpl
import com.zenvetia.base.preference.AppPreferences
import com.yanzhenjie.permission.AndPermission

class WeatherCityActivity : BaseTooBarActivity<CitySearchBaseBinding, BasePresenterImpl>() {

    companion object {
    }
    private lateinit var popularAdapter: PopularCityAdapter
    private lateinit var searchCityAdapter: SearchResultAdapter
    /**
     * Built again on each startLocation call after the previous client is destroyed; onDestroy
     * releases the last one.
     */
    private lateinit var locationClient: AMapLocationClient
    override fun getLayoutId(): Int = R.layout.activity_weather_city
    /* 1. 初始化 Binding */
    override fun initBinding() {
        hideToolbar()   // 去掉系统 toolbar
    }


    /* 2. 初始化Presenter */
    override fun initPresenter() {
        binding.run {
            // Clears only the search text and leaves any shown results in place.
            imgClose.setOnClickListener { edSearch.setText("") }
            tvExit.setOnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }

        // initPopularCityList must run before checkLocationPermission, because the location
        // listener started there writes into popularAdapter, a lateinit set here.
        initPopularCityList()
        initSearchList()
        checkLocationPermission()

    }



    /* -------------------- 内部逻辑 -------------------- */
    /** 搜索结果列表初始化 */
    private fun initSearchList() {
        searchCityAdapter = SearchResultAdapter(mutableListOf())
        searchCityAdapter.setOnItemClickListener(OnItemClickListener { _, _, pos ->
            DefaultCityStore.instance.saveMapFlag(false)
            // The cast expects every item in the result list to be a CityWeatherBean.
            val city = searchCityAdapter.data[pos] as CityWeatherBean
            // The name is cut at the first full-width or ASCII comma, so "Hangzhou, Zhejiang" is
            // stored as "Hangzhou"; a name with no comma is kept whole.
            val shortName =
                city.name.substringBefore("，").substringBefore(",")
            DefaultCityStore.instance.saveDefaultCity(shortName)
            // after the name: saving the name clears the stored id
            DefaultCityStore.instance.saveDefaultCityId(city.id)
            setResult(RESULT_OK)
            finish()
        })

        binding.rySearchCity.apply {
            adapter = searchCityAdapter
            layoutManager = LinearLayoutManager(this@WeatherCityActivity)
        }

        // A null event returns false before the check unless the action is search, so an IME search
        // action without a key event still starts a search. Returning false leaves default handling in place.
        binding.edSearch.setOnEditorActionListener { v, actionId, event ->
            if (event == null && actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // The trimmed text is sent as the query, even when it is empty.
                searchCities(v.text.toString().trim())
            }
            false
        }
    }


    /** 构建城市列表 */
    private fun buildCityList(name: String) = mutableListOf(
        "北京市", "上海市", "广州市", "深圳市", "成都市", "重庆市", "杭州市", "武汉市",
        "西安市", "天津市", "苏州市", "南京市", "郑州市", "长沙市", "东莞市", "沈阳市",
        "青岛市", "合肥市", "佛山市", "厦门市"
    ).apply { add(0, name) }

    private fun initPopularCityList() {
        // The placeholder sits at index 0 ahead of 20 cities, making 21 entries, which fill 7 rows
        // in the 3-column grid.
        popularAdapter = PopularCityAdapter(buildCityList("定位"))
        popularAdapter.setOnItemClickListener(OnItemClickListener { _, _, itemPosition ->
            if (itemPosition == 0) {
                // The map flag is written before the text check, so tapping position 0 sets it to
                // true even if that tap only restarts the permission check.
                DefaultCityStore.instance.saveMapFlag(true)
            } else {
                DefaultCityStore.instance.saveMapFlag(false)
            }
            // Any entry whose text is not the placeholder is stored as the default city, including
            // position 0 once its text has changed. Only the name is saved on this path, with no
            // id. While the placeholder is still showing, a tap starts the permission flow again.
            if (popularAdapter.data[itemPosition] != "定位") {
                DefaultCityStore.instance.saveDefaultCity(popularAdapter.data[itemPosition])
                setResult(RESULT_OK)
                finish()
            } else {
                checkLocationPermission()
            }
        })
        binding.ryPopularCity.apply {
            adapter = popularAdapter
            layoutManager = GridLayoutManager(this@WeatherCityActivity, 3)
        }
    }

    private fun searchCities(key: String) {
        // The adapter keyword is read from the box again when
        // results arrive, not taken from key.
        ApiManager.getInstance().fetchCityWeather(key, object : SubscriberFactory<List<CityWeatherBean>>() {
            // onNext hands the list to onCitiesLoaded, a helper declared on this anonymous
            // subscriber.
            override fun onNext(result: List<CityWeatherBean>) = onCitiesLoaded(result)
            fun onCitiesLoaded(cities: List<CityWeatherBean>) {
                hideKeyboard()
                // Switches from the popular-city block to the results list.
                binding.clHotCity.visibility = View.GONE
                binding.rySearchCity.visibility = View.VISIBLE
                searchCityAdapter.setKeyword(binding.edSearch.text.toString().trim())
                // setList replaces any earlier results.
                searchCityAdapter.setList(cities)
            }
        })
    }

    /**
     * When both location permissions are held, locating starts at once. Otherwise the explanation
     * dialog shows while the stored flag reads true, and a request is made.
     */
    private fun checkLocationPermission() {
        // Both coarse and fine location must be held for locating to start at once.
        if (AndPermission.hasPermissions(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            startLocation()

        } else {
            val dialog = PermissionDialog()
            // The flag reads true by default and turns false after a permanent denial, so after
            // that the explanation dialog is skipped on later requests.
            if (isCoarseLocationGranted()) {
                dialog.show(supportFragmentManager)
            }

            // The request runs whether or not the dialog was shown.
            AndPermission.with(this).runtime()
                .permission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .onGranted { permissions ->
                    startLocation()
                    // On grant, locating starts, the map flag is set, the stored flag is written
                    // true, and the dialog is closed if showing.
                    DefaultCityStore.instance.saveMapFlag(true)
                    saveCoarseLocationGranted(
                        true
                    )
                    // The dialog is dismissed only if it is on screen. When the stored flag was
                    // false it was never shown.
                    if (dialog.isResumed) {
                        dialog.dismiss()
                    }
                }

                .onDenied { permissions ->
                    if (dialog.isResumed) {
                        dialog.dismiss()
                    }
                    // Only a permanent denial stores false, opens the settings prompt and clears
                    // the map flag. An ordinary denial just closes the dialog.
                    if (AndPermission.hasAlwaysDeniedPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        saveCoarseLocationGranted(
                            false
                        )
                        showLocationPermissionDialog(this)
                        DefaultCityStore.instance.saveMapFlag(false)
                    }
                }
                .start()
        }
    }

    private fun startLocation() {

        // Only LocationException is caught and logged here, and any other exception propagates.
        try {
            // The old client is destroyed first, so that tapping the location entry again does not
            // leave an earlier client running.
            if (::locationClient.isInitialized) locationClient.onDestroy()
            locationClient = AMapLocationClient(applicationContext)
            // Only a result with errorCode 0 updates the grid, and failed or null results are
            // ignored.
            locationClient.setLocationListener { location ->
                if (location != null) {
                    if (location.errorCode == 0) {
                        popularAdapter.setLocation(location.district)
                    }
                }
            }

            val mOption = AMapLocationClientOption()
            /**
             * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
             */
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // A single fix is requested, so the client stops after it delivers one result.
            mOption.isOnceLocation = true
            mOption.isOnceLocationLatest = true
            locationClient.setLocationOption(mOption)
            locationClient.stopLocation()
            locationClient.startLocation()
        } catch (e: LocationException) {
            com.orhanobut.logger.Logger.e("当前未授权定位功能：${e.message}")
        }
    }
    private fun showLocationPermissionDialog(context: Context) {
        // The dialog cannot be cancelled, so it closes only through its buttons. The positive
        // button opens the permission settings with request code 121, and the negative one just
        // dismisses.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("我们需要以下权限")
            .setMessage("定位权限")
            .setPositiveButton("去设置") { dialog, which -> AndPermission.with(context).runtime().setting().start(121) }
            .setNegativeButton("关闭") { dialog, which -> dialog?.dismiss() }
            .show()
    }


    /**
     * Reads the same key and default as HomeViewModel, so the flag is shared with the home screen.
     */
    fun isCoarseLocationGranted(): Boolean {
        val key = Manifest.permission.ACCESS_COARSE_LOCATION
        return AppPreferences.getInstance().getBoolean(key, true)
    }

    fun saveCoarseLocationGranted(granted: Boolean) {
        val key = Manifest.permission.ACCESS_COARSE_LOCATION
        AppPreferences.getInstance().putBoolean(key, granted)
    }

    override fun onDestroy() {
        // Releases the location client before the activity is torn down.
        if (::locationClient.isInitialized) locationClient.onDestroy()
        super.onDestroy()
    }

}
