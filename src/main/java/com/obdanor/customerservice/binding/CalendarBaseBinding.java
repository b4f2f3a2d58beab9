/*
 * Holds public final references to the views of a calendar page: a month label, the calendar
 * widget, the root layout, next and previous arrows, and apply and reset buttons. A subclass
 * constructor sets each one once, in this parameter order. The ViewDataBinding base first receives
 * the binding component, the root view and the local field count.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

public abstract class CalendarBaseBinding extends ViewDataBinding {

    // views
    public final TextView calendMonth;
    public final CalendarView calendarView;
    public final LinearLayout rootLayout;
    public final ImageView nextButton;
    public final ImageView prevButton;
    public final TextView applyButton;
    public final TextView resetButton;

    /**
     * Stores the arguments exactly as given, with no null checks, so a view that is absent from
     * the layout leaves its field null.
     */
    protected CalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView calendMonth
        , CalendarView calendarView
        , LinearLayout rootLayout
        , ImageView nextButton
        , ImageView prevButton
        , TextView applyButton
        , TextView resetButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendMonth = calendMonth;
        this.calendarView = calendarView;
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
    }

}
