/*
 * Binds a layout rooted in a ConstraintLayout to a divider view and eight TextViews, passing them
 * to WeatherEstimateBaseBinding. mapBindings fills a 10-slot array from the id table, with the
 * root at slot 0, and the private constructor hands the slots to the base constructor. It then
 * clears the root's tag, tags the root with this binding via setRootTag and calls invalidateAll;
 * executeBindings only resets dirtyFlags.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class WeatherForecastBinding extends WeatherEstimateBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 5 hold tv_day0 and the today views, and slots 6 to 9 hold tv_day1 and the tom
    // views.
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.tv_day0, 2);
    sViewsWithIds.put(R.id.tv_today_range, 3);
    sViewsWithIds.put(R.id.tv_today_weather, 4);
    sViewsWithIds.put(R.id.tv_today_air, 5);
    sViewsWithIds.put(R.id.tv_day1, 6);
    sViewsWithIds.put(R.id.tv_tom_range, 7);
    sViewsWithIds.put(R.id.tv_tom_weather, 8);
    sViewsWithIds.put(R.id.tv_tom_air, 9);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public WeatherForecastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private WeatherForecastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the order 1, 2, 6, 5, 3, 4, 9, 7, 8, so the text views are not passed in table
    // order; any reorder must match the base parameters.
    super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
    );
    // Throws ClassCastException if the root is not a ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
