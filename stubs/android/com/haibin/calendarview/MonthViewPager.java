// Stand-in for CalendarView (com.haibin:calendarview, not served on Maven Central): the pager of
// the calendar's pages (months, or weeks in week mode), one page per month or week in the range.
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public final class MonthViewPager extends ViewPager {

    MonthViewPager(Context context) {
        super(context);
    }
}
