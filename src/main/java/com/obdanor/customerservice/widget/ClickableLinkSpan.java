package com.obdanor.customerservice.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable link inside a text: the caller says what a tap does; the text keeps no underline
 * (its colour comes from a ForegroundColorSpan over the same range).
 */
public abstract class ClickableLinkSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
