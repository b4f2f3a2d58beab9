package com.obdanor.customerservice.content.home.weather.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdanor.customerservice.base.BaseViewModel
import com.obdanor.customerservice.bean.AddressBean
import com.obdanor.customerservice.content.home.weather.model.WeatherSetInfo
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.selmeria.library.util.GsonUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The customer's weather push setting, loaded from and saved to the server, and the remind-time
 * picker's choices (hours 00-23, minutes 00-59).
 */
class WeatherSetViewModel : BaseViewModel() {

    private val setInfo = MutableLiveData<WeatherSetInfo>()

    private val hours = (0..23).map { AddressBean("%02d".format(it), it.toString()) }

    private val minutes = (0..59).map { AddressBean("%02d".format(it), it.toString()) }

    fun getSetInfo(): LiveData<WeatherSetInfo> = setInfo

    fun loadSetInfo() {
        ApiManager.getInstance().fetchWeatherSet(object : SubscriberFactory<WeatherSetInfo>() {
            override fun onNext(info: WeatherSetInfo) {
                setInfo.postValue(info)
            }
        })
    }

    /**
     * Saves the values given; a null one keeps the stored value. The saved setting comes back
     * through getSetInfo.
     */
    fun updateSetInfo(cityCode: String?, city: String?, remindTime: String?, isOpen: Boolean?) {
        val json = GsonUtil.toJson(mapOf("cityCode" to cityCode, "city" to city, "remindTime" to remindTime, "isOpen" to isOpen))
        ApiManager.getInstance().submitWeatherSet(json.toRequestBody("application/json;charset=utf-8".toMediaType()),
            object : SubscriberFactory<WeatherSetInfo>() {
                override fun onNext(info: WeatherSetInfo) {
                    setInfo.postValue(info)
                }
            })
    }

    fun getHourList(): List<AddressBean> = hours

    fun getMinuteList(): List<AddressBean> = minutes

    /** The minutes for each hour, as the picker's second column wants them. */
    fun getMinuteOptions(): List<List<AddressBean>> = hours.map { minutes }
}
