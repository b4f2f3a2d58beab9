/*
 * Holds a weather screen's views as public final fields. These include five nested bindings for
 * included sections (air quality, estimate, hour, ten-day and content) next to plain views such as
 * the toolbar, back image, city text and a SmartRefreshLayout. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores every view and nested
 * binding as given. The subclass therefore decides which slot fills which field, and callers reach
 * the included layouts through these binding fields.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WeatherBaseBinding extends ViewDataBinding {

    public final ConstraintLayout clToolbar;
    public final ImageView imgBack;
    public final ImageView imgTodayWeather;
    public final AirQualityBaseBinding airQuality;
    public final WeatherEstimateBaseBinding weatherEstimate;
    public final AbstractSunWeatherBinding weatherHour;
    public final WeatherTenDayBaseBinding weatherDay;
    public final WeatherContentBaseBinding weatherContent;
    public final View line1;
    public final SmartRefreshLayout refresh;
    public final TextView tvCity;
    public final TextView tvTip;
    public final TextView tvTodayWeather;
    public final TextView tvWeatherDetail;
    public final TextView tvWind;

    /**
     * Nested binding arguments sit among the view arguments in a fixed order, so a subclass must
     * cast its slots to these exact binding types.
     */
    protected WeatherBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clToolbar
        , ImageView imgBack
        , ImageView imgTodayWeather
        , AirQualityBaseBinding airQuality
        , WeatherEstimateBaseBinding weatherEstimate
        , AbstractSunWeatherBinding weatherHour
        , WeatherTenDayBaseBinding weatherDay
        , WeatherContentBaseBinding weatherContent
        , View line1
        , SmartRefreshLayout refresh
        , TextView tvCity
        , TextView tvTip
        , TextView tvTodayWeather
        , TextView tvWeatherDetail
        , TextView tvWind
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolbar = clToolbar;
        this.imgBack = imgBack;
        this.imgTodayWeather = imgTodayWeather;
        this.airQuality = airQuality;
        this.weatherEstimate = weatherEstimate;
        this.weatherHour = weatherHour;
        this.weatherDay = weatherDay;
        this.weatherContent = weatherContent;
        this.line1 = line1;
        this.refresh = refresh;
        this.tvCity = tvCity;
        this.tvTip = tvTip;
        this.tvTodayWeather = tvTodayWeather;
        this.tvWeatherDetail = tvWeatherDetail;
        this.tvWind = tvWind;
    }
}
