// Stand-in for the navigation SDK's adapter the app may set on a manager (missing from the tree):
// it picks which accompanying routes to keep.
package com.tencent.map.navi;

import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

public interface TencentNaviAdapter {
    ArrayList<String> getPickFollowedRoutes(ArrayList<RouteData> followedRoutes);
}
