package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

/**
 * Has no separate root field: slot 0 is passed to the base as rootLayout, and the other six slots
 * come from sViewsWithIds.
 */
public class CalendarPageBinding extends CalendarBaseBinding  {

    private static final ViewDataBinding.b sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calend_month, 1);
        // topre (slot 2) becomes prevButton and tonext (slot 3) nextButton; tv_reset (5) becomes
        // resetButton and tv_application (6) applyButton.
        sViewsWithIds.put(R.id.topre, 2);
        sViewsWithIds.put(R.id.tonext, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.tv_reset, 5);
        sViewsWithIds.put(R.id.tv_application, 6);
    }

    private long mDirtyFlags = -1L;

    public CalendarPageBinding(androidx.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalendarPageBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root tag is cleared through rootLayout, since slot 0 has no other field.
        this.rootLayout.setTag(null);
        a(root);
        c();
    }

    @Override
    protected void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        f();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

}
