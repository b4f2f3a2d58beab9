/*
 * Holds the views of the air quality section as public final fields, filled once by the
 * constructor from views a subclass supplies. There are six capitalised label TextViews and six
 * value TextViews prefixed tv. There are also six View fields named view plus a pollutant, the
 * index, grade and tips texts, a background image, a divider and a detail background. No method
 * here reads or changes these fields after construction.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The air quality section: the index, its grade and tips, and the six pollutants with their bars.
 */
public abstract class AirQualityBaseBinding extends ViewDataBinding {

    /**
     * Each capitalised label lines up by name with a tv value field and a view field further down;
     * for example, PM25 pairs with tvPm25 and viewPm25.
     */
    public final TextView CO;
    public final TextView NO2;
    public final TextView O3;
    public final TextView PM10;
    public final TextView PM25;
    public final TextView SO2;
    public final ImageView imgWeatherBg;
    /**
     * line and the view-prefixed fields are plain View, so only generic View calls apply to them
     * without a cast.
     */
    public final View line;
    public final TextView tvCo;
    public final TextView tvNo2;
    public final TextView tvO3;
    public final TextView tvPm10;
    public final TextView tvPm25;
    public final TextView tvAqiGrade;
    public final TextView tvAqiTips;
    public final TextView tvAqi;
    public final TextView tvSo2;
    public final View viewBgAirDetail;
    public final View viewCo;
    public final View viewNo2;
    public final View viewO3;
    public final View viewPm10;
    public final View viewPm25;
    public final View viewSo2;

    /**
     * The 24 view parameters follow the field order. Many share a type, so a swapped pair still
     * compiles and shows up only as the wrong text on screen.
     */
    protected AirQualityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView CO
            , TextView NO2
            , TextView O3
            , TextView PM10
            , TextView PM25
            , TextView SO2
            , ImageView imgWeatherBg
            , View line
            , TextView tvCo
            , TextView tvNo2
            , TextView tvO3
            , TextView tvPm10
            , TextView tvPm25
            , TextView tvAqiGrade
            , TextView tvAqiTips
            , TextView tvAqi
            , TextView tvSo2
            , View viewBgAirDetail
            , View viewCo
            , View viewNo2
            , View viewO3
            , View viewPm10
            , View viewPm25
            , View viewSo2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CO = CO;
        this.NO2 = NO2;
        this.O3 = O3;
        this.PM10 = PM10;
        this.PM25 = PM25;
        this.SO2 = SO2;
        this.imgWeatherBg = imgWeatherBg;
        this.line = line;
        this.tvCo = tvCo;
        this.tvNo2 = tvNo2;
        this.tvO3 = tvO3;
        this.tvPm10 = tvPm10;
        this.tvPm25 = tvPm25;
        this.tvAqiGrade = tvAqiGrade;
        this.tvAqiTips = tvAqiTips;
        this.tvAqi = tvAqi;
        this.tvSo2 = tvSo2;
        this.viewBgAirDetail = viewBgAirDetail;
        this.viewCo = viewCo;
        this.viewNo2 = viewNo2;
        this.viewO3 = viewO3;
        this.viewPm10 = viewPm10;
        this.viewPm25 = viewPm25;
        this.viewSo2 = viewSo2;
    }
}
