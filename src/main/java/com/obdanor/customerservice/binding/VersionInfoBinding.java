/*
 * Fills VersionInfoBaseBinding from a layout with a ConstraintLayout root, finding four views by
 * id in a five-slot mapBindings pass. The private constructor passes them to the base as ivIcon,
 * llCheck, llFun and tvVersion. It then clears the root's tag and registers this binding on the
 * root. Only a dirty flag is kept, as no expressions are bound.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class VersionInfoBinding extends VersionInfoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id img_icon fills the field ivIcon; ll_fun takes slot 3 and ll_check slot 4.
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_version, 2);
        sViewsWithIds.put(R.id.ll_fun, 3);
        sViewsWithIds.put(R.id.ll_check, 4);
    }
    private final ConstraintLayout rootLayout;

    public VersionInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    private VersionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is icon, check row, fun row, version, so the slots go 1, 4, 3, 2.
        // Swapping 4 and 3 would silently exchange the two LinearLayouts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten by invalidateAll in the constructor before the binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
