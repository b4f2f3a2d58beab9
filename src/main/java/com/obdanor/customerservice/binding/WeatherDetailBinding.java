/*
 * Binds a weather-detail layout of six rows, each an image, a title and a value. The 18-id table
 * lets mapBindings fill a 19-slot array. The private constructor passes the six ImageViews and
 * twelve TextViews to WeatherContentBaseBinding and keeps the ConstraintLayout root in slot 0. No
 * expressions are bound, so a rebind only clears the dirty flags.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class WeatherDetailBinding extends WeatherContentBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        // Ids come in rows of three (image, title, value), so each row takes slots 3k+1, 3k+2 and
        // 3k+3; for example, the humidity row is 10, 11, 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_body_temp, 1);
        sViewsWithIds.put(R.id.tv_body_temp_title, 2);
        sViewsWithIds.put(R.id.tv_body_temp, 3);
        sViewsWithIds.put(R.id.img_wind, 4);
        sViewsWithIds.put(R.id.tv_wind_title, 5);
        sViewsWithIds.put(R.id.tv_wind, 6);
        sViewsWithIds.put(R.id.img_see, 7);
        sViewsWithIds.put(R.id.tv_see_title, 8);
        sViewsWithIds.put(R.id.tv_see, 9);
        sViewsWithIds.put(R.id.img_humidity, 10);
        sViewsWithIds.put(R.id.tv_humidity_title, 11);
        sViewsWithIds.put(R.id.tv_humidity, 12);
        sViewsWithIds.put(R.id.img_pressure, 13);
        sViewsWithIds.put(R.id.tv_pressure_title, 14);
        sViewsWithIds.put(R.id.tv_pressure, 15);
        sViewsWithIds.put(R.id.img_grey_line, 16);
        sViewsWithIds.put(R.id.tv_grey_line_title, 17);
        sViewsWithIds.put(R.id.tv_grey_line, 18);
    }

    // views
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WeatherDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the 18 ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WeatherDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images come first, in slot order 1, 16, 10, 13, 7, 4. The TextViews follow as
        // value/title pairs (3, 2), (18, 17), (12, 11), (15, 14), (9, 8), (6, 5), with the value
        // slot before the title slot in each pair. All twelve are TextViews, so a swapped index
        // binds the wrong label without an error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag(root) then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the rebind just zeroes the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 0 replaces all flags; requestRebind() runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

}
