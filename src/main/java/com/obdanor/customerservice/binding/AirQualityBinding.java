/*
 * Wraps an inflated air-quality layout. The static table maps 24 view ids to slots 1–24. The
 * public constructor has mapBindings fill a 25-slot array from the root view. The private
 * constructor casts each slot and hands it to the AirQualityBaseBinding constructor, and keeps
 * slot 0, the ConstraintLayout root, for itself. No expressions are bound, so the flag methods
 * only track, under the instance lock, whether a rebind is due.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class AirQualityBinding extends AirQualityBaseBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Every slot must stay below the count
     * passed to mapBindings (25 here) and must match the index that the private constructor casts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_air_quality_round, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tv_quality_num, 3);
        sViewsWithIds.put(R.id.tv_quality, 4);
        sViewsWithIds.put(R.id.tv_quality_detail, 5);
        sViewsWithIds.put(R.id.view_bg_air_detail, 6);
        sViewsWithIds.put(R.id.PM25, 7);
        sViewsWithIds.put(R.id.PM10, 8);
        sViewsWithIds.put(R.id.SO2, 9);
        sViewsWithIds.put(R.id.NO2, 10);
        sViewsWithIds.put(R.id.O3, 11);
        sViewsWithIds.put(R.id.CO, 12);
        sViewsWithIds.put(R.id.tv_pm25, 13);
        sViewsWithIds.put(R.id.view_pm25, 14);
        sViewsWithIds.put(R.id.tv_pm10, 15);
        sViewsWithIds.put(R.id.view_pm10, 16);
        sViewsWithIds.put(R.id.tv_so, 17);
        sViewsWithIds.put(R.id.view_so, 18);
        sViewsWithIds.put(R.id.tv_no, 19);
        sViewsWithIds.put(R.id.view_no, 20);
        sViewsWithIds.put(R.id.tv_o3, 21);
        sViewsWithIds.put(R.id.view_o3, 22);
        sViewsWithIds.put(R.id.tv_co, 23);
        sViewsWithIds.put(R.id.view_co, 24);
    }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set at start, so hasPendingBindings() reports pending work until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public AirQualityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the 24 mapped ids plus slot 0 for the root. Adding an id to the table means
        // raising this count so that each index still has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AirQualityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // one, bindings[12], is the view with id CO at slot 12 in the table. A wrong index of the
        // same view type still runs but binds the wrong view, while a mismatched type throws
        // ClassCastException here. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is the root view. It is not among the superclass arguments, so this class keeps
        // its own reference to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) attaches this binding to the root view, so
        // the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no expressions to evaluate, a rebind only zeroes the flags and changes no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // invalidateAll() overwrites the flags with bit 0 alone, then calls requestRebind() outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        // requestRebind() from ViewDataBinding schedules a later rebind, which ends in
        // executeBindings().
        requestRebind();
    }

    /**
     * Returns true from construction until a rebind zeroes the flags, and again after each
     * invalidateAll().
     */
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
