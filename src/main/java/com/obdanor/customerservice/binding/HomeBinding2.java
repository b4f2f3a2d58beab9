/*
 * Binds a layout with a LinearLayout root plus ll_back, ll_yq, sl, tab_layout and viewpager at
 * indices 1 through 5, each cast and passed to HomeBaseBinding in index order. After mapping, it
 * clears the root's tag, sets itself as the root's tag and invalidates, which sets the flag and
 * schedules a rebind. executeBindings just clears the flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.widget.SliderLayout;
import com.google.android.material.tabs.TabLayout;

public class HomeBinding2 extends HomeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.ll_yq, 2);
        // The view with id sl is the one cast to SliderLayout and stored as slider.
        sViewsWithIds.put(R.id.sl, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    public HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and five ids at 1 to 5. Views that are not found stay null, and
        // a null passes the casts below unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (SliderLayout) bindings[3], (TabLayout) bindings[4], (ViewPager) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
