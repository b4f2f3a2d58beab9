/*
 * Declares a LinearLayout, a SlidingTabLayout and a ViewPager as public final fields, each
 * assigned once in the protected constructor. TabViewPagerBindingImpl passes them from its mapped
 * views.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabViewPagerBinding extends ViewDataBinding {

  public final LinearLayout llBack;
  public final SlidingTabLayout slidTablayout;
  public final ViewPager viewPager;

  protected TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, SlidingTabLayout slidTablayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.slidTablayout = slidTablayout;
    this.viewPager = viewPager;
  }
}
