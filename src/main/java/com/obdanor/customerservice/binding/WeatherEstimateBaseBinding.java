/*
 * Holds a plain View named line and eight TextViews as public final fields. The TextViews form a
 * tvToday group and a tvTom group, each with a base view plus Air, Temp and Weather views. A
 * concrete subclass supplies all nine through the protected constructor.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Today's and tomorrow's forecast.
 */
public abstract class WeatherEstimateBaseBinding extends ViewDataBinding {

    public final View line;
    public final TextView tvToday;
    public final TextView tvTom;
    public final TextView tvTodayAir;
    public final TextView tvTodayTemp;
    public final TextView tvTodayWeather;
    public final TextView tvTomAir;
    public final TextView tvTomTemp;
    public final TextView tvTomWeather;

    /**
     * line is typed as View rather than a widget class, so any view type in the layout fits.
     * Arguments are stored by position.
     */
    protected WeatherEstimateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View line
            , TextView tvToday
            , TextView tvTom
            , TextView tvTodayAir
            , TextView tvTodayTemp
            , TextView tvTodayWeather
            , TextView tvTomAir
            , TextView tvTomTemp
            , TextView tvTomWeather) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tvToday = tvToday;
        this.tvTom = tvTom;
        this.tvTodayAir = tvTodayAir;
        this.tvTodayTemp = tvTodayTemp;
        this.tvTodayWeather = tvTodayWeather;
        this.tvTomAir = tvTomAir;
        this.tvTomTemp = tvTomTemp;
        this.tvTomWeather = tvTomWeather;
    }
}
