// Stand-in for the navigation SDK's ride guidance listener (missing from the tree).
package com.tencent.map.navi;

import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

public interface TencentRideNaviListener extends TencentNaviListener {
    void onRecalculateRouteSuccess(ArrayList<RouteData> routes);
}
