/*
 * Binds the product home layout whose root is a LinearLayout, locating twenty-two views by
 * resource id: a toolbar, a refresh layout, summary panels, remind and record groups, a progress
 * bar and a record list. mapBindings fills a twenty-three-slot array, and the private constructor
 * casts each slot to the type the superclass needs, keeps the root and invalidates. mDirtyFlags,
 * under the object lock, is the only shared state; no expressions are bound, so a pass only clears
 * it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class ProductHomeBindingImpl extends AbstractProductHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes; all non-root views come from the id table.
        sIncludes = null;
        // Twenty-two ids take slots 1 to 22 in layout order; the constructor reads them back in
        // its own parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_tel, 3);
        sViewsWithIds.put(R.id.sl_refresh, 4);
        sViewsWithIds.put(R.id.cl_board, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.img_remind, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.group_remind, 9);
        sViewsWithIds.put(R.id.btn_start, 10);
        sViewsWithIds.put(R.id.btn_apply, 11);
        sViewsWithIds.put(R.id.cl_situation, 12);
        sViewsWithIds.put(R.id.tv_available_amount_title, 13);
        sViewsWithIds.put(R.id.tv_used_amount, 14);
        sViewsWithIds.put(R.id.tv_approval_amount_title, 15);
        sViewsWithIds.put(R.id.tv_all_amount, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.tv_record, 19);
        sViewsWithIds.put(R.id.group_record, 20);
        sViewsWithIds.put(R.id.rl_record, 21);
        sViewsWithIds.put(R.id.tv_more, 22);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ProductHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots: the root in slot 0 and twenty-two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProductHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameters: btn_apply in slot 11 comes before
        // btn_start in slot 10; cl_board, cl_situation and cl_toolbar are ConstraintLayouts;
        // group_record in slot 20 and group_remind in slot 9 are ConstraintLayout Groups;
        // sl_refresh in slot 4 is the SmartRefreshLayout; rl_record in slot 21 is the
        // RecyclerView; view in slot 18 is a plain View. A type mismatch in the layout makes its
        // cast throw.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Slot 0, the root, must be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings needed only while it mapped the tree.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, dropping any earlier bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes no view values; it only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
