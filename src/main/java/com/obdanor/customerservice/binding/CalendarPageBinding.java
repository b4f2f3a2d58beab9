/*
 * Binds the calendar page layout to CalendarBaseBinding. mapBindings fills a 7-slot array using
 * the six ids in the table, and the private constructor casts each slot into the base parameters.
 * The root LinearLayout in slot 0 is itself a base field (rootLayout), so no separate root field
 * is kept. Rebinds evaluate no expressions and only clear the dirty flags.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class CalendarPageBinding extends CalendarBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calend_month, 1);
        sViewsWithIds.put(R.id.topre, 2);
        sViewsWithIds.put(R.id.tonext, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.tv_reset, 5);
        sViewsWithIds.put(R.id.tv_application, 6);
    }

    private long mDirtyFlags = -1L;

    public CalendarPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalendarPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace by the table: nextButton gets slot 3 (tonext) and prevButton gets slot 2 (topre).
        // applyButton is tv_application (slot 6) and resetButton is tv_reset (slot 5).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // rootLayout holds slot 0, the root view. Its tag is cleared before setRootTag(root)
        // attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression is bound, so zeroing the flags is the whole rebind.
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
