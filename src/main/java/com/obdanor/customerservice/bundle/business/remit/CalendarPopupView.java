/*
 * A pop-up month calendar whose header tracks the visible month as year.MM and which writes the
 * chosen day as yyyy-MM-dd into dateTextView. Clicking a day fills the text at once. The apply
 * button writes the library's current selection again and closes the popup through the owning
 * activity's popupView. The prev, next and reset buttons only move the calendar and leave the date
 * text alone. The creator must assign dateTextView and activity before any click, because the
 * listeners dereference both fields at click time.
 */
package com.obdanor.customerservice.bundle.business.remit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.obdanor.customerservice.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.impl.PartShadowPopupView;

class CalendarPopupView extends PartShadowPopupView {


    /**
     * Receives the formatted date. It is never assigned in this class, so the code that creates
     * the popup must set it.
     */
    TextView dateTextView;

    /**
     * Only its popupView field is used here, to dismiss this popup after apply.
     */
    RemitActivity activity;

    @Override
    protected void onCreate() {
        super.onCreate();

        final CalendarView calendarView = findViewById(R.id.calendarView);

        final TextView monthText = findViewById(R.id.calend_month);
        ImageView prevButton = findViewById(R.id.topre);
        ImageView nextButton = findViewById(R.id.tonext);
        TextView resetButton = findViewById(R.id.tv_reset);
        TextView applicationButton = findViewById(R.id.tv_application);

        // The month is zero-padded to two digits, so month 3 shows as "<year>.03".
        monthText.setText(calendarView.getCurYear() + "." + String.format("%02d", calendarView.getCurMonth()));
        prevButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToPre();
            }
        });

        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToNext();
            }
        });
        resetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //回到当前月份
                calendarView.scrollToCurrent();
            }
        });
        applicationButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar selectedCalendar = calendarView.getSelectedCalendar();

                // Re-reads the library's current selection rather than the last clicked day. Month
                // and day are padded, so day 7 is written as "07".
                dateTextView.setText(selectedCalendar.getYear() + "-" + String.format("%02d", selectedCalendar.getMonth()) + "-" + String.format("%02d",selectedCalendar.getDay()));
                // Dismisses through the activity's popupView field rather than through this view.
                activity.popupView.dismiss();
            }
        });
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Fires for swipes and for the prev, next and reset buttons, which keeps the
                // header in step with whatever month is shown.
                monthText.setText(year + "." + String.format("%02d", month));
                Logger.d("InvoiceActivity 月份改变事件:" + year + "." + String.format("%02d", month));
            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

                Logger.d("日期选择事件:" + calendar.getYear() + "--" + calendar.getMonth() + "--" + calendar.getDay() + "\n是否点击了日期:" + isClick + "标记内容:" + calendar.getScheme());

                // Only user clicks change the text; selection changes with isClick false are just
                // logged.
                if (isClick) {
                    dateTextView.setText(calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d",calendar.getDay()));
                }

            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_calendarview;
    }

    protected CalendarPopupView(Context context) {
        super(context);
    }

}
