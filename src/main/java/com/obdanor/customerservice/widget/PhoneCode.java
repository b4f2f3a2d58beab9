/*
 * A row of six equal boxes lies under a transparent number-only EditText that takes the typing.
 * After every text change, each box shows the digit at its index, or nothing if that digit is
 * missing. A listener is then told: onComplete when the text is exactly six characters long, and
 * onInput otherwise.
 */
package com.obdanor.customerservice.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The six-digit SMS code entry: one box per digit over a hidden input field. The listener hears of
 * every change, and gets the code once all six digits are in.
 */
public class PhoneCode extends FrameLayout {

    /**
     * Sets both the number of boxes and the maximum length of the input.
     */
    private static final int LENGTH = 6;

    private final EditText editText;
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputListener onInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(22);
            // A width of 0 with weight 1 shares the row's width equally among the six boxes.
            row.addView(boxes[i], new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter refuses a seventh character, so the text never grows past six.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Transparent text with no cursor or background leaves the boxes as the only visible
        // digits, while the field still receives taps and the keyboard.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // For example, after "123" is typed, boxes 0 to 2 show 1, 2 and 3, and boxes 3
                    // to 5 are cleared. Deleting a digit therefore blanks its box again.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // With no listener set, the boxes still update, but nobody is told.
                if (onInputListener == null) {
                    return;
                }
                // Reaching six characters, by typing or pasting, calls onComplete each time the
                // text becomes complete. Deleting from six then calls onInput.
                if (s.length() == LENGTH) {
                    onInputListener.onComplete(s.toString());
                } else {
                    onInputListener.onInput();
                }
            }
        });
        // The field is added after the row, so it is drawn on top and receives the touches.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Focuses the entry and opens the keyboard.
     */
    public void showSoftInput(Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Empties the boxes, so the code is typed again.
     */
    public void showEmptyCode() {
        // Clearing the text runs afterTextChanged, which empties every box and calls onInput on a
        // listener if one is set.
        editText.setText("");
    }

    public interface OnInputListener {
        void onInput();

        void onComplete(String code);
    }
}
