/*
 * Abstract binding base that keeps final references to two LinearLayouts, a SliderLayout, a
 * TabLayout and a ViewPager. The subclass looks them up and passes them in that parameter order to
 * the protected constructor. The fields are public so other classes can read the views directly.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obdanor.customerservice.widget.SliderLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeBaseBinding extends ViewDataBinding {
    protected HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout llBack, LinearLayout llYq, SliderLayout slider, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.llYq = llYq;
        this.slider = slider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public final LinearLayout llBack;
    public final LinearLayout llYq;
    public final SliderLayout slider;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
}
