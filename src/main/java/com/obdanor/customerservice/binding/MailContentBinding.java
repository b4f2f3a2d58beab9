/*
 * Fills MailContentBaseBinding from a layout with a ConstraintLayout root, found by id in one
 * mapBindings pass. The root holds an inner ConstraintLayout, three EditTexts, five TextViews,
 * three plain Views and a Button. The private constructor passes the fourteen slots to the base in
 * its parameter order, clears the outer root's tag and registers this binding on the root. Nothing
 * is bound by expression, so the rebind overrides only manage one dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class MailContentBinding extends MailContentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 13 in the order listed; slot 0 is the outer root and is not listed.
        sViewsWithIds.put(R.id.cl_mail_content, 1);
        sViewsWithIds.put(R.id.receiving_name, 2);
        sViewsWithIds.put(R.id.et_receiving_name, 3);
        sViewsWithIds.put(R.id.v_line_1, 4);
        sViewsWithIds.put(R.id.receiving_tel, 5);
        sViewsWithIds.put(R.id.et_receiving_tel, 6);
        sViewsWithIds.put(R.id.v_line_2, 7);
        sViewsWithIds.put(R.id.receiving_region, 8);
        sViewsWithIds.put(R.id.tv_receiving_region, 9);
        sViewsWithIds.put(R.id.v_line_3, 10);
        sViewsWithIds.put(R.id.receiving_address, 11);
        sViewsWithIds.put(R.id.et_receiving_address, 12);
        sViewsWithIds.put(R.id.settle_btn_paper_apply, 13);
    }
    private final ConstraintLayout rootLayout;

    public MailContentBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus the thirteen ids above. Raising the top index needs a larger
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, sViewsWithIds));
    }
    private MailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order. Slot 1 comes first, then the
        // EditTexts from slots 12, 3 and 6, the TextViews from 11, 2, 8 and 5, the Button from 13,
        // the TextView from 9 and the Views from 4, 7 and 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // bindings[0] is the outer root; bindings[1] is a separate inner ConstraintLayout already
        // passed to the base.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
