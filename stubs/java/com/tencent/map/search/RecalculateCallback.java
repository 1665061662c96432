// Stand-in for the navigation SDK's reroute callback (missing from the tree).
package com.tencent.map.search;

import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

public interface RecalculateCallback {
    void onRecalculateStarted(int reason);

    void onRecalculateSuccess(int reason, ArrayList<RouteData> routes, byte[] data, int type, int extra);

    void onRecalculateFailure(int reason, int errorCode, String message, int searchByRouteIdWorking, int hitEndAdsorb);

    void onRecalculateInFence(int reason, int errorCode, String message);
}
