/*
 * Finds the eleven views of the dialog layout by id, hands them to the base binding and keeps the
 * root FrameLayout. The public constructor builds a twelve-slot array with mapBindings, where slot
 * 0 is the root and slots 1 to 11 follow the ids in the static table. The private constructor then
 * casts each slot into the base constructor. A single dirty-flag word tracks pending work:
 * construction sets it through invalidateAll, and executeBindings clears it without touching any
 * view, because no variables are bound.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class BirthDialogBinding extends BirthDialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to the slot it fills in the bindings array. For example, the depart text
        // view lands in slot 10 and is passed as the first view argument.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.dialog_birth_bg, 3);
        sViewsWithIds.put(R.id.dialog_birth_tv_detail, 4);
        sViewsWithIds.put(R.id.dialog_birth_btn_end, 5);
        sViewsWithIds.put(R.id.dialog_birth_content, 6);
        sViewsWithIds.put(R.id.dg_birth_tv_sales_label, 7);
        sViewsWithIds.put(R.id.dg_birth_tv_sales, 8);
        sViewsWithIds.put(R.id.dg_birth_tv_depart_label, 9);
        sViewsWithIds.put(R.id.dg_birth_tv_depart, 10);
        sViewsWithIds.put(R.id.dialog_birth_close, 11);
    }
    // views
    private final FrameLayout rootLayout;

    public BirthDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BirthDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched. If the view in a slot
        // is of another type, its cast here throws during construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (Button) bindings[5]
            , (ImageView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
