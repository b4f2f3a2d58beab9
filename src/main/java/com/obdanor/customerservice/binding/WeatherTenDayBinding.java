/*
 * Binds a layout of a title, a divider line and a DayWeatherView under a ConstraintLayout root.
 * mapBindings fills a 4-slot array from the three-id table. The private constructor passes line,
 * title and weatherDay to WeatherTenDayBaseBinding and keeps slot 0. No expressions are bound:
 * invalidateAll() sets bit 0 and schedules a rebind, and executeBindings() only zeroes the flags.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class WeatherTenDayBinding extends WeatherTenDayBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.weather_ten_day, 3);
    }

    // views
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WeatherTenDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the three ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeatherTenDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is line, title, weatherDay, so the slots go 2, 1, 3. The
        // weather_ten_day view lands in weatherDay and is cast to DayWeatherView, which throws
        // ClassCastException if the layout holds another view type there.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.obdanor.customerservice.custom.DayWeatherView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the lock that executeBindings() and invalidateAll() write under; any set bit counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

}
