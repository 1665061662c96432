// Stand-in for the navigation SDK's view callback interface (missing from the tree): what a
// navigation view (the app's CustomNavView, TrafficColorBar) is told during guidance.
package com.tencent.map.navi;

import android.graphics.Bitmap;

import com.tencent.map.navi.data.GuidedLaneInfo;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RecommendRouteInfo;
import com.tencent.map.navi.data.RouteChangedReason;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public interface INaviView {
    void onUpdateNavigationData(NavigationData data);

    void onShowEnlargedIntersection(Bitmap bitmap);

    void onHideEnlargedIntersection();

    void onShowGuidedLane(Bitmap bitmap);

    void onHideGuidedLane();

    void onShowGuidedLaneInfo(GuidedLaneInfo info);

    void onSmartLocStart();

    void onSmartLocEnd();

    void onRouteDidChange(RouteData routeData, ArrayList<TrafficItem> trafficItems);

    void onRouteDidChange(RouteData routeData, ArrayList<TrafficItem> trafficItems, RouteChangedReason reason);

    void onUpdateTraffic(RouteTrafficStatus status);

    void onUpdateTraffic(String routeId, int fromIndex, int toIndex, ArrayList<LatLng> points,
                         ArrayList<TrafficItem> trafficItems, boolean flag);

    void onAddBackupRoutes(ArrayList<RouteData> routes);

    void onDeleteBackupRoutes(ArrayList<String> routeIds);

    void onUpdateBackupRoutesTraffic(ArrayList<RouteTrafficStatus> statuses);

    void onRouteRecommend(RecommendRouteInfo info);

    void onGpsWeakNotify();

    void onGpsStrongNotify();

    void onGpsRssiChanged(int rssi);
}
