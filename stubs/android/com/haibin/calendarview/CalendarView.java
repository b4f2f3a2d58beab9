// Stand-in for CalendarView (com.haibin:calendarview, not served on Maven Central):
// com.haibin.calendarview.CalendarView, a small working calendar: a bar of weekday names over a
// pager of month pages (the class given to setMonthView, else DefaultMonthView) or, after
// setWeekView, of week pages. Today is selected at first. Tapping a day selects it (isClick true)
// unless the intercept listener takes it or it is out of range; scrolling to another page selects
// its first day (today in today's page) and scrollTo* select their day (isClick false). The range
// defaults to 1971-01-01..2055-12-31. Days are marked from setSchemeDate, keyed by yyyyMMdd.
// No lunar calendar and no attributes from XML.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {

        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {

        /** True keeps the day from being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    final int itemHeight;
    Calendar selected;
    private final MonthViewPager pager;
    private final SparseArray<BaseView> pages = new SparseArray<>();
    private Class<?> pageClass = DefaultMonthView.class;
    private boolean weekMode;
    private Calendar min = day(1971, 1, 1);
    private Calendar max = day(2055, 12, 31);
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private int shownMonth;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The row height is fixed at 56dp here, while the library reads it from the
        // calendar_height attribute.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        LinearLayout weekBar = new LinearLayout(context);
        // The weekday bar always starts on Sunday here, and all page layout below assumes Sunday
        // first; the library can also start the week on Monday or Saturday.
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            weekBar.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager = new MonthViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 6 * itemHeight));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageShown(position);
            }
        });
        selected = clamp(today());
        rebuild();
    }

    public void setMonthView(Class<?> cls) {
        pageClass = cls;
        weekMode = false;
        rebuild();
    }

    /**
     * Here week pages replace the month pages in the one pager, and the pager shrinks to a single
     * row; the library keeps the week view in a separate pager beside the month pages.
     */
    public void setWeekView(Class<?> cls) {
        pageClass = cls;
        weekMode = true;
        rebuild();
    }

    /** The first and last day that can be selected; months are 1 to 12. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        min = day(minYear, minYearMonth, minYearDay);
        max = day(maxYear, maxYearMonth, maxYearDay);
        selected = clamp(selected);
        rebuild();
    }

    /** Marks days: each value's schemes are drawn on the day its key (yyyyMMdd) names. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? Collections.emptyMap() : schemeDates;
        invalidatePages();
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public Calendar getSelectedCalendar() {
        Calendar copy = day(selected.getYear(), selected.getMonth(), selected.getDay());
        copy.copySchemes(schemeOf(copy));
        return copy;
    }

    public MonthViewPager getMonthViewPager() {
        return pager;
    }

    public void scrollToPre() {
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
    }

    public void scrollToNext() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
    }

    public void scrollToCurrent() {
        Calendar today = today();
        if (inRange(today)) {
            select(today, false);
        }
    }

    /** Selects the day (month 1 to 12); a day that does not exist or is out of range is ignored. */
    public void scrollToCalendar(int year, int month, int day) {
        try {
            LocalDate.of(year, month, day);
        } catch (DateTimeException invalid) {
            return;
        }
        Calendar target = day(year, month, day);
        if (inRange(target)) {
            select(target, false);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    Calendar schemeOf(Calendar day) {
        return schemes.get(day.toString());
    }

    void onDayClicked(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
        } else if (!inRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
        } else {
            select(day, true);
        }
    }

    private void select(Calendar day, boolean isClick) {
        selected = day(day.getYear(), day.getMonth(), day.getDay());
        pager.setCurrentItem(pageOf(selected), false);
        invalidatePages();
        reportMonth();
        if (selectListener != null) {
            selectListener.onCalendarSelect(getSelectedCalendar(), isClick);
        }
    }

    /** A page scrolled into view selects a day of its own unless it holds the selected day. */
    private void onPageShown(int position) {
        if (pageOf(selected) != position) {
            Calendar today = today();
            select(clamp(pageOf(today) == position ? today : of(firstDayOf(position))), false);
        }
    }

    private void reportMonth() {
        int month = selected.getYear() * 12 + selected.getMonth() - 1;
        if (month != shownMonth) {
            shownMonth = month;
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(selected.getYear(), selected.getMonth());
            }
        }
    }

    private void rebuild() {
        pages.clear();
        pager.getLayoutParams().height = (weekMode ? 1 : 6) * itemHeight;
        pager.setAdapter(new PageAdapter());
        shownMonth = selected.getYear() * 12 + selected.getMonth() - 1;
        pager.setCurrentItem(pageOf(selected), false);
        pager.requestLayout();
    }

    private void invalidatePages() {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).invalidate();
        }
    }

    /** Month pages count from min's month, week pages from the week (Sunday first) holding min. */
    private int pageOf(Calendar day) {
        if (!weekMode) {
            return monthIndex(day) - monthIndex(min);
        }
        return (int) ((date(day).toEpochDay() - sundayOf(date(min)).toEpochDay()) / 7);
    }

    /** The page's 1st of the month, or its Sunday in week mode. */
    private LocalDate firstDayOf(int page) {
        return weekMode ? sundayOf(date(min)).plusWeeks(page) : date(min).withDayOfMonth(1).plusMonths(page);
    }

    private List<Calendar> daysOf(int page) {
        LocalDate first = firstDayOf(page);
        int pageMonth = weekMode ? monthIndex(today()) : monthIndex(of(first));
        Calendar today = today();
        List<Calendar> days = new ArrayList<>();
        LocalDate date = sundayOf(first);
        for (int i = 0; i < (weekMode ? 7 : 42); i++, date = date.plusDays(1)) {
            Calendar d = of(date);
            d.setWeekend(date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY);
            d.setCurrentMonth(monthIndex(d) == pageMonth);
            d.setCurrentDay(d.equals(today));
            days.add(d);
        }
        return days;
    }

    private boolean inRange(Calendar day) {
        return day.key() >= min.key() && day.key() <= max.key();
    }

    private Calendar clamp(Calendar day) {
        return day.key() < min.key() ? min : day.key() > max.key() ? max : day;
    }

    private static Calendar today() {
        return of(LocalDate.now());
    }

    private static Calendar of(LocalDate date) {
        return day(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static LocalDate date(Calendar day) {
        return LocalDate.of(day.getYear(), day.getMonth(), day.getDay());
    }

    private static LocalDate sundayOf(LocalDate date) {
        return date.minusDays(date.getDayOfWeek().getValue() % 7);
    }

    private static int monthIndex(Calendar day) {
        return day.getYear() * 12 + day.getMonth() - 1;
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return Math.max(pageOf(max) + 1, 1);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseView page;
            try {
                page = (BaseView) pageClass.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create calendar page " + pageClass, e);
            }
            page.parent = CalendarView.this;
            page.days = daysOf(position);
            container.addView(page);
            pages.put(position, page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            pages.remove(position);
        }
    }
}
