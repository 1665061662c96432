// Stand-in for a navigation SDK type missing from the tree: why the followed route changed.
package com.tencent.map.navi.data;

public enum RouteChangedReason {
    Unknown, ByApi, ByClicked, DrivingIn, Faster, LimitChanged, RoadClosed
}
