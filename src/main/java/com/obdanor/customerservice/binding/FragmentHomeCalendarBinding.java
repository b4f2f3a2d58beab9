/*
 * Concrete binding for the home calendar card. It maps the inflated view tree to six typed fields,
 * and because it declares no bound variables, its rebind cycle only clears a dirty flag.
 * Construction calls mapBindings to collect the views into a 7-slot array, stores them, untags the
 * root, registers the binding on the root and marks it dirty so that one empty executeBindings
 * pass is scheduled. inflate delegates to DataBindingUtil with this layout's resource ID.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.obdanor.customerservice.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Binds fragment_home_calendar: the home card of the enterprise calendar (month title, "more",
 * the week, the 30-day count and the notice banner).
 */
public class FragmentHomeCalendarBinding extends ViewDataBinding {

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * IDs take slots 1 to 6 and the array has 7 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_year_month, 1);
        sViewsWithIds.put(R.id.view_more, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
        sViewsWithIds.put(R.id.tv_schedule_count, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.indicator, 6);
    }

    public final TextView tvYearMonth;
    public final TextView viewMore;
    public final CalendarView calendarView;
    public final TextView tvScheduleCount;
    public final Banner banner;
    public final CircleIndicator indicator;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs. Afterwards bit 0x1 is the only flag used.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeCalendarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills the array: the root goes at index 0, and
        // each view whose ID is in sViewsWithIds goes at its mapped index. The 7 must stay one
        // more than the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentHomeCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvYearMonth = (TextView) bindings[1];
        this.viewMore = (TextView) bindings[2];
        this.calendarView = (CalendarView) bindings[3];
        this.tvScheduleCount = (TextView) bindings[4];
        this.banner = (Banner) bindings[5];
        this.indicator = (CircleIndicator) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that the data binding layout placed on the root, as the framework
        // does for each view it has bound.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentHomeCalendarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_calendar, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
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
            // Nothing is bound here. Resetting the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
