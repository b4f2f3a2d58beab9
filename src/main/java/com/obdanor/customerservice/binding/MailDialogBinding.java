/*
 * Finds the close icon, title, content and two buttons by id, hands them to the base binding and
 * keeps the root LinearLayout. mapBindings returns a six-slot array, with the root at slot 0 and
 * the five ids at slots 1 to 5. The constructor's final invalidateAll sets the dirty word, so
 * hasPendingBindings reports true until executeBindings clears it. The binding itself changes no
 * view.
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

public class MailDialogBinding extends MailDialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The number paired with each id is its slot in the bindings array and must stay below the
        // count of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.dialog_mail_close, 1);
        sViewsWithIds.put(R.id.dialog_mail_title, 2);
        sViewsWithIds.put(R.id.dialog_mail_content, 3);
        sViewsWithIds.put(R.id.dialog_btn_sure, 4);
        sViewsWithIds.put(R.id.dialog_mail_btn_no, 5);
    }
    // views
    private final LinearLayout rootLayout;

    public MailDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MailDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons from slots 4 and 5 come first to match the base parameter order.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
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
