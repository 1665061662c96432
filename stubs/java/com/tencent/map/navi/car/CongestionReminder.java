// Stand-in for a navigation SDK type missing from the tree: a congestion notice built from a route
// explanation.
package com.tencent.map.navi.car;

import com.tencent.map.ama.data.route.car.ExtendRouteExplain;

public class CongestionReminder {
    public final ExtendRouteExplain explain;

    public CongestionReminder(ExtendRouteExplain explain) {
        this.explain = explain;
    }
}
