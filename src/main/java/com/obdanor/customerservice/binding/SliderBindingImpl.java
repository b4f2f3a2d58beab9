/*
 * Binds a tabbed slider layout whose root is a LinearLayout holding the app's SliderLayout, a
 * TabLayout and a ViewPager. mapBindings fills a four-slot array, and the private constructor
 * casts slots 1 to 3 into the superclass fields, keeps the root and invalidates. The overrides
 * share mDirtyFlags under the object lock; since no expressions are bound, a pass only clears it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.widget.SliderLayout;
import com.google.android.material.tabs.TabLayout;

public class SliderBindingImpl extends AbstractSliderBinding {

    /**
     * No includes in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit starts set; the constructor's invalidateAll leaves only bit 1.
     */
    private long mDirtyFlags = -1;

    static {
        // sl, tab_layout and viewpager take slots 1, 2 and 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sl, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public SliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root in slot 0 and three id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 must hold the app's SliderLayout, slot 2 a TabLayout and slot 3 a ViewPager, or
        // the casts throw; nothing is observed, so the local field count is 0.
        super(bindingComponent, view, 0, (SliderLayout) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3]);
        // The root in slot 0 is kept as a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag, which mapBindings needed only while it mapped the tree.
        linearLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the binding dirty and replaces any earlier bits.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock that executeBindings clears it under.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No view values to write, so the pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }
}
