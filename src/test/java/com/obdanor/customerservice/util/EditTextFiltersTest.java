/*
 * Checks two kinds of input filter on plain EditTexts: the account-name filters that
 * EditTextFilters.addInputFilters installs, and DecimalInputFilter for amounts. Text is appended
 * piece by piece, so each piece passes through the filters as one edit, as typed input would.
 */
package com.obdanor.customerservice.util;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account-name and decimal fields of the remittance, funding and claim forms. */
@RunWith(RobolectricTestRunner.class)
public class EditTextFiltersTest {

    private EditText field() {
        return new EditText(RuntimeEnvironment.getApplication());
    }

    @Test
    public void accountNameDropsLoneSpacesUnderlinedInputAndCapsAtTwenty() {
        EditText name = field();
        EditTextFilters.addInputFilters(name);
        name.getText().append("上海");
        // A space appended on its own is dropped.
        name.getText().append(" ");
        SpannableString composing = new SpannableString("pinyin");
        // The underline span marks the text as composing, as an input method would; the filter
        // drops all of it, so "pinyin" never shows.
        composing.setSpan(new UnderlineSpan(), 0, composing.length(), 0);
        name.getText().append(composing);
        // The name is capped at 20 characters: the 6 Chinese characters plus 18 digits make 24, so
        // only the first 14 digits are kept.
        name.getText().append("有限公司123456789012345678");
        assertEquals("上海有限公司12345678901234", name.getText().toString());
    }

    @Test
    public void amountKeepsTwoDecimalsAndPrefixesALeadingPoint() {
        EditText amount = field();
        amount.setFilters(new android.text.InputFilter[]{new DecimalInputFilter()});
        amount.getText().append(".");
        assertEquals("0.", amount.getText().toString());
        amount.getText().append("5");
        amount.getText().append("7");
        // A third decimal is refused: 0.57 stays and the 9 is dropped.
        amount.getText().append("9");
        assertEquals("0.57", amount.getText().toString());
        amount.getText().clear();
        amount.getText().append("0");
        // A 3 after a lone 0 is refused, so an amount cannot start with a 0 followed by another
        // digit.
        amount.getText().append("3");
        assertEquals("0", amount.getText().toString());
    }
}
