/*
 * Binds a customer-information layout whose root is a LinearLayout, locating seven views by
 * resource id. mapBindings fills an eight-slot array, and the private constructor casts those
 * slots into the superclass fields, including two EditTexts and a RoundedImageView, then
 * invalidates. The overrides read and write mDirtyFlags under the object lock; with no bound
 * expressions, executeBindings only clears the flags.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CustomerInfoBindingImpl extends AbstractCustomerInfoBinding {

    /**
     * The layout has no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit; the constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // Ids map to slots 1 to 7, with slot 0 kept for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_1, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tvType, 3);
        sViewsWithIds.put(R.id.cusBirthday, 4);
        sViewsWithIds.put(R.id.cusSex, 5);
        sViewsWithIds.put(R.id.city, 6);
        sViewsWithIds.put(R.id.trade, 7);
    }

    public CustomerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private CustomerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // tradeInput comes from trade in slot 7 and typeInput from tvType in slot 3; both are cast
        // to EditText, so those ids must name editable fields. ll_1 in slot 1 becomes infoLayout.
        super(bindingComponent, view, 0, (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (RoundedImageView) bindings[2], (LinearLayout) bindings[1], (EditText) bindings[7], (EditText) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag, which mapBindings needed only while it mapped the tree.
        linearLayout.setTag(null);
        // Attaches this binding to the root view so the library can look it up from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the only bit used.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, the flags alone answer this.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to these views, so clearing the flags ends the pass.
            this.mDirtyFlags = 0L;
        }
    }
}
