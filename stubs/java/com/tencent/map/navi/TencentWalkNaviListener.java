// Stand-in for the navigation SDK's walk guidance listener (missing from the tree).
package com.tencent.map.navi;

import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

public interface TencentWalkNaviListener extends TencentNaviListener {
    void onRecalculateRouteSuccess(ArrayList<RouteData> routes);
}
