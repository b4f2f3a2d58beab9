/*
 * Holds the views of a tabbed slider layout for the Android data binding library: the app's own
 * SliderLayout, a TabLayout and a ViewPager. A subclass finds them in the inflated tree and passes
 * them to the protected constructor, which stores each in a final field.
 */
package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obdanor.customerservice.widget.SliderLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractSliderBinding extends ViewDataBinding {
    @NonNull
    public final SliderLayout sliderLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Order is slider, tabs, pager; a subclass casts each found view to match.
     */
    protected AbstractSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, SliderLayout sliderLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliderLayout = sliderLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
