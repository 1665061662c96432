// Stand-in for the navigation SDK's navigation-feedback upload (the feedback service is not part of
// this build): keeps the search and route it is told about; upload sends nothing.
package com.tencent.map.navi.feedback.screen.percentor;

import android.content.Context;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.car.CarRouteSearchOptions;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;

import java.util.List;

public class UploadPercentor {
    private static CarRouteSearchOptions searchOptions;
    private static NaviPoi from;
    private static NaviPoi to;
    private static Route route;
    private static List<GpsLocation> locations;

    private final Context context;

    public UploadPercentor(Context context, Object extra) {
        this.context = context;
    }

    public boolean upload() {
        return false;
    }

    public static synchronized void reset() {
        searchOptions = null;
        from = null;
        to = null;
        route = null;
        locations = null;
    }

    public static synchronized void setSearchOptions(CarRouteSearchOptions options) { searchOptions = options; }

    public static synchronized void setFrom(NaviPoi poi) { from = poi; }

    public static synchronized void setTo(NaviPoi poi) { to = poi; }

    public static synchronized void setRoute(Route r, List<GpsLocation> fixes) {
        route = r;
        locations = fixes;
    }
}
