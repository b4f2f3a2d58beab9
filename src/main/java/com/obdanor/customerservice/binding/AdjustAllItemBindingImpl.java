/*
 * Builds the concrete binding for item_adjust_all. mapBindings collects the root and three views
 * into a four-slot array, and the private constructor hands those slots to the superclass. A
 * single dirty bit records whether a rebind is pending. No variables are bound, so executeBindings
 * only clears that bit.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdjustAllItemBindingImpl extends AdjustAllItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
        // three ids use slots 1 to 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.obdanor.customerservice.R.id.item_adjust_all_image, 1);
        viewsWithIds.put(com.obdanor.customerservice.R.id.item_adjust_all_title, 2);
        viewsWithIds.put(com.obdanor.customerservice.R.id.item_adjust_all_add, 3);
    }

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public AdjustAllItemBindingImpl(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private AdjustAllItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: slot 3 (the add view) becomes
        // addButton, slot 1 becomes imageView and slot 2 becomes titleText.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Starts with every bit set; invalidateAll below narrows this to 0x1 and schedules the
        // first rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests sees every field assigned and the binding already
        // stored on root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
