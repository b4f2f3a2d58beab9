// Stand-in for XPopup (com.lxj:xpopup, not served on Maven Central): a popup dropped below a view
// across the whole width (the real one shades the rest of the screen below; the stand-in does not).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
