// Stand-in for XPopup's OnSelectListener (XPopup is not served on Maven Central): onSelect(position,
// text) reports the chosen list entry.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
