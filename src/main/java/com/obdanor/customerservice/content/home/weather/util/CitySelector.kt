package com.obdanor.customerservice.content.home.weather.util

import android.Manifest
import com.zenvetia.base.preference.AppPreferences

/**
 * Whether the location permission's explanation is still shown with the system prompt; kept under
 * the preference the Home weather card uses for the same flag.
 */
object CitySelector {

    fun shouldShowLocationExplain(): Boolean {
        return AppPreferences.getInstance().getBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, true)
    }

    fun setShowLocationExplain(show: Boolean) {
        AppPreferences.getInstance().putBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, show)
    }
}
