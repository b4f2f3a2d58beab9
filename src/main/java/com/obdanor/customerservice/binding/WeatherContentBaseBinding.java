/*
 * Holds six ImageViews and twelve TextViews of one layout as public final fields, so callers set
 * text and images on them directly. The class is abstract: a concrete subclass finds the views and
 * passes them to the protected constructor, which only stores them. Several names share a stem,
 * such as imgHumidity, tvHumidityTitle and tvHumidity.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The weather details: feel, wind, visibility, humidity, pressure and UV.
 */
public abstract class WeatherContentBaseBinding extends ViewDataBinding {

    public final ImageView imgBodyTemp;
    public final ImageView imgGreyLine;
    public final ImageView imgHumidity;
    public final ImageView imgPressure;
    public final ImageView imgSee;
    public final ImageView imgWind;
    public final TextView tvRealFeel;
    public final TextView tvBodyTempTitle;
    public final TextView tvUvi;
    public final TextView tvGreyLineTitle;
    public final TextView tvHumidity;
    public final TextView tvHumidityTitle;
    public final TextView tvMslp;
    public final TextView tvPressureTitle;
    public final TextView tvVis;
    public final TextView tvSeeTitle;
    public final TextView tvLevelChange;
    public final TextView tvDirChange;

    /**
     * Eighteen views arrive by position and are stored in the matching fields, so a subclass must
     * pass them in exactly this order. Two views of the same type swapped would still compile but
     * leave fields on the wrong views. The first three arguments are passed on to ViewDataBinding.
     */
    protected WeatherContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgBodyTemp
            , ImageView imgGreyLine
            , ImageView imgHumidity
            , ImageView imgPressure
            , ImageView imgSee
            , ImageView imgWind
            , TextView tvRealFeel
            , TextView tvBodyTempTitle
            , TextView tvUvi
            , TextView tvGreyLineTitle
            , TextView tvHumidity
            , TextView tvHumidityTitle
            , TextView tvMslp
            , TextView tvPressureTitle
            , TextView tvVis
            , TextView tvSeeTitle
            , TextView tvLevelChange
            , TextView tvDirChange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBodyTemp = imgBodyTemp;
        this.imgGreyLine = imgGreyLine;
        this.imgHumidity = imgHumidity;
        this.imgPressure = imgPressure;
        this.imgSee = imgSee;
        this.imgWind = imgWind;
        this.tvRealFeel = tvRealFeel;
        this.tvBodyTempTitle = tvBodyTempTitle;
        this.tvUvi = tvUvi;
        this.tvGreyLineTitle = tvGreyLineTitle;
        this.tvHumidity = tvHumidity;
        this.tvHumidityTitle = tvHumidityTitle;
        this.tvMslp = tvMslp;
        this.tvPressureTitle = tvPressureTitle;
        this.tvVis = tvVis;
        this.tvSeeTitle = tvSeeTitle;
        this.tvLevelChange = tvLevelChange;
        this.tvDirChange = tvDirChange;
    }
}
