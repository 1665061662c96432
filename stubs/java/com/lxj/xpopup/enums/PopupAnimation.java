// Stand-in for XPopup's PopupAnimation enum (XPopup is not served on Maven Central). The plain
// dialogs do not animate.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromTop
}
