/*
 * Turns an inflated activity_weather_set tree into typed fields, one of which is the binding of
 * the included layout_weather_set_title. The static tables place the root at slot 0, the include's
 * binding at slot 1 and the five views with ids at slots 2 to 6, in a seven-slot array filled by
 * mapBindings. The class holds no dirty flag of its own: it hands pending state and binding work
 * to titleBar, while invalidateAll only schedules a rebind.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

/**
 * Binds activity_weather_set: the weather push settings (location, push switch, remind time), with
 * its title bar include.
 */
public class WeatherSetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is a direct child of the root at slot 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, new String[] {"layout_weather_set_title"}, new int[] {1}, new int[] {R.layout.layout_weather_set_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_location, 2);
        sViewsWithIds.put(R.id.iv_location, 3);
        sViewsWithIds.put(R.id.switch_push, 4);
        sViewsWithIds.put(R.id.layout_remind_time, 5);
        sViewsWithIds.put(R.id.tv_remind_time, 6);
    }

    public final LayoutWeatherSetTitleBinding titleBar;
    public final TextView tvLocation;
    public final ImageView ivLocation;
    public final Switch switchPush;
    public final LinearLayout layoutRemindTime;
    public final TextView tvRemindTime;

    public WeatherSetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WeatherSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 holds the included layout's binding, not a view, hence the cast to
        // LayoutWeatherSetTitleBinding.
        this.titleBar = (LayoutWeatherSetTitleBinding) bindings[1];
        this.tvLocation = (TextView) bindings[2];
        this.ivLocation = (ImageView) bindings[3];
        this.switchPush = (Switch) bindings[4];
        this.layoutRemindTime = (LinearLayout) bindings[5];
        this.tvRemindTime = (TextView) bindings[6];
        // Registers titleBar as a binding contained in this one.
        setContainedBinding(this.titleBar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static WeatherSetBinding inflate(LayoutInflater inflater) {
        // Goes through DataBindingUtil with no parent and without attaching, unlike
        // SearchDetailBinding, which calls inflateInternal directly.
        return DataBindingUtil.inflate(inflater, R.layout.activity_weather_set, null, false);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding keeps no flag, so its pending state is exactly titleBar's.
        return titleBar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(titleBar);
    }
}
