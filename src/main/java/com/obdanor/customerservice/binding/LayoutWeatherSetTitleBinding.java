/*
 * Gives typed references to the three views of a title bar. The public constructor walks the
 * inflated tree once through mapBindings into a three-slot array, and the private one casts the
 * slots into final fields. No variables are bound, so the three rebind overrides do nothing.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

/**
 * Binds layout_weather_set_title: the bar, back button and title of the weather settings.
 */
public class LayoutWeatherSetTitleBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the tagged root, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public final RelativeLayout layoutTitle;
    public final ImageView ivBack;
    public final TextView tvTitle;

    public LayoutWeatherSetTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutWeatherSetTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is filled from the root's layout tag, not from the id table.
        this.layoutTitle = (RelativeLayout) bindings[0];
        this.ivBack = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        // Clears the layout tag that mapBindings read the slot index from; setRootTag then stores
        // this binding on root so DataBindingUtil.getBinding can find it.
        this.layoutTitle.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
