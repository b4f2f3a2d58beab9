/*
 * Concrete binding for a month calendar with a title and previous and next arrows. The constructor
 * gathers four views into a 5-slot array through mapBindings, untags and registers the root
 * LinearLayout, and marks the binding dirty. Because no variables are declared, executeBindings
 * only clears the flag. Month changes and title updates are left to the code holding the binding.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.obdanor.customerservice.R;

/**
 * Binds layout_calendar_month: the month title with its previous/next arrows over the calendar.
 */
public class LayoutCalendarMonthBinding extends ViewDataBinding {

    /**
     * Slot 0 is reserved for the root, so iv_prev, tv_year_month, iv_next and calendarView take
     * slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_prev, 1);
        sViewsWithIds.put(R.id.tv_year_month, 2);
        sViewsWithIds.put(R.id.iv_next, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
    }

    public final ImageView ivPrev;
    public final TextView tvYearMonth;
    public final ImageView ivNext;
    public final CalendarView calendarView;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so a binding counts as pending before its first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutCalendarMonthBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 equals the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutCalendarMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivPrev = (ImageView) bindings[1];
        this.tvYearMonth = (TextView) bindings[2];
        this.ivNext = (ImageView) bindings[3];
        this.calendarView = (CalendarView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's marker tag on the root, as the framework does for each view it
        // binds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
