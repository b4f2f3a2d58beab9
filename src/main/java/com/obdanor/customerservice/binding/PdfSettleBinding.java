/*
 * Fills PdfSettleBaseBinding from a layout with a ConstraintLayout root, finding eight views by id
 * with one nine-slot mapBindings pass. The private constructor casts each slot to the type the
 * base expects, in the base's parameter order. It then clears the root's tag and stores this
 * binding on the root. No expressions are bound here, so the rebind overrides only set, test and
 * clear a dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class PdfSettleBinding extends PdfSettleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow this id order; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.settle_pdf_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_close, 2);
        sViewsWithIds.put(R.id.tv_settle_apply_record, 3);
        sViewsWithIds.put(R.id.pdf_settle, 4);
        sViewsWithIds.put(R.id.cl_contract, 5);
        sViewsWithIds.put(R.id.btn_settle_mail, 6);
        sViewsWithIds.put(R.id.tv_settle_paper1, 7);
        sViewsWithIds.put(R.id.tv_settle_paper2, 8);
    }
    private final ConstraintLayout rootLayout;

    public PdfSettleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }
    private PdfSettleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnSettleMail comes from slot 6 (btn_settle_mail) and pdfSettle, a WebView,
        // from slot 4. The layout views must have these types or the casts throw.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.webkit.WebView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and calls requestRebind; hasPendingBindings is true until executeBindings
        // resets it.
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
     * Replaced with 1 by invalidateAll in the constructor, since field initializers run before the
     * body that follows super.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
