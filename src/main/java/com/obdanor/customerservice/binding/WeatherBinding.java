/*
 * Fills WeatherBaseBinding from a layout whose LinearLayout root holds a ConstraintLayout, inside
 * which five include tags bring in separate section layouts. mapBindings walks the tree once into
 * seventeen slots: 0 is the root, 1 the inner ConstraintLayout, 2 to 6 the included bindings and 7
 * to 16 the views found by id. The constructor adopts each included binding as contained, and
 * every rebind method forwards to all five sections: invalidateAll marks them dirty,
 * hasPendingBindings asks each one, and executeBindings runs each one.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class WeatherBinding extends WeatherBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before use.
     */
    private long mDirtyFlags = -1L;
    static {
        // Sized to the 17 binding slots, the same count that mapBindings receives.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        // the five weather sections are included layouts inside bindings[1]
        INCLUDES.setIncludes(1, new String[]{"layout_weather_estimate", "layout_weather_content", "layout_air_quality", "layout_weather_hour", "layout_weather_day"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.layout_weather_estimate, R.layout.layout_weather_content, R.layout.layout_air_quality, R.layout.layout_weather_hour, R.layout.layout_weather_day});
        sViewsWithIds = new SparseIntArray();
        // Id slots begin at 7 because slots 0 to 6 hold the root, the inner layout and the five
        // includes.
        sViewsWithIds.put(R.id.cl_toolbar, 7);
        sViewsWithIds.put(R.id.img_back, 8);
        sViewsWithIds.put(R.id.tv_city, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.img_today_weather, 11);
        sViewsWithIds.put(R.id.tv_today_weather, 12);
        sViewsWithIds.put(R.id.tv_weather_detail, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.tv_wind, 15);
        sViewsWithIds.put(R.id.tv_tip, 16);
    }
    private final LinearLayout llRoot;
    private final ConstraintLayout clRoot;

    public WeatherBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, sViewsWithIds));
    }
    private WeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 local field slots rather than 0. The included bindings are cast from slots 2 to
        // 6 in the base's parameter order, for example airQuality from slot 4 and weatherHour from
        // slot 5.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (AirQualityBaseBinding) bindings[4]
            , (WeatherEstimateBaseBinding) bindings[2]
            , (AbstractSunWeatherBinding) bindings[5]
            , (WeatherTenDayBaseBinding) bindings[6]
            , (WeatherContentBaseBinding) bindings[3]
            , (android.view.View) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Makes this binding the container of each included binding, so a rebind requested by a
        // section is scheduled through this one.
        setContainedBinding(this.airQuality);
        setContainedBinding(this.weatherEstimate);
        setContainedBinding(this.weatherHour);
        setContainedBinding(this.weatherDay);
        setContainedBinding(this.weatherContent);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Slot 1 is the ConstraintLayout that holds the includes; its tag is cleared like the
        // root's.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding as pending; the included bindings are
                // invalidated on their own flags just below.
                mDirtyFlags = 0x20L;
        }
        // The sections are invalidated before requestRebind, so the coming pass finds them dirty
        // too.
        weatherEstimate.invalidateAll();
        weatherContent.invalidateAll();
        airQuality.invalidateAll();
        weatherHour.invalidateAll();
        weatherDay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear. The first dirty section returns
        // true, and false means all six bindings are clean.
        if (weatherEstimate.hasPendingBindings()) {
            return true;
        }
        if (weatherContent.hasPendingBindings()) {
            return true;
        }
        if (airQuality.hasPendingBindings()) {
            return true;
        }
        if (weatherHour.hasPendingBindings()) {
            return true;
        }
        if (weatherDay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work inside this pass, in the same order
        // invalidateAll touches them.
        executeBindingsOn(weatherEstimate);
        executeBindingsOn(weatherContent);
        executeBindingsOn(airQuality);
        executeBindingsOn(weatherHour);
        executeBindingsOn(weatherDay);
    }
}
