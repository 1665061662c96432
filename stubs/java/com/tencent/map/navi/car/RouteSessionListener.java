// Stand-in for a navigation SDK type missing from the tree: receives the route session's messages.
package com.tencent.map.navi.car;

public interface RouteSessionListener {
    void onRouteSessionMessage(int what, Object data);
}
