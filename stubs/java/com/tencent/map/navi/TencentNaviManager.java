// Stand-in for the navigation SDK's base class of the car, walk and ride managers (missing from the
// tree), written from what the three managers use: the views, callbacks and listeners, the view
// dispatcher, navigation state, the last fix and GPS status, and the shared fields the managers
// fill in. Starting and stopping guidance move naviState and tell the callbacks and listeners.
// Walk and ride (green travel): the manager's engine holder gets the route and, for each fix of the
// location controller, the fix as a match point; the engine's events come back through
// GreenTravelEngineListener (guidance ticks go to onUpdateNavData, then to the listeners).
package com.tencent.map.navi;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.map.ama.data.route.NaviRoute;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.TrafficBatchRsp;
import com.tencent.map.ama.data.route.TrafficRefreshItem;
import com.tencent.map.ama.data.route.car.ExtendRouteExplain;
import com.tencent.map.bitmap.NaviUtil;
import com.tencent.map.ama.navigation.data.NavigationTtsInfo;
import com.tencent.map.engine.CarGuidanceEngine;
import com.tencent.map.engine.greentravel.api.GreenTravelEngineHolder;
import com.tencent.map.engine.greentravel.api.GreenTravelEngineListener;
import com.tencent.map.engine.miscellaneous.NavEventPoint;
import com.tencent.map.engine.miscellaneous.AttachMatchResult;
import com.tencent.map.engine.miscellaneous.GuidanceInfo;
import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.engine.miscellaneous.NavStatusInfo;
import com.tencent.map.engine.reflux.recorder.RefluxWriter;
import com.tencent.map.location.GpsFix;
import com.tencent.map.location.LocationController;
import com.tencent.map.location.LocationListener2;
import com.tencent.map.location.core.FusionGeoLocationAdapter;
import com.tencent.map.navi.car.CarRouteSession;
import com.tencent.map.navi.car.NavTtsMode;
import com.tencent.map.navi.car.RouteSessionListener;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.report.event.EventReporter;
import com.tencent.map.navi.report.session.SessionReporter;
import com.tencent.map.picture.EnlargedImageLoader;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.PosPoint;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TencentNaviManager implements LocationListener2, GreenTravelEngineListener {
    private static Boolean mockGpsEnabled = Boolean.FALSE;

    protected Context mContext;
    /** 1 car, 2 walk, 3 ride. */
    protected int naviType;
    /** 0 idle, 1 navigating, 2 rerouting. */
    protected int naviState;
    /** Walk and ride progress: 0 idle, 1 navigating, 3 arrived. */
    protected int state;
    protected int routeState;

    protected final ArrayList<INaviView> naviViews = new ArrayList<>();
    protected final CopyOnWriteArrayList<TencentNaviCallback> naviCallbacks = new CopyOnWriteArrayList<>();
    protected final CopyOnWriteArrayList<TencentNaviListener> naviListeners = new CopyOnWriteArrayList<>();
    protected final ArrayList<RouteSessionListener> naviReporters = new ArrayList<>();
    protected NaviViewDispatcher viewDispatcher = new NaviViewDispatcher(naviViews, naviCallbacks);
    protected TencentNaviAdapter naviAdapter;
    /** Walk and ride: receives each tick's navigation data and hands it to the listeners. */
    protected NavigationDataListener navListener = new NavigationDataListener() {
        @Override
        public void onNavigationDataUpdate(String routeId, NavigationData data) {
            for (TencentNaviListener listener : naviListeners) {
                listener.onUpdateNavigationData(data);
            }
        }
    };

    public interface NavigationDataListener {
        void onNavigationDataUpdate(String routeId, NavigationData data);
    }

    /** Walk and ride: the green-travel engine of the running guidance. */
    protected GreenTravelEngineHolder engineHolder;

    protected CarRouteSession routeSession;
    protected CarGuidanceEngine guidanceEngine;
    protected LocationController locationController;
    protected FusionGeoLocationAdapter geoLocationAdapter;
    protected FusionGeoLocationAdapter fusionAdapter;
    protected FusionGeoLocationAdapter locationAdapter;
    protected SessionReporter sessionReporter;
    protected EventReporter eventReporter;
    protected RefluxWriter refluxWriter;
    protected EnlargedImageLoader enlargedImageLoader;

    protected boolean multiRoutes;
    protected ArrayList<NaviRoute> naviRoutes;
    protected ArrayList<NaviRoute> routeList;
    protected Route currentRoute;
    protected Route startRoute;
    protected Route originalRoute;
    protected NavAttachedPoint mAttached;
    protected GpsFix lastLocation;
    protected GpsFix currentLocation;
    protected GpsFix latestLocation;
    protected MatchLocationInfo lastMatchLocation;

    protected boolean defaultRes = true;
    protected float iconScale = 1.0f;
    protected float iconSize = 1.0f;
    protected Bitmap turnIcon;
    protected int lastTurnDirection = -1;
    protected int leftDistance;
    protected int totalDistance;
    protected final AtomicInteger prefixDistance = new AtomicInteger();
    protected int roadType;
    protected NavTtsMode ttsMode = NavTtsMode.MODE_GENERAL;
    protected NavTtsMode carTtsMode = NavTtsMode.MODE_GENERAL;
    protected boolean internalTtsEnabled;
    protected boolean simulate;
    protected boolean arrived;
    protected int mNaviScene;
    protected int gpsStatus;
    protected int gpsRssi;

    protected TencentNaviManager(Context context) {
        this.mContext = context;
    }

    public static void setMockGpsEnable(Boolean enabled) {
        mockGpsEnabled = enabled == null ? Boolean.FALSE : enabled;
    }

    public static boolean isMockGpsEnabled() {
        return mockGpsEnabled;
    }

    // ----- views, callbacks, listeners -----

    public void addNaviView(INaviView view) {
        if (view != null && !naviViews.contains(view)) {
            naviViews.add(view);
        }
    }

    public void removeNaviView(INaviView view) {
        naviViews.remove(view);
    }

    public void removeAllNaviViews() {
        naviViews.clear();
    }

    public void addTencentNaviCallback(TencentNaviCallback callback) {
        if (callback != null && !naviCallbacks.contains(callback)) {
            naviCallbacks.add(callback);
        }
    }

    public void removeTencentNaviCallback(TencentNaviCallback callback) {
        naviCallbacks.remove(callback);
    }

    /** Replaces every callback with this one (none for null). */
    public void setNaviCallback(TencentNaviCallback callback) {
        naviCallbacks.clear();
        addTencentNaviCallback(callback);
    }

    public void setNaviAdapter(TencentNaviAdapter adapter) {
        this.naviAdapter = adapter;
    }

    public void addListener(TencentWalkNaviListener listener) {
        addNaviListenerInternal(listener);
    }

    public void removeListener(TencentWalkNaviListener listener) {
        naviListeners.remove(listener);
    }

    public void addNaviListener(TencentRideNaviListener listener) {
        addNaviListenerInternal(listener);
    }

    public void removeNaviListener(TencentRideNaviListener listener) {
        naviListeners.remove(listener);
    }

    private void addNaviListenerInternal(TencentNaviListener listener) {
        if (listener != null && !naviListeners.contains(listener)) {
            naviListeners.add(listener);
        }
    }

    public void setInternalTtsEnabled(boolean enabled) {
        this.internalTtsEnabled = enabled;
    }

    public boolean isInternalTtsEnabled() {
        return internalTtsEnabled;
    }

    public void setIsDefaultRes(boolean defaultRes) {
        this.defaultRes = defaultRes;
    }

    // ----- state -----

    public boolean isNavigating() {
        return naviState != 0;
    }

    public int getNaviMode() {
        return naviType;
    }

    public boolean isGreenTravel() {
        return naviType == 2 || naviType == 3;
    }

    public boolean isRideMode() {
        return naviType == 3;
    }

    /** Walk and ride reroute only when off the route: reason 1 (see RecalculateReason). */
    protected int getRecalculateType() {
        return 1;
    }

    protected String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    protected void resetNaviState() {
        arrived = false;
        leftDistance = 0;
        totalDistance = 0;
        lastTurnDirection = -1;
        turnIcon = null;
        prefixDistance.set(0);
    }

    protected void resetRouteState() {
        routeState = 0;
        mAttached = null;
    }

    protected void prepareNavi() {
        gpsStatus = 0;
        gpsRssi = 0;
    }

    /** Hook of the engine set-up; the car manager overrides it. */
    public void createEngine() {
    }

    public void initEngine() {
    }

    public void startEngine() {
    }

    protected void bindGeoLocation() {
        if (geoLocationAdapter != null) {
            geoLocationAdapter.resumeAllLocation();
        }
    }

    protected Object getEngineConfig() {
        return null;
    }

    protected void onRouteReady() {
        naviState = 1;
        state = 1;
    }

    /** Ends guidance: stops the location controller, drops the engine and session, tells the callbacks. */
    protected void stopNaviInternal() {
        boolean wasNavigating = naviState != 0;
        if (locationController != null) {
            locationController.stop();
            locationController = null;
        }
        guidanceEngine = null;
        if (engineHolder != null) {
            engineHolder.getEngine().release();
            engineHolder = null;
        }
        routeSession = null;
        naviReporters.clear();
        naviState = 0;
        state = 0;
        routeState = 0;
        currentRoute = null;
        mAttached = null;
        if (wasNavigating) {
            for (TencentNaviCallback callback : naviCallbacks) {
                callback.onStopNavi();
            }
            for (TencentNaviListener listener : naviListeners) {
                listener.onStopNavi();
            }
        }
    }

    public void stopNavigation() {
        stopNaviInternal();
    }

    public void endNavigation() {
        stopNaviInternal();
    }

    /** Walk and ride: starts guidance on route index of the last search. */
    public void startNavigation(NaviPoi from, NaviPoi to, int index, boolean simulate, int mode) {
        ArrayList<NaviRoute> routes = routeList != null ? routeList : naviRoutes;
        startNaviInternal(from, to, routes, index, simulate);
    }

    public void startNavigationWithRoutes(NaviPoi from, NaviPoi to, ArrayList<NaviRoute> routes, int index, boolean simulate) {
        startNaviInternal(from, to, routes, index, simulate);
    }

    public void startNaviInternal(NaviPoi from, NaviPoi to, ArrayList<NaviRoute> routes, int index, boolean simulate) {
        if (routes == null || routes.isEmpty()) {
            throw new RuntimeException("no route to navigate");
        }
        NaviRoute naviRoute = routes.get(index);
        this.routeList = routes;
        this.simulate = simulate;
        this.currentRoute = naviRoute.route;
        this.originalRoute = naviRoute.route;
        resetNaviState();
        initEngine();
        startEngine();
        if (engineHolder != null) {
            engineHolder.getEngine().setRoute(currentRoute, 0);
            if (locationController != null) {
                locationController.stop();
            }
            locationController = new LocationController(simulate ? 1 : 0);
            locationController.setRoute(currentRoute);
            locationController.start(this);
        }
        onRouteReady();
        viewDispatcher.onStartNavi();
        for (TencentNaviListener listener : naviListeners) {
            listener.onStartNavi();
        }
    }

    public ArrayList<NaviRoute> getNaviRouteList() {
        return routeList;
    }

    public ArrayList<NaviRoute> getRouteList() {
        return routeList;
    }

    public ArrayList<Route> getRoutes() {
        return routeSession == null ? new ArrayList<>() : routeSession.getRoutes();
    }

    public Route getRouteById(String routeId) {
        return routeSession == null ? null : routeSession.getRouteById(routeId);
    }

    protected RouteData getCurrentRoute() {
        return currentRoute == null ? null : NaviUtil.convertRoute(currentRoute);
    }

    protected int getCurrentPointIndex() {
        return mAttached == null ? 0 : Math.max(0, mAttached.prePointIndex);
    }

    protected ExtendRouteExplain getExtendRouteExplain() {
        if (currentRoute == null || currentRoute.routeExplains == null || currentRoute.routeExplains.isEmpty()) {
            return null;
        }
        return currentRoute.routeExplains.get(0);
    }

    protected void initAttachedPoint(Route route) {
        mAttached = null;
        if (route != null) {
            totalDistance = route.distance;
            leftDistance = route.distance;
        }
    }

    /** A hint for the views; there is no toast renderer here, so it is only kept. */
    protected String lastHint;

    protected void showHint(int type, String text) {
        lastHint = text;
    }

    // ----- location and guidance events -----

    /** Keeps the fix and hands it to the guidance engine. */
    public void onLocationChanged(GpsFix fix) {
        if (fix != null) {
            lastLocation = fix;
            if (guidanceEngine != null) {
                guidanceEngine.onLocation(fix);
            }
            if (engineHolder != null) {
                onMatchLocation(toMatchLocation(fix));
            }
        }
    }

    /** A fix as the green-travel engine takes it: the original position of a match point. */
    protected MatchLocationInfo toMatchLocation(GpsFix fix) {
        PosPoint pos = new PosPoint();
        pos.setGeoCoordinate(new GeoCoordinate(fix.getLongitude(), fix.getLatitude()));
        pos.setCourse(fix.getBearing());
        pos.setPosAcc(fix.getAccuracy());
        pos.setSpeed(fix.getSpeed() * 3.6f);
        pos.setTimestamp(fix.getTimestamp());
        pos.setSourceType(GpsFix.NETWORK_PROVIDER.equals(fix.getProvider()) ? 10 : 0);
        MatchLocationInfo info = new MatchLocationInfo();
        info.setOriginPos(pos);
        info.setMainRouteId(currentRoute == null ? null : currentRoute.getRouteId());
        return info;
    }

    public void onGpsFix(GpsFix fix) {
        if (fix != null) {
            currentLocation = fix;
        }
        onLocationChanged(fix);
    }

    public void onLocationReceived(GpsFix fix) {
        if (fix != null) {
            latestLocation = fix;
        }
        onLocationChanged(fix);
    }

    public void updateLocation(GpsLocation location, int status, String provider) {
    }

    protected GpsLocation toGpsLocation(GpsFix fix) {
        if (fix == null) {
            return null;
        }
        GpsLocation location = new GpsLocation();
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setAccuracy(fix.getAccuracy());
        location.setDirection(fix.getBearing());
        location.setVelocity(fix.getSpeed());
        location.setTime(fix.getTimestamp());
        return location;
    }

    /** Puts refreshed traffic on the session's routes and shows it on the views. */
    protected void updateTraffic(TrafficBatchRsp rsp) {
        if (rsp == null || rsp.trafficRefreshItems == null || routeSession == null) {
            return;
        }
        for (TrafficRefreshItem item : rsp.trafficRefreshItems) {
            Route route = routeSession.getRouteById(item.routeID);
            if (route != null && item.trafficItems != null) {
                route.updateTrafficItems = item.trafficItems;
                viewDispatcher.onUpdateTraffic(NaviUtil.getTrafficStatus(route));
            }
        }
    }

    public void onMatchLocation(MatchLocationInfo info) {
        lastMatchLocation = info;
    }

    public void onUpdateAttachedPoint(NavAttachedPoint point, AttachMatchResult result) {
        mAttached = point;
    }

    public void onUpdateGuidanceInfo(GuidanceInfo info) {
    }

    public void onUpdateNavData(NavStatusInfo info) {
    }

    public void onOffRoute() {
        viewDispatcher.onOffRoute();
        for (TencentNaviListener listener : naviListeners) {
            listener.onOffRoute();
        }
    }

    // ----- GreenTravelEngineListener: the walk and bicycle engines' events -----

    @Override
    public void onPositionUpdate(NavAttachedPoint attachedPoint, NavEventPoint eventPoint) {
        mAttached = attachedPoint;
    }

    @Override
    public void onGuidanceInfo(NavStatusInfo statusInfo) {
        if (statusInfo != null) {
            leftDistance = statusInfo.getLeftDistance();
            onUpdateNavData(statusInfo);
        }
    }

    @Override
    public void onArrivedDestination() {
        arrived = true;
        for (TencentNaviListener listener : naviListeners) {
            listener.onArrivedDestination();
        }
    }

    @Override
    public boolean onTtsPlay(NavigationTtsInfo ttsInfo) {
        return true;
    }

    public void onFollowRouteClick(Route route) {
    }

    public void onGpsWeakNotify() {
        for (INaviView view : new ArrayList<>(naviViews)) {
            view.onGpsWeakNotify();
        }
    }

    protected void updateGpsStatusInternal(String provider, int status, String extras) {
        gpsStatus = status;
    }

    public void onGpsStatusUpdate(String provider, int status, String extras) {
        updateGpsStatusInternal(provider, status, extras);
    }

    public void applyGpsStatus(String provider, int status, String extras) {
        updateGpsStatusInternal(provider, status, extras);
    }

    // ----- LocationListener2: the location controller's events -----

    @Override
    public void onLocation(GpsFix fix) {
        if (engineHolder != null) {
            // the walk manager takes fixes through onGpsFix, the ride manager through onLocationReceived
            if (isRideMode()) {
                onLocationReceived(fix);
            } else {
                onGpsFix(fix);
            }
        } else {
            onLocationChanged(fix);
        }
    }

    @Override
    public void onGpsRssiChanged(int rssi) {
        gpsRssi = rssi;
        for (INaviView view : new ArrayList<>(naviViews)) {
            view.onGpsRssiChanged(rssi);
        }
    }

    @Override
    public void onGpsEvent(int event) {
    }

    @Override
    public void onGpsOpened() {
    }

    @Override
    public void onGpsClosed() {
    }

    @Override
    public void onGpsAvailabilityChanged(boolean available) {
    }

    @Override
    public void onGpsStatusChanged(int status) {
        gpsStatus = status;
    }
}
