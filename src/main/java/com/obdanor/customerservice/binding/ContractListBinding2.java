/*
 * Locates the four child views of a LinearLayout-rooted layout and passes them to
 * ContractListBaseBinding. Construction runs mapBindings over a five-slot array, casts the slots
 * into the base fields, associates this binding with the root and requests a first rebind.
 * executeBindings then updates no views and only resets the dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;

public class ContractListBinding2 extends ContractListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contractno, 1);
        sViewsWithIds.put(R.id.iv_more, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ContractListBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root at 0 plus the four ids in the table, so this count must grow if
        // an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContractListBinding2(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        super(bindingComponent, root, 0
                , (TextView) boundVariables[1]
                , (ImageView) boundVariables[2]
                , (RecyclerView) boundVariables[4]
                , (TextView) boundVariables[3]
        );
        this.rootLayout = (LinearLayout) boundVariables[0];
        // Clears the tag that marked the root view for mapping, now that the root sits in slot 0;
        // setRootTag then associates this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            dirtyFlags = 0;
        }
    }
}
