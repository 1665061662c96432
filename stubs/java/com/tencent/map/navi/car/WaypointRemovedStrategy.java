// Stand-in for a navigation SDK type missing from the tree: whether a passed waypoint is dropped by
// distance (Default) or only when the app says so (Manually).
package com.tencent.map.navi.car;

public enum WaypointRemovedStrategy {
    Default, Manually
}
