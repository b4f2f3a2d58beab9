/*
 * Screen for weather push settings: a push switch, a reminder time picker and a location label.
 * onCreate inflates the binding, gets the ViewModel, attaches listeners, observes the saved
 * settings, asks the ViewModel to load them and then checks location. A successful location fix
 * from the AMap client writes the district into the label and sets located. Turning the switch, or
 * picking a time, sends the changed values back through the ViewModel's updateSetInfo. setInfo
 * holds the last settings emitted by the ViewModel and supplies the city when no fix has arrived.
 */
package com.obdanor.customerservice.content.home.weather.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.SizeUtils
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.NewBaseActivity
import com.obdanor.customerservice.bean.AddressBean
import com.obdanor.customerservice.content.home.weather.model.WeatherSetInfo
import com.obdanor.customerservice.content.home.weather.util.CitySelector
import com.obdanor.customerservice.content.home.weather.viewmodel.WeatherSetViewModel
import com.obdanor.customerservice.binding.WeatherSetBinding
import com.obdanor.customerservice.dialog.ExplainDialog
import com.obdanor.customerservice.dialog.MessageDialog3
import com.obdanor.customerservice.exception.LocationException
import com.obdanor.customerservice.util.AppUtils
import com.yanzhenjie.permission.AndPermission

class WeatherSetActivity: NewBaseActivity() {

    companion object{
        fun start(context: Context) {
            context.startActivity(Intent(context, WeatherSetActivity::class.java))
        }
    }

    private lateinit var binding: WeatherSetBinding
    private lateinit var viewModel: WeatherSetViewModel
    /**
     * Null until the ViewModel's LiveData first emits; it supplies the fallback city for the
     * switch and gates the reminder time update in the picker.
     */
    private var setInfo: WeatherSetInfo? = null
    private var locationClient: AMapLocationClient?= null
    /**
     * Set only after a fix with error code 0, so the switch listener prefers the label text over
     * the saved city from then on.
     */
    private var located = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WeatherSetBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[WeatherSetViewModel::class.java]
        setContentView(binding.root)
        // Listeners are attached before settings are loaded, so values pushed by the observer can
        // fire them.
        initViews()

        observeViewModel()

        loadSettings()

