package com.obdanor.customerservice.util;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.EditText;

public class EditTextFilters {
    /**
     * 为输入框设置过滤：不能输入空格和带下划线样式的内容，最长20字
     */
    public static void addInputFilters(EditText editText) {
        // 限制不能输入空格
        InputFilter noBlankFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Removes every space from the inserted range, whether typed alone or
                // pasted together with other characters.
                String input = source.subSequence(start, end).toString();
                if (input.contains(" ")) {
                    return input.replace(" ", "");
                }
                return null;
            }
        };
        // 拒绝带下划线样式的输入
        InputFilter underlineFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                SpannableString spannableString = new SpannableString(source);
                Object[] spans = spannableString.getSpans(0, spannableString.length(),
                        Object.class);
                if (spans != null) {
                    for (Object span : spans) {
                        if (span instanceof UnderlineSpan) {
                            return "";
                        }
                    }
                }
                return null;
            }
        };
        // 限制最长输入字数为20
        InputFilter maxWords = new InputFilter.LengthFilter(20);

        // Filters run in array order, each on the previous one's output: underlined input is
        // dropped first, then the 20-character cap, then spaces.
        editText.setFilters(new InputFilter[]{underlineFilter, maxWords, noBlankFilter});
    }
}
