/*
 * Holds the views of a three-tab main screen: a ViewPager for the pages and, for each tab, a
 * LinearLayout with two ImageViews and a TextView. The constructor stores whatever views it
 * receives; this class keeps no selection state, so switching pages and showing which tab is
 * active happen in the code that holds the binding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * The main screen: the page pager over the three tabs (home, business, mine).
 */
public abstract class MainBinding extends ViewDataBinding {

    public final ViewPager viewPager;
    public final LinearLayout homeTab;
    /**
     * Each tab has two separate ImageViews, a plain and a selected one, so a selection can be
     * shown by switching their visibility without changing any drawable.
     */
    public final ImageView homeIcon;
    public final ImageView homeIconSelected;
    public final TextView homeText;
    public final LinearLayout businessTab;
    public final ImageView businessIcon;
    public final ImageView businessIconSelected;
    public final TextView businessText;
    public final LinearLayout mineTab;
    public final ImageView mineIcon;
    public final ImageView mineIconSelected;
    public final TextView mineText;

    /**
     * The count goes to ViewDataBinding, which sizes its observed-field listener slots from it.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewPager viewPager
            , LinearLayout homeTab
            , ImageView homeIcon
            , ImageView homeIconSelected
            , TextView homeText
            , LinearLayout businessTab
            , ImageView businessIcon
            , ImageView businessIconSelected
            , TextView businessText
            , LinearLayout mineTab
            , ImageView mineIcon
            , ImageView mineIconSelected
            , TextView mineText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.homeTab = homeTab;
        this.homeIcon = homeIcon;
        this.homeIconSelected = homeIconSelected;
        this.homeText = homeText;
        this.businessTab = businessTab;
        this.businessIcon = businessIcon;
        this.businessIconSelected = businessIconSelected;
        this.businessText = businessText;
        this.mineTab = mineTab;
        this.mineIcon = mineIcon;
        this.mineIconSelected = mineIconSelected;
        this.mineText = mineText;
    }
}
