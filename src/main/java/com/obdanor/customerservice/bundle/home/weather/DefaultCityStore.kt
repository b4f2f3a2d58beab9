/*
 * Persists the chosen default city name, its id and a map on/off flag under fixed AppPreferences
 * keys, and returns fallback values when nothing has been stored yet.
 */
package com.obdanor.customerservice.bundle.home.weather

import com.zenvetia.base.preference.AppPreferences

/**
 * 默认城市存储
 */
object DefaultCityStore {
    val instance get() = this

    fun saveDefaultCity(city: String) {
        AppPreferences.getInstance().putString("DEF_CITY", city)
        // Saving a city clears the stored id. This keeps an id from the previous city from being
        // paired with the new name. A caller that knows the new id must call saveDefaultCityId
        // after this method.
        saveDefaultCityId("")
    }

    fun getDefaultCity(): String {
        // Falls back to "北京市" when no city has been saved.
        return AppPreferences.getInstance().getString("DEF_CITY", "北京市")
    }

    fun saveDefaultCityId(id: String) {
        AppPreferences.getInstance().putString("DEF_CITY_ID", id)
    }

    fun getDefaultCityId(): String {
        return AppPreferences.getInstance().getString("DEF_CITY_ID", "")
    }

    /**
     * 地图开关
     */
    fun saveMapFlag(isMap: Boolean) {
        AppPreferences.getInstance().putBoolean("IS_MAP", isMap)
    }

    /**
     * 是否选择地图
     */
    fun isMapEnabled(): Boolean {
        return AppPreferences.getInstance().getBoolean("IS_MAP", false)
    }

}
