package com.obdanor.customerservice.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable stretch of text drawn as a link without the underline; the subclass says what a tap
 * does (its colour comes from a ForegroundColorSpan over the same range).
 */
public abstract class ClickableLinkSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
