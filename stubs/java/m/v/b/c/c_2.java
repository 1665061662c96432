// Stand-in for XPopup's PopupAnimation enum under the obfuscated name the app's code uses (XPopup is
// not served on Maven Central). The plain dialogs do not animate.
package m.v.b.c;

public enum c_2 {
    ScrollAlphaFromTop
}
