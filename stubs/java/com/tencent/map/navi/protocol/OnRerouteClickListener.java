// Stand-in for a navigation SDK view listener missing from the tree.
package com.tencent.map.navi.protocol;

public interface OnRerouteClickListener {
    void onRerouteClick();
}
