package com.zenvetia.base.util;

import android.text.Spanned;

/**
 * Text for display: its line breaks kept and its |...| and ^...& marks coloured, as
 * {@link HtmlUtil#toColoredHtml} does.
 */
public class TextFormatter {

    public static Spanned format(String text) {
        return HtmlUtil.toColoredHtml(text.replace("\n", "<br>"));
    }
}
