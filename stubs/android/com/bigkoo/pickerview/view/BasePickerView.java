// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served on Maven
// Central): the common part of the pickers. show() opens a plain dialog with the picker's columns
// (NumberPickers), the title and the cancel/submit buttons; submit hands the choice to the app's
// listener. The decor view and isDialog settings are kept but the stand-in always uses a dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
    }

    public void show() {
        Context context = mPickerOptions.context;
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        columns.setGravity(Gravity.CENTER);
        addColumns(columns);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(columns)
                .setNegativeButton(mPickerOptions.textContentCancel, null)
                .setPositiveButton(mPickerOptions.textContentConfirm, (dialog, which) -> onSubmit(columns));
        if (mPickerOptions.textContentTitle != null) {
            TextView title = new TextView(context);
            title.setText(mPickerOptions.textContentTitle);
            title.setGravity(Gravity.CENTER);
            int padding = dp(context, 12);
            title.setPadding(padding, padding, padding, padding);
            if (mPickerOptions.textColorTitle != 0) {
                title.setTextColor(mPickerOptions.textColorTitle);
            }
            builder.setCustomTitle(title);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        dialog.show();
        if (mPickerOptions.textColorConfirm != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mPickerOptions.textColorConfirm);
        }
        if (mPickerOptions.textColorCancel != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mPickerOptions.textColorCancel);
        }
    }

    /** Adds this picker's NumberPickers to the row. */
    protected abstract void addColumns(LinearLayout columns);

    /** Reads the chosen values from the row and calls the app's listener. */
    protected abstract void onSubmit(LinearLayout columns);

    protected NumberPicker newColumn(LinearLayout columns) {
        NumberPicker picker = new NumberPicker(mPickerOptions.context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (mPickerOptions.textSizeContent > 0 && Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                    mPickerOptions.context.getResources().getDisplayMetrics()));
        }
        columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
