// Stand-in for XPopup (com.lxj:xpopup, not served on Maven Central): a popup attached below a view,
// as wide as its content.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }
}
