/*
 * Lets the user pick a weather city, either from a three-column grid of popular cities or from
 * search results that the API returns for the typed keyword. Either pick is saved through
 * CitySelector, and the screen then finishes with RESULT_OK. The first grid cell starts as the
 * "开启定位" placeholder, and a successful one-shot AMap fix passes the located city to
 * popularAdapter.updateLocationCity. The location flow runs checkLocationPermission, then the
 * AndPermission request, then startLocation, then onLocationResult. A preference flag keyed by the
 * coarse-location permission name decides whether the explanation dialog appears before the system
 * prompt.
 */
package com.obdanor.customerservice.content.home.weather.activity

import android.Manifest
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.orhanobut.logger.Logger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.ActivityWeatherCityBinding
import com.obdanor.customerservice.base.NewBaseActivity
import com.obdanor.customerservice.util.EventTracker
import com.obdanor.customerservice.content.home.weather.City
import com.obdanor.customerservice.content.home.weather.CityItem
import com.obdanor.customerservice.content.home.weather.CitySelector
import com.obdanor.customerservice.content.home.weather.PopularCityAdapter
import com.obdanor.customerservice.content.home.weather.SearchCityAdapter
import com.obdanor.customerservice.dialog.ExplainDialog
import com.obdanor.customerservice.dialog.MessageDialog3
import com.obdanor.customerservice.exception.LocationException
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.zenvetia.base.utils.SPUtils
import com.yanzhenjie.permission.AndPermission

