/*
 * Binds the remind layout. mapBindings fills a 5-slot array with slot 0 the ConstraintLayout root,
 * and the private constructor casts slots 1 to 4 for RemindBinding. Construction ends dirty with a
 * rebind requested, and executeBindings resets the flag to 0.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the remind layout. executeBindings() sets no view values, so the dirty flag only records whether a pass
 * is pending.
 */
public class RemindBindingImpl extends RemindBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private final ConstraintLayout mRootLayout;
    /**
     * -1 is nonzero, so hasPendingBindings() is true before the first invalidateAll().
     */
    private long mDirtyFlags = -1L;

    // Static Views
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // BindingSetup
    private static void setupViewsIds() {
        // Slots must match the casts below; rc_consult is slot 4 and becomes rcConsult as a
        // RecyclerView, and refresh is slot 3 and becomes refreshLayout.
        sViewsWithIds.put(R.id.bg_remind, 1);
        sViewsWithIds.put(R.id.tv_remind, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rc_consult, 4);
    }

    static {
        // Runs once at class load, before any constructor reads the table.
        setupViewsIds();
    }

    public RemindBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 is the root slot 0 plus the highest mapped slot, 4.
        this(bindingComponent, view,
                mapBindings(
                        bindingComponent,
                        view,
                        5,
                        sIncludes,
                        sViewsWithIds));
    }

    private RemindBindingImpl(DataBindingComponent bindingComponent, View view,
                                       Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (View) bindings[1],

                (RecyclerView) bindings[4],
                (SmartRefreshLayout) bindings[3],
                (TextView) bindings[2]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mRootLayout.setTag(null);

        setRootTag(view);
        // hasPendingBindings stays true from here until executeBindings runs.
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
            // Only 0 means idle; every other value counts as pending.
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
