// Stand-in for XPopup's popup settings under the obfuscated field names the app's code uses (XPopup
// is not served on Maven Central). The plain dialogs use a (back key dismisses), b (outside touch
// dismisses), c (anchor view of an attached list) and f (its width in pixels); the other fields
// (colours, radius, animation, offsets) are kept but not drawn.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean a = true;
    public boolean b = true;
    public View c;
    public com.lxj.xpopup.enums.PopupAnimation d;
    public int f;
    public float g;
    public int h;
    public int j;
    public boolean k;
    public boolean l = true;
    public int m;
    public boolean destroyOnDismiss;
}
