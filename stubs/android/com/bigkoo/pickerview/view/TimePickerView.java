// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served on Maven
// Central): a date/time picker with a column for each shown field (year, month, day, hours,
// minutes, seconds), each number followed by its label. The chosen date is kept within the range
// (default 1900-01-01 to 2100-12-31); fields not shown keep the value of the opening date.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * When the dialog opens, each shown field gets a NumberPicker seeded from the clamped opening
 * date, with months shown as 1 to 12. Changing the year or month caps the day column, and submit
 * rebuilds the date from the columns before clamping it again.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] pickers = new NumberPicker[6];
    private Calendar opening;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    /** The date the picker opens on. */
    public void setDate(Calendar date) {
        // This only stores the date for the next show(), so an open dialog keeps its columns,
        // unlike the library's picker, which also moves its wheels to the new date.
        mPickerOptions.date = date;
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        Calendar start = start();
        Calendar end = end();
        opening = (Calendar) (mPickerOptions.date == null ? Calendar.getInstance() : mPickerOptions.date).clone();
        clamp(opening, start, end);
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            pickers[i] = null;
            if (mPickerOptions.type.length > i && mPickerOptions.type[i]) {
                NumberPicker picker = newColumn(columns);
                String label = mPickerOptions.labels[i] == null ? "" : mPickerOptions.labels[i];
                picker.setFormatter(value -> value + label);
                picker.setMinValue(min[i]);
                picker.setMaxValue(max[i]);
                picker.setValue(opening.get(FIELDS[i]) + (i == 1 ? 1 : 0));
                pickers[i] = picker;
            }
        }
        NumberPicker.OnValueChangeListener daysFollow = (picker, oldVal, newVal) -> limitDays();
        if (pickers[0] != null) {
            pickers[0].setOnValueChangedListener(daysFollow);
        }
        if (pickers[1] != null) {
            pickers[1].setOnValueChangedListener(daysFollow);
        }
        limitDays();
    }

    @Override
    protected void onSubmit(LinearLayout columns) {
        Calendar chosen = chosen();
        clamp(chosen, start(), end());
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), columns);
        }
    }

    /** The day column ends at the chosen month's last day. */
    private void limitDays() {
        if (pickers[2] != null) {
            Calendar month = chosen();
            month.set(Calendar.DAY_OF_MONTH, 1);
            pickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    private Calendar chosen() {
        Calendar chosen = (Calendar) opening.clone();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null && i != 2) {
                chosen.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = pickers[2] != null ? pickers[2].getValue() : opening.get(Calendar.DAY_OF_MONTH);
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return chosen;
    }

    private Calendar start() {
        if (mPickerOptions.startDate != null) {
            return mPickerOptions.startDate;
        }
        Calendar start = Calendar.getInstance();
        start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        return start;
    }

    private Calendar end() {
        if (mPickerOptions.endDate != null) {
            return mPickerOptions.endDate;
        }
        Calendar end = Calendar.getInstance();
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        return end;
    }

    private static void clamp(Calendar date, Calendar start, Calendar end) {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
    }
}
