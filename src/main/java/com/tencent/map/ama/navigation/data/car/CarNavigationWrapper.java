/*
 * Wraps a CarNavigationApi created in the constructor, which also registers the event, statistics
 * and behavior listeners and switches engine logging off. Most methods forward directly to the
 * api. release drops the api, after which every forwarding method throws NullPointerException.
 * onRawData does nothing, and isSupported always reports false.
 */
package com.tencent.map.ama.navigation.data.car;

import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.navigation.guidance.LoggerConfig;
import com.tencent.map.navigation.guidance.car.CarNavigationApi;
import com.tencent.map.navigation.guidance.car.GuidanceBehaviorEventListener;
import com.tencent.map.navigation.guidance.car.GuidanceEventListener;
import com.tencent.map.navigation.guidance.car.GuidanceStatisticsListener;
import com.tencent.map.navigation.guidance.param.SetRouteParam;
import com.tencent.pangu.mapbase.RoutePlanVisitor;
import com.tencent.pangu.mapbase.RouteUpdateVisitor;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.RoutePos;

public class CarNavigationWrapper {
    private CarNavigationApi api;

    public CarNavigationWrapper(CarEventListener listener, StatisticsListener statisticsListener, BehaviorListener behaviorListener) {
        api = new CarNavigationApi();
        api.setListener(listener);
        api.setStatistics(statisticsListener);
        api.setBehaviorListener(behaviorListener);
        LoggerConfig.getLoggerConfig().setLogOn(false);
    }

    /**
     * 设置导航模式
     */
    public void setMode(Boolean isNavi, Boolean isStationaryTestSign){
        // The api receives the stationary-test flag first and the navigation flag second, the
        // reverse of this method's parameter order.
        api.setMode(isStationaryTestSign, isNavi);
    }

    public void setMainRoute(String routeId, boolean mainRoute) {
        api.setMainRoute(routeId, mainRoute);
    }

    public void forceReflux() {
        api.forceReflux();
    }

    public int getDistanceToPoint(final RoutePos from, final RoutePos to) {
        return api.getDistanceToPoint(from, to);
    }

    public void setTtsMode(int ttsMode) {
        // A false result only produces an error log; the caller gets no signal.
        if (!api.setTTSMode(ttsMode)) {
            TLog.e("[RouteGuidanceWrapper]", 1, "set tts mode fail:" + ttsMode);
        }
    }

    public void setEstrella(int estrella) {
        api.setEstrella(estrella);
    }

    public void setMatchService(long handle) {
        api.setMatchService(handle);
    }

    public void release() {
        api = null;
    }

    public void clearCompanionRoutes() {
        api.clearCompanionRoutes();
    }

    public void onRawData(byte[] rawdata) {

    }
    public boolean isSupported(){
        return false;
    }

    public void setRoute(RoutePlanVisitor routePlanVisitor, SetRouteParam setRouteParam) {
        api.setRoute(routePlanVisitor, setRouteParam);
        // Navi mode is reset to 0 after every route is set, replacing any earlier mode.
        api.setNaviMode(0);
    }

    public void setMatchPoint(MatchLocationInfo matchLocationInfo, int naviStatus) {
        api.setMatchPoint(matchLocationInfo, naviStatus);
    }

    public void updateGuidance(RouteUpdateVisitor routeUpdateVisitor) {
        api.updateGuidance(routeUpdateVisitor);
    }

    /**
     * These three classes add no behavior to the engine listener classes they extend.
     */
    public static class CarEventListener extends GuidanceEventListener {
    }

    public static class StatisticsListener extends GuidanceStatisticsListener {
    }

    public static class BehaviorListener extends GuidanceBehaviorEventListener {
    }
}
