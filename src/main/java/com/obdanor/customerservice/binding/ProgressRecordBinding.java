/*
 * Binds a progress-record layout whose root is a RelativeLayout. mapBindings fills a 10-slot array
 * from the nine-id table. The private constructor passes slots 1–9 to SectionedListBinding in its
 * parameter order and keeps slot 0 itself. A rebind evaluates no expressions. invalidateAll() sets
 * bit 0 and schedules a rebind, executeBindings() clears the flags, and hasPendingBindings()
 * reports whether any bit is still set.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class ProgressRecordBinding extends SectionedListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.img_top, 2);
        sViewsWithIds.put(R.id.ll_right, 3);
        sViewsWithIds.put(R.id.progressStatus, 4);
        sViewsWithIds.put(R.id.progressTime, 5);
        sViewsWithIds.put(R.id.ll_1, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.ll_2, 8);
        sViewsWithIds.put(R.id.recy_text, 9);
    }

    // views
    private final RelativeLayout mboundView0;
    /**
     * -1L sets every bit, so hasPendingBindings() returns true until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ProgressRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the nine table ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProgressRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: img_top (2), ll_1 (6), ll_2 (8), ll_right (3),
        // ll_top (1), the two progress TextViews (4, 5), the RecyclerView recy_text (9) and v_line
        // (7). ll_1 is cast to RelativeLayout while ll_2 is cast to LinearLayout, so pointing
        // either index at the wrong view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

}
