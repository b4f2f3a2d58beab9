/*
 * Holds typed references to the views of the home page layout, so code driving that page can reach
 * each view without looking it up by ID. The class is abstract and does no binding work itself. A
 * subclass passes every view to the protected constructor, which stores each one in a final public
 * field of the same name. Because the fields are final and set once, the references stay fixed for
 * the life of the binding. Changing a view's type in the layout therefore means changing both the
 * field and the matching constructor parameter.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.relex.circleindicator.CircleIndicator3;

/**
 * The home page: banner, weather, function pages, cooperation amounts and news.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final ConstraintLayout layoutNews;
    public final ConstraintLayout layoutWeather;
    public final View guideView;
    public final ImageView imgArrowRight;
    public final ImageView imgBannerThumb;
    public final ImageView imgBanner;
    public final ImageView imgMessage;
    public final ImageView imgSearch;
    public final ImageView imgService;
    public final ImageView imgWeather;
    /**
     * This is a binding object for an included layout, not a View. The views inside that layout
     * are reached through its own fields, and it must already exist when it is passed to the
     * constructor.
     */
    public final RepaymentSummaryBaseBinding layoutCooperation;
    /**
     * CircleIndicator3 is the circle indicator library's variant for ViewPager2, and vpFunction is
     * the only ViewPager2 this binding holds.
     */
    public final CircleIndicator3 indicator;
    public final RoundedImageView imgNews;
    /**
     * The pull-to-refresh container from the SmartRefreshLayout library; refresh behaviour is
     * configured through that library's API on this object.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvWeather;
    public final NestedScrollView scrollView;
    public final TextView tvCompany;
    public final TextView tvCooperate;
    /**
     * layoutCooperationRecord, arrowPrevious and arrowNext are typed as TextView, so only the
     * TextView API is available on them without a cast.
     */
    public final TextView layoutCooperationRecord;
    public final TextView arrowPrevious;
    public final TextView tvMsgCount;
    public final TextView tvNewsMore;
    public final TextView tvNews;
    public final TextView arrowNext;
    public final TextView tvNewsTime;
    public final TextView tvNewsTitle;
    public final TextView tvCity;
    public final TextView tvWeather;
    public final TextView tvWeatherDetail;
    public final TextView tvTemperature;
    public final TextView tvHumidity;
    public final TextView tvRainfall;
    public final ViewPager2 vpFunction;

    /**
     * Each parameter maps to the field of the same name. The order must match the arguments the
     * subclass passes, because several neighbouring parameters share a type and a swap would
     * compile without error. Each argument is stored as given, with no null check.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutNews
            , ConstraintLayout layoutWeather
            , View guideView
            , ImageView imgArrowRight
            , ImageView imgBannerThumb
            , ImageView imgBanner
            , ImageView imgMessage
            , ImageView imgSearch
            , ImageView imgService
            , ImageView imgWeather
            , RepaymentSummaryBaseBinding layoutCooperation
            , CircleIndicator3 indicator
            , RoundedImageView imgNews
            , SmartRefreshLayout refreshLayout
            , RecyclerView rvWeather
            , NestedScrollView scrollView
            , TextView tvCompany
            , TextView tvCooperate
            , TextView layoutCooperationRecord
            , TextView arrowPrevious
            , TextView tvMsgCount
            , TextView tvNewsMore
            , TextView tvNews
            , TextView arrowNext
            , TextView tvNewsTime
            , TextView tvNewsTitle
            , TextView tvCity
            , TextView tvWeather
            , TextView tvWeatherDetail
            , TextView tvTemperature
            , TextView tvHumidity
            , TextView tvRainfall
            , ViewPager2 vpFunction) {
        // The base class uses _localFieldCount to size its table of observed local fields. Java
        // requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNews = layoutNews;
        this.layoutWeather = layoutWeather;
        this.guideView = guideView;
        this.imgArrowRight = imgArrowRight;
        this.imgBannerThumb = imgBannerThumb;
        this.imgBanner = imgBanner;
        this.imgMessage = imgMessage;
        this.imgSearch = imgSearch;
        this.imgService = imgService;
        this.imgWeather = imgWeather;
        this.layoutCooperation = layoutCooperation;
        this.indicator = indicator;
        this.imgNews = imgNews;
        this.refreshLayout = refreshLayout;
        this.rvWeather = rvWeather;
        this.scrollView = scrollView;
        this.tvCompany = tvCompany;
        this.tvCooperate = tvCooperate;
        this.layoutCooperationRecord = layoutCooperationRecord;
        this.arrowPrevious = arrowPrevious;
        this.tvMsgCount = tvMsgCount;
        this.tvNewsMore = tvNewsMore;
        this.tvNews = tvNews;
        this.arrowNext = arrowNext;
        this.tvNewsTime = tvNewsTime;
        this.tvNewsTitle = tvNewsTitle;
        this.tvCity = tvCity;
        this.tvWeather = tvWeather;
        this.tvWeatherDetail = tvWeatherDetail;
        this.tvTemperature = tvTemperature;
        this.tvHumidity = tvHumidity;
        this.tvRainfall = tvRainfall;
        this.vpFunction = vpFunction;
    }
}
