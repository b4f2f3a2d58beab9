/*
 * Fills MainBinding's thirteen view fields from activity_main: the ViewPager and three bottom
 * tabs. Each tab is a LinearLayout holding a plain icon, a selected icon and a label. mapBindings
 * walks the layout into fourteen slots with the root at 0, and the private constructor casts slots
 * 1 to 13 into the base constructor in order. A single dirty bit records whether a bind pass is
 * owed.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obdanor.customerservice.R;

/**
 * Binds activity_main to MainBinding.
 */
public class ActivityMainBinding extends MainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        // The tabs take four consecutive slots each: home uses 2 to 5, business 6 to 9 and mine 10
        // to 13. In every group the order is container, icon, selected icon, label.
        sViewsWithIds.put(R.id.ll_home_1, 2);
        sViewsWithIds.put(R.id.iv_home, 3);
        sViewsWithIds.put(R.id.iv_home_selected, 4);
        sViewsWithIds.put(R.id.tv_home, 5);
        sViewsWithIds.put(R.id.ll_home_2, 6);
        sViewsWithIds.put(R.id.iv_business, 7);
        sViewsWithIds.put(R.id.iv_business_selected, 8);
        sViewsWithIds.put(R.id.tv_business, 9);
        sViewsWithIds.put(R.id.ll_home_3, 10);
        sViewsWithIds.put(R.id.iv_mine, 11);
        sViewsWithIds.put(R.id.iv_mine_selected, 12);
        sViewsWithIds.put(R.id.tv_mine, 13);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root, the pager and three groups of four tab views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Within each tab the two ImageView slots sit next to each other, so swapping a plain and
        // a selected icon would compile and silently mix up their fields.
        super(bindingComponent, root, 0
                , (ViewPager) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Asks for the first bind pass, which only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound by expression, so clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
}
