/*
 * Binds the gift layout. mapBindings fills a 2-slot array, with slot 0 the ConstraintLayout root
 * and slot 1 btn_get_gift, and the private constructor passes slot 1 to GiftBinding as a Button.
 * Construction ends dirty with a rebind requested.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obdanor.customerservice.R;

/**
 * Binds the gift layout. executeBindings() sets no view values, so the flag only records a pending pass.
 */
public class GiftBindingImpl extends GiftBinding {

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
        sViewsWithIds.put(R.id.btn_get_gift, 1);
    }

    static {
        setupViewsIds();
    }

    public GiftBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 2 is the root slot plus btn_get_gift's slot 1; GiftBindingImpl.sViewsWithIds is
        // the same static table that setupViewsIds fills.
        this(bindingComponent, view,
                mapBindings(
                        bindingComponent,
                        view,
                        2,
                        sIncludes,
                        GiftBindingImpl.sViewsWithIds));
    }

    private GiftBindingImpl(DataBindingComponent bindingComponent, View view,
                            Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (Button) bindings[1]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mRootLayout.setTag(null);

        setRootTag(view);
        // hasPendingBindings stays true from here until executeBindings resets the flag to 0.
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
            mDirtyFlags = 0;
        }

    }
}
