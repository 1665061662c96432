// Stand-in for a navigation SDK helper missing from the tree: the reroute reason codes. The
// manager's codes (1 off route, 2 road type, 3 reroute button, 4 destination, 5 route switch,
// 6 destination and route, 7 waypoints, 8 destination and waypoints) are used unchanged inside and
// towards the app.
package com.tencent.map.navi.car;

public final class RecalculateReason {
    private RecalculateReason() {
    }

    public static boolean isDefinedReason(int reason) {
        return reason >= 1 && reason <= 8;
    }

    public static int toInnerReason(int reason) {
        return reason;
    }

    public static int toExternalReason(int reason) {
        return reason;
    }
}
