/*
 * Connects the calendar screen's views to fields once, and keeps the included month calendar's
 * binding in step with this one. The constructor first has mapBindings walk the view tree into a
 * ten-slot array, then casts each slot into a field; the include's binding lands in slot 2.
 * Invalidation, pending-bind checks and bind passes each handle this binding's own one-bit dirty
 * flag and then pass on to that include.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;

/**
 * Binds activity_calendar (企业日历): the month calendar (include slot 2), the chosen day's list
 * and the next 30 days' list, each with a toggle, and the add button.
 */
public class ActivityCalendarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots, the same count given to mapBindings: slot 0 for the root and slots 1 to 9 for
        // the views below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 0 places the month layout directly under the root. Its binding is stored in slot
        // 2, so slot 2 is left out of sViewsWithIds.
        sIncludes.setIncludes(0
                , new String[]{"layout_calendar_month"}
                , new int[]{2}
                , new int[]{R.layout.layout_calendar_month});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_today, 3);
        sViewsWithIds.put(R.id.cb_today, 4);
        sViewsWithIds.put(R.id.rv_today, 5);
        sViewsWithIds.put(R.id.tv_range, 6);
        sViewsWithIds.put(R.id.cb_range, 7);
        sViewsWithIds.put(R.id.rv_range, 8);
        sViewsWithIds.put(R.id.btn_add, 9);
    }

    public final ImageView ivBack;
    public final LayoutCalendarMonthBinding includeCalendar;
    public final TextView tvToday;
    public final CheckBox cbToday;
    public final RecyclerView rvToday;
    public final TextView tvRange;
    public final CheckBox cbRange;
    public final RecyclerView rvRange;
    public final Button btnAdd;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a bind is pending before invalidateAll runs; after that only bit 0x1
     * is ever set.
     */
    private long mDirtyFlags = -1L;

    public ActivityCalendarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.includeCalendar = (LayoutCalendarMonthBinding) bindings[2];
        this.tvToday = (TextView) bindings[3];
        this.cbToday = (CheckBox) bindings[4];
        this.rvToday = (RecyclerView) bindings[5];
        this.tvRange = (TextView) bindings[6];
        this.cbRange = (CheckBox) bindings[7];
        this.rvRange = (RecyclerView) bindings[8];
        this.btnAdd = (Button) bindings[9];
        // Makes the include's binding a child of this one, so it is rebound along with this
        // parent.
        setContainedBinding(this.includeCalendar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Without this call the month calendar would not rebind when the whole screen is
        // refreshed.
        includeCalendar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A bind pending in the month calendar also counts as pending here, even when this flag is
        // clear.
        return includeCalendar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing here is bound by expression, so clearing the flag is the whole of this
            // binding's own bind step.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCalendar);
    }
}
