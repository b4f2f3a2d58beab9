// Stand-in for XPopup (com.lxj:xpopup, not served on Maven Central): the popup's show animation.
// The stand-in keeps it but shows popups without animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateFromTop, TranslateFromBottom, NoAnimation
}
