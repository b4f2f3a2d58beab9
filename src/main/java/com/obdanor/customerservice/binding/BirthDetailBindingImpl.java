/*
 * Binds the birth detail layout in two steps. The public constructor has mapBindings collect views
 * into a 10-slot array using the static id-to-slot table, and the private constructor casts each
 * slot to its view type for the base class. Slot 0 holds the ScrollView root, and construction
 * ends by marking the binding dirty and requesting a rebind.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obdanor.customerservice.R;

/**
 * Binds the birth detail layout under a ScrollView root. executeBindings() sets no view values, so the flag only
 * records a pending pass.
 */
public class BirthDetailBindingImpl extends BirthDetailBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private final ScrollView mRootView;
    /**
     * -1 is nonzero, so hasPendingBindings() is true before the first invalidateAll().
     */
    private long mDirtyFlags = -1L;

    // Static Views
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // BindingSetup
    private static void setupViewsIds() {
        // Each slot number here must match the cast in the private constructor; for example
        // tv_sales is slot 7 and is cast to TextView, and guideline is slot 1 and is cast to
        // Guideline.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.bg_birth_detail_icon1, 2);
        sViewsWithIds.put(R.id.bg_birth_detail_icon2, 3);
        sViewsWithIds.put(R.id.tv_birth_call, 4);
        sViewsWithIds.put(R.id.tv_birth_content, 5);
        sViewsWithIds.put(R.id.tv_sales_label, 6);
        sViewsWithIds.put(R.id.tv_sales, 7);
        sViewsWithIds.put(R.id.tv_depart_label, 8);
        sViewsWithIds.put(R.id.tv_depart, 9);
    }

    static {
        // Runs once at class load, so the table is full before any constructor passes it to
        // mapBindings.
        setupViewsIds();
    }

    public BirthDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 10 is the root slot 0 plus the highest mapped slot, 9.
        this(bindingComponent, view,
                mapBindings(
                        bindingComponent,
                        view,
                        10,
                        sIncludes,
                        sViewsWithIds));
    }

    private BirthDetailBindingImpl(DataBindingComponent bindingComponent, View view,
                                 Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (Guideline) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[6]
        );

        this.mRootView = (ScrollView) bindings[0];
        // Clears the root's tag, and setRootTag then links the root view to this binding.
        this.mRootView.setTag(null);

        setRootTag(view);
        // From here hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }

    }
}
