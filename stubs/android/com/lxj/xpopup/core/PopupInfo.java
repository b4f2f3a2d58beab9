// Stand-in for XPopup (com.lxj:xpopup, not served on Maven Central): the settings that
// XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {

    /** The view the popup is shown below. */
    public View atView;
    public boolean isViewMode;
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    /** Kept; the stand-in shows popups without animation. */
    public PopupAnimation popupAnimation;
}
