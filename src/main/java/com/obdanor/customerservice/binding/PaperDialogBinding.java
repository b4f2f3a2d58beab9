/*
 * Finds the close icon, title image, content text and confirm button by id, hands them to the base
 * binding and keeps the root LinearLayout. mapBindings builds a five-slot array with the root at
 * slot 0 and the four ids at slots 1 to 4. No variables are bound, so executeBindings only clears
 * the dirty word that invalidateAll sets when construction ends.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class PaperDialogBinding extends PaperDialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_paper_close, 1);
        sViewsWithIds.put(R.id.dialog_paper_title, 2);
        sViewsWithIds.put(R.id.dialog_paper_content, 3);
        sViewsWithIds.put(R.id.dialog_paper_btn_sure, 4);
    }
    // views
    private final LinearLayout rootLayout;

    public PaperDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaperDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both cast to ImageView: slot 1 goes in as the close icon and slot 2 as
        // the title image. Swapping these indexes would therefore not fail.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
