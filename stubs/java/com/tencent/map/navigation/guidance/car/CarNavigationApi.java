// Stand-in for the native car guidance API (libtxnavengine is not part of this build): keeps what it
// is handed (listeners, mode, route, match point) and computes no guidance; distances between route
// positions are unknown (-1) without the engine.
package com.tencent.map.navigation.guidance.car;

import com.tencent.map.navigation.guidance.param.SetRouteParam;
import com.tencent.pangu.mapbase.RoutePlanVisitor;
import com.tencent.pangu.mapbase.RouteUpdateVisitor;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.RoutePos;

/**
 * setMode treats a null Boolean as false, setMainRoute keeps the id only when main is true,
 * setMatchPoint ignores naviStatus, setTTSMode always returns true, and forceReflux,
 * clearCompanionRoutes and updateGuidance do nothing.
 */
public class CarNavigationApi {
    private GuidanceEventListener listener;
    private GuidanceStatisticsListener statistics;
    private GuidanceBehaviorEventListener behaviorListener;
    private boolean stationaryTest;
    private boolean navi;
    private int naviMode;
    private int ttsMode;
    private int estrella;
    private long matchService;
    private String mainRouteId;
    private RoutePlanVisitor route;
    private MatchLocationInfo matchPoint;

    public void setListener(GuidanceEventListener listener) { this.listener = listener; }

    public void setStatistics(GuidanceStatisticsListener statistics) { this.statistics = statistics; }

    public void setBehaviorListener(GuidanceBehaviorEventListener listener) { this.behaviorListener = listener; }

    public void setMode(Boolean stationaryTest, Boolean navi) {
        this.stationaryTest = Boolean.TRUE.equals(stationaryTest);
        this.navi = Boolean.TRUE.equals(navi);
    }

    public void setMainRoute(String routeId, boolean main) {
        if (main) {
            this.mainRouteId = routeId;
        }
    }

    public void forceReflux() {
    }

    public int getDistanceToPoint(RoutePos from, RoutePos to) {
        return -1;
    }

    public boolean setTTSMode(int mode) {
        this.ttsMode = mode;
        return true;
    }

    public void setEstrella(int estrella) { this.estrella = estrella; }

    public void setMatchService(long handle) { this.matchService = handle; }

    public void clearCompanionRoutes() {
    }

    public void setRoute(RoutePlanVisitor route, SetRouteParam param) { this.route = route; }

    public void setNaviMode(int mode) { this.naviMode = mode; }

    public void setMatchPoint(MatchLocationInfo info, int naviStatus) { this.matchPoint = info; }

    public void updateGuidance(RouteUpdateVisitor visitor) {
    }
}
