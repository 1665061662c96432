// Stand-in for a navigation SDK view listener missing from the tree.
package com.tencent.map.navi.protocol;

import com.tencent.map.navi.car.NavTtsMode;

public interface NavTtsModeChangeListener {
    void onNavTtsModeChanged(NavTtsMode mode);
}
