/*
 * Binds an insurance-detail layout whose root is a NestedScrollView, locating fourteen views by
 * resource id. The public constructor has mapBindings fill a fifteen-slot array, and the private
 * constructor casts each slot to the type the superclass expects, keeps the root and invalidates.
 * mDirtyFlags, guarded by the object lock, is the only state the three overrides share; no
 * expressions are bound, so a pass only clears it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class InsuranceDetailBindingImpl extends AbstractInsuranceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes: every slot after the root comes from the id table below.
        sIncludes = null;
        // Fourteen ids fill slots 1 to 14 in layout order; the constructor reads them back in the
        // order of its parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insurancestatus, 1);
        sViewsWithIds.put(R.id.insurancename, 2);
        sViewsWithIds.put(R.id.tv_terms, 3);
        sViewsWithIds.put(R.id.insuranceno, 4);
        sViewsWithIds.put(R.id.policyholder, 5);
        sViewsWithIds.put(R.id.insuranceno2, 6);
        sViewsWithIds.put(R.id.division_line, 7);
        sViewsWithIds.put(R.id.ll_tbqd, 8);
        sViewsWithIds.put(R.id.ll_bznr, 9);
        sViewsWithIds.put(R.id.iv_content, 10);
        sViewsWithIds.put(R.id.insuranceName, 11);
        sViewsWithIds.put(R.id.insuranceresponsibility, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.call_phone, 14);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public InsuranceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root in slot 0 and fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InsuranceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass's parameters: call_phone in slot 14 comes first as
        // a LinearLayout, division_line in slot 7 is a plain View, and insurancestatus in slot 1
        // and iv_content in slot 10 are ImageViews; a view of a different type in the layout makes
        // its cast throw.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is always the root, so the layout's top element must be a NestedScrollView.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, which mapBindings needed only while it mapped the tree.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Starts pending so the first frame runs one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, since there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values to write; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