        checkLocationPermission()
    }

    /**
     * If both providers are off, only the dialog is shown; otherwise location starts only when
     * permission is already held, and no permission prompt is made here.
     */
    private fun checkLocationPermission() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gps && !network) {
            showLocationServiceDialog()
        } else if (AndPermission.hasPermissions(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            startLocation()
        }
    }

    private fun initViews() {
        window.statusBarColor = Color.WHITE
        val titleBar = binding.titleBar
        titleBar.layoutTitle.setBackgroundColor(Color.WHITE)
        titleBar.ivBack.setOnClickListener { v -> finish() }
        titleBar.tvTitle.text = "天气设置"
        binding.tvLocation.setOnClickListener { v -> requestLocationPermission() }
        binding.tvRemindTime.setOnClickListener { v -> showPicker() }
        // Turning the switch on without permission shows a toast and resets it to off. Assigning
        // isChecked = false fires this listener again with isChecked false, and that second pass
        // logs the event, hides the time rows and saves the switch as off.
        binding.switchPush.setOnCheckedChangeListener { compoundButton, isChecked ->
            val granted = AndPermission.hasPermissions(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (!granted && isChecked) {
                AppUtils.showToast("因您已拒绝APP定位权限，无法向您推送天气消息，请先开启定位")
                binding.switchPush.isChecked = false
                return@setOnCheckedChangeListener
            }
            AppUtils.logPathEvent("天气推送设置界面","18406")
            binding.layoutRemindTime.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.tvRemindTime.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Example: before any fix, with setInfo.city set, that city is sent; with setInfo or
            // its city null, the label's current text is sent.
            val city = if (located) binding.tvLocation.getText().toString()
                else setInfo?.city ?: binding.tvLocation.getText().toString()
            // Only the city and the switch state are passed; the other two arguments are null
            // here.
            viewModel.updateSetInfo(null,city,null,isChecked)
        }
    }

    private fun observeViewModel() {
        viewModel.getSetInfo().observe(this) { weatherSetInfo ->
            setInfo = weatherSetInfo
            // When this value differs from the current state, the switch listener above fires, so
            // loading saved settings can also re-save them.
            binding.switchPush.isChecked = weatherSetInfo.isOpen
            binding.tvRemindTime.setText(weatherSetInfo.remindTime)
        }
    }
    private fun loadSettings() {
        viewModel.loadSetInfo()
    }

    private fun requestLocationPermission() {
        if (AndPermission.hasPermissions(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            startLocation()
        } else {
            val locationPartDialog: ExplainDialog =
                ExplainDialog(R.string.permission_location_title, R.string.permission_location)
            // The explanation is shown only while CitySelector allows it; that flag is cleared
            // once permission is permanently denied.
            if (CitySelector.shouldShowLocationExplain()) {
                locationPartDialog.show(supportFragmentManager)
            }
            AndPermission.with(this)
                .runtime()
                .permission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .onGranted { permissions ->
                    if (locationPartDialog.isAdded) {
                        locationPartDialog.dismiss()
                    }
                    startLocation()
                }.onDenied { permissions ->
                    if (locationPartDialog.isAdded) {
                        locationPartDialog.dismiss()
                    }
                    // An ordinary denial shows nothing more; only a permanent denial leads to the
                    // settings dialog.
                    if (AndPermission.hasAlwaysDeniedPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        CitySelector.setShowLocationExplain(false)
                        showPermissionDialog()
                    }
                }
                .start()
        }
    }

    private fun startLocation() {
        // A new client is created on every call, for a single high-accuracy fix. The previous
        // client is released first.
        try {
            locationClient?.onDestroy()
            locationClient = AMapLocationClient(applicationContext)
            locationClient?.setLocationListener { location ->
                onLocationChanged(location)
            }
            val option = AMapLocationClientOption()
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // Together with setOnceLocationLatest, the client delivers one fix and is not left
            // running.
            option.setOnceLocation(true)
            option.setOnceLocationLatest(true)
            locationClient?.setLocationOption(option)
            locationClient?.stopLocation()
            locationClient?.startLocation()
        } catch (e: LocationException) {
            com.orhanobut.logger.Logger.e("当前未授权定位功能：" + e.message)
        }
    }

    private fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            // The client is stopped after any delivered result, whether or not it succeeded.
            locationClient?.stopLocation()
            // A non-zero error code leaves the label unchanged and located false.
            if (location.getErrorCode() == 0) {
                binding.tvLocation.setText(location.district)
                located = true
                binding.tvLocation.setTextColor(Color.parseColor("#A4A4A4"))
                // Once located, the location icon is hidden and right padding of 12 dp takes its
                // place.
                binding.ivLocation.visibility = View.GONE
                binding.tvLocation.setPadding(0, 0, SizeUtils.dp2px(12f), 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the last client created by startLocation, if any.
        locationClient?.onDestroy()
    }

    private fun showLocationServiceDialog() {
        // Not cancelable, unlike the permission dialog below.
        MessageDialog3(content = "为向您提供精准天气服务，需要开启定位服务")
            .cancelable(false)
            .show(
                supportFragmentManager
            )
    }

    private fun showPermissionDialog() {
        MessageDialog3(content = "为向您提供精准天气服务，需要开启定位权限")
            .show(
                supportFragmentManager
            )
    }

    /**
     * 选择提醒时间
     */
    private val pvOptions: OptionsPickerView<AddressBean> by lazy {
        // Built lazily on the first showPicker call. The two selected indexes pick an hour and a
        // minute entry, and their names are joined with a colon: if the names at those indexes are
        // "08" and "30", the time becomes "08:30".
        OptionsPickerBuilder(this, OnOptionsSelectListener { options1: Int, options2: Int, _, _ ->
            //返回的分别是三个级别的选中位置
            val s = viewModel.getHourList()[options1].name + ":" + viewModel.getMinuteList()[options2].name
            // The time is saved only once settings have loaded, but the label is updated either
            // way.
            setInfo?.let { viewModel.updateSetInfo(null, it.city, s,null) }
            binding.tvRemindTime.text = s
        })
            .setOutSideCancelable(false).setCyclic(false, false, false)
            .setTitleText("提醒时间")
            .setCancelText("取消").setSubmitText("确定")
            .setContentTextSize(18).isDialog(true)
            .setTitleColor(resources.getColor(R.color.black))
            .setSubmitColor(
                resources
                    .getColor(R.color.colorPrimaryDark)
            )
            .setCancelColor(
                resources
                    .getColor(R.color.colorPrimaryDark)
            )
            .setDecorView(
                window.decorView.findViewById<ViewGroup>(R.id.content)
            )
            .build()
    }

    private fun showPicker() {
        val addressBeanList = viewModel.getHourList()
        // Passing null as the third level gives a two-column picker for hour and minute.
        pvOptions.setPicker(addressBeanList, viewModel.getMinuteOptions(), null)
        pvOptions.show()
    }
}
