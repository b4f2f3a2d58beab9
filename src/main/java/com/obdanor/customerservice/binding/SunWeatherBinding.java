/*
 * Binds a layout rooted in a ConstraintLayout to eight child views: a divider, an
 * IndexHorizontalScrollView, an HourWeatherView and five TextViews. mapBindings fills a 9-slot
 * array using the id table, and the private constructor reorders the slots into the base
 * constructor's parameter order. It then clears the root's tag, tags the root with this binding
 * via setRootTag and calls invalidateAll; executeBindings only resets dirtyFlags.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.custom.HourWeatherView;
import com.obdanor.customerservice.custom.IndexHorizontalScrollView;

public class SunWeatherBinding extends AbstractSunWeatherBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number must match an index read in the private constructor, so changing one here
    // means changing the other too.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tv_sun_down, 2);
    sViewsWithIds.put(R.id.tv_sun_up, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.scroll, 5);
    sViewsWithIds.put(R.id.weather_hour, 6);
    sViewsWithIds.put(R.id.tv_max_temp, 7);
    sViewsWithIds.put(R.id.tv_min_temp, 8);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public SunWeatherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SunWeatherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (line) goes first and slot 1 (title) third, matching the base parameters line,
    // scrollView, tvTitle.
    super(bindingComponent, root, 0
            , (View) bindings[4]
            , (IndexHorizontalScrollView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (HourWeatherView) bindings[6]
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