class WeatherCityActivity : NewBaseActivity() {
  /**
   * All three lateinit fields are assigned in onCreate and initViews before any listener can fire,
   * so later handlers can read them directly.
   */
  private lateinit var binding: ActivityWeatherCityBinding
  private lateinit var popularAdapter: PopularCityAdapter
  private lateinit var searchCityAdapter: SearchCityAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window.statusBarColor = Color.WHITE
    binding = ActivityWeatherCityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // This runs after setContentView so binding is ready. Because checkLocationPermission is the
    // last step of initViews, a location attempt starts on every creation.
    initViews()
  }

  private fun initViews() {
    binding.ivClear.setOnClickListener { onClearClick(it) }
    binding.tvCancel.setOnClickListener { onBackClick(it) }
    initPopularCities()
    initSearchList()
    checkLocationPermission()
  }

  private fun onClearClick(view: View) {
    binding.etSearch.setText("")
  }

  private fun onBackClick(view: View) {
    // Cancelling tells the caller that no city was saved.
    setResult(RESULT_CANCELED)
    finish()
  }

  //初始化热门城市区域
  private fun initPopularCities() {
    popularAdapter = PopularCityAdapter(getDefaultCities()).apply {
      setOnItemClickListener { adapter, view, position ->
        onPopularItemClick(adapter, view, position)
      }
    }
    binding.rvPopular.apply {
      adapter = popularAdapter
      // Three columns with the 21 default entries give seven rows.
      layoutManager = GridLayoutManager(this@WeatherCityActivity, 3)
    }
  }

  private fun onPopularItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    EventTracker.onEvent("天气热门城市", "17302")
    val item = popularAdapter.data[position]
    // A tap on the placeholder re-runs the permission and location check instead of selecting a
    // city.
    if (item.name == "开启定位") {
      // 处理定位开启
      checkLocationPermission()
    } else {
      // 处理正常城市选择
      val result = if (position == 0) {
        val item = popularAdapter.data[position]
        "${item.district}，${item.name}，${item.province}"
      } else {
        popularAdapter.data[position].name
      }
      // Popular items are saved with a null id, unlike search results, which pass their id.
      CitySelector.saveSelectedCity(null, result)
      setResult(RESULT_OK)
      finish()
    }
  }

  //初始化搜索结果列表
  private fun initSearchList() {
    searchCityAdapter = SearchCityAdapter(arrayListOf()).apply {
      setOnItemClickListener { adapter, view, position ->
        onSearchItemClick(adapter, view, position)
      }
    }
    binding.rvSearch.apply {
      adapter = searchCityAdapter
      layoutManager = LinearLayoutManager(this@WeatherCityActivity)
    }

    binding.etSearch.setOnEditorActionListener { v, actionId, event ->
      onEditorAction(v, actionId, event)
    }
  }

  private fun onSearchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val item = searchCityAdapter.data[position]
    CitySelector.saveSelectedCity(item.id, item.name)
    setResult(RESULT_OK)
    finish()
  }

  private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
    // IME actions delivered with a null KeyEvent are ignored unless they are the search action.
    if (event == null && actionId != EditorInfo.IME_ACTION_SEARCH) {
      return false
    }
    // A non-null event reaches this point with any action id, so a plain Enter key also searches.
    // Returning false leaves the action unconsumed, so the default editor handling still runs.
    if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
      performSearch(v.text.toString().trim())
    }
    return false
  }

  private fun getDefaultCities(): List<CityItem> {
    // The first entry is the location placeholder, and each string is wrapped by the
    // single-argument CityItem constructor.
    return listOf(
      "开启定位", "北京市", "上海市", "广州市", "深圳市", "成都市", "重庆市",
      "杭州市", "武汉市", "西安市", "天津市", "苏州市", "南京市", "郑州市",
      "长沙市", "东莞市", "沈阳市", "青岛市", "合肥市", "佛山市", "厦门市"
    ).map { CityItem(it) }
  }

  private fun performSearch(keyword: String) {
    // Results arrive in onNext. showCities then hides the popular section, shows the search list,
    // gives the adapter the field's current trimmed text and replaces its data.
    ApiClient.getInstance().searchCity(keyword, object : SubscriberFactory<List<City>>() {
      override fun onNext(data: List<City>) {
        showCities(data)
      }

      private fun showCities(data: List<City>) {
        binding.layoutPopular.visibility = View.GONE
        binding.rvSearch.visibility = View.VISIBLE

        searchCityAdapter.setKeyword(binding.etSearch.text.toString().trim())
        searchCityAdapter.setList(data)
      }
    })
  }

  // 定位相关代码
  private var locationClient: AMapLocationClient? = null
  private fun checkLocationPermission() {
    // 检查GPS是否开启
    val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
    val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    // If both GPS and network providers are off, a dialog is shown and no permission request is
    // made.
    if (!isGpsEnabled && !isNetworkEnabled) {
      showEnableLocationDialog()
      return
    }
    if (AndPermission.hasPermissions(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
      )
    ) {
      //之前申请过了
      startLocation()
    } else {
      //没有申请过定位
      val explainDialog = ExplainDialog(
        R.string.permission_location_title, R.string.permission_location
      )
      // The flag defaults to true, so the first request shows the explanation dialog. It is set to
      // true again after a grant and to false after a permanent denial.
      val b = shouldExplainLocation()
      if (b) {
        explainDialog.showDialog(getBaseFragmentManager())
      }
      AndPermission.with(this)
        .runtime()
        // 判断权限
        .permission(
          Manifest.permission.ACCESS_COARSE_LOCATION,
          Manifest.permission.ACCESS_FINE_LOCATION,
        )
        .onGranted { permissions: List<String?>? ->
          onLocationPermissionGranted(
            explainDialog,
            permissions
          )
        }
        .onDenied { permissions: List<String?>? ->
          onLocationPermissionDenied(
            explainDialog,
            permissions
          )
        }
        .start()
    }
  }

  private fun onLocationPermissionGranted(explainDialog: ExplainDialog, permissions: List<String?>?) {
    // Only a dialog that was actually shown is dismissed.
    if (explainDialog.isShowing()) {
      explainDialog.dismissDialog()
    }
    startLocation()
    saveLocationPermissionFlag(true)
  }

  private fun onLocationPermissionDenied(explainDialog: ExplainDialog, permissions: List<String?>?) {
    // 权限被拒绝
    if (explainDialog.isShowing()) {
      explainDialog.dismissDialog()
    }
    // 判断是否有不再提醒的选项，有就需要到设置那开启
    val hasPermissionDefined = AndPermission.hasAlwaysDeniedPermission(
      this,
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_FINE_LOCATION,
    )
    // Only a permanent denial shows the settings dialog and clears the flag. An ordinary denial
    // leaves the flag alone, so the explanation appears again on the next attempt.
    if (hasPermissionDefined) {
      showPermissionDialog()
      saveLocationPermissionFlag(false)
    }
  }

  private fun startLocation() {
    try {
      // Destroying the previous client keeps an earlier listener from delivering a second result.
      locationClient?.onDestroy()
      locationClient = AMapLocationClient(applicationContext).apply {
        setLocationListener { aMapLocation -> onLocationResult(aMapLocation) }
        val option = AMapLocationClientOption().apply {
          locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
          // A single, most recent fix is requested instead of continuous updates.
          isOnceLocation = true
          isOnceLocationLatest = true
        }
        setLocationOption(option)
        // Inside apply, these two calls reach the client's own stopLocation and startLocation, not
        // this activity's startLocation, so there is no recursion.
        stopLocation()
        startLocation()
      }
    } catch (e: LocationException) {
      // Only LocationException is caught here, and any other exception propagates.
      Logger.e("当前未授权定位功能：" + e.message)
    }
  }

  private fun onLocationResult(aMapLocation: AMapLocation?) {
    aMapLocation?.let { location ->
      locationClient?.stopLocation()
      if (location.errorCode == 0) {
        // 定位成功，获取城市信息
        val cityCode = location.city
        val provinceCode = location.province
        val adCode = location.district
        val cityItem = CityItem(cityCode, provinceCode, adCode)
        popularAdapter.updateLocationCity(cityItem)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The client is released so it stops delivering results to a finished activity.
    locationClient?.onDestroy()
  }

  private fun showEnableLocationDialog() {
    MessageDialog3(
      null,
      "为向您提供精准天气服务，需要开启定位服务"
    ).setOutsideCancelable(false).showDialog(getBaseFragmentManager())
  }

  private fun showPermissionDialog() {
    MessageDialog3(
      null,
      "为向您提供精准天气服务，需要开启定位权限"
    ).showDialog(getBaseFragmentManager())
  }

  //判断是否显示权限说明弹窗
  private fun shouldExplainLocation(): Boolean {
    // The key is the permission string itself, and a missing entry reads as true.
    return SPUtils.getInstance().getBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, true)
  }

  // 存储是否显示定位权限说明弹窗
  private fun saveLocationPermissionFlag(hasRequested: Boolean) {
    SPUtils.getInstance().putBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, hasRequested)
  }

  companion object
}
