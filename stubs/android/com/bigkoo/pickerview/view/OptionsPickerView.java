// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served on Maven
// Central): up to three linked columns of choices. Each choice shows as String.valueOf(item);
// changing a column refills the columns after it from the nested lists. A null level is not shown.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

/**
 * Choices are always labelled with String.valueOf, even items that implement the library's
 * IPickerViewData; the real picker shows their getPickerViewText instead.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        NumberPicker column1 = newColumn(columns);
        NumberPicker column2 = options2Items == null ? null : newColumn(columns);
        NumberPicker column3 = options2Items == null || options3Items == null ? null : newColumn(columns);
        fill(column1, options1Items, mPickerOptions.cyclic1);
        refill(column2, column3, 0);
        column1.setOnValueChangedListener((picker, oldVal, newVal) -> refill(column2, column3, newVal));
        if (column2 != null) {
            column2.setOnValueChangedListener((picker, oldVal, newVal) -> refill3(column3, column1.getValue(), newVal));
        }
    }

    @Override
    protected void onSubmit(LinearLayout columns) {
        int o1 = value(columns, 0);
        int o2 = value(columns, 1);
        int o3 = value(columns, 2);
        if (mPickerOptions.optionsSelectListener != null && !options1Items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(o1, o2, o3, columns);
        }
    }

    private void refill(NumberPicker column2, NumberPicker column3, int o1) {
        if (column2 == null) {
            return;
        }
        fill(column2, at(options2Items, o1), mPickerOptions.cyclic2);
        refill3(column3, o1, 0);
    }

    private void refill3(NumberPicker column3, int o1, int o2) {
        if (column3 != null) {
            fill(column3, at(at(options3Items, o1), o2), mPickerOptions.cyclic3);
        }
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists == null || index >= lists.size() || lists.get(index) == null
                ? Collections.emptyList() : lists.get(index);
    }

    private static void fill(NumberPicker picker, List<?> items, boolean cyclic) {
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
        picker.setWrapSelectorWheel(cyclic);
    }

    private static int value(LinearLayout columns, int index) {
        return index < columns.getChildCount() ? ((NumberPicker) columns.getChildAt(index)).getValue() : 0;
    }
}
