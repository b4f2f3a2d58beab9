// Stand-in for XPopup (com.lxj:xpopup, not served on Maven Central): the base of custom popups.
// A subclass names its layout in getImplLayoutId() and sets it up in onCreate(), which runs once,
// after the layout is inflated into this view, on the first show(). show() puts the popup in a
// PopupWindow below popupInfo.atView (or in the middle of the activity without one); dismiss()
// hides it. Touching outside or Back dismisses it unless dismissOnTouchOutside is false.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    /** The popup window's width: wrap the content unless a subclass says otherwise. */
    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BasePopupView show() {
        if (window == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            window = new PopupWindow(this, getPopupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (window.isShowing()) {
            return this;
        }
        boolean outside = !Boolean.FALSE.equals(popupInfo.dismissOnTouchOutside);
        window.setFocusable(outside);
        window.setOutsideTouchable(outside);
        View anchor = popupInfo.atView;
        if (anchor != null) {
            window.showAsDropDown(anchor, 0, 0);
        } else {
            Activity activity = activity(getContext());
            if (activity != null) {
                window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }
        return this;
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
