/*
 * Plans cycling routes and runs navigation on them, on top of the shared navigation manager base
 * class. searchRoute stores the endpoints, options and caller callback in fields, then starts
 * RouteSearchTask on a shared executor. The task converts the result to NaviRoute objects, keeps
 * them as routeList and reports through searchResultCallback to the caller's callback. During
 * navigation, an engine off-route event calls recalculateRoute, which builds a RecalcRequest and
 * runs RecalcRouteTask; on success that task restarts navigation on the new routes and notifies
 * ride listeners. At most one search task and one recalculation task are tracked, and launching a
 * new one cancels the one before it.
 */
package com.tencent.map.navi.ride;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.data.route.NaviRoute;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.bitmap.AssetBitmapLoader;
import com.tencent.map.bitmap.ExecutorHolder;
import com.tencent.map.bitmap.NaviUtil;
import com.tencent.map.engine.greentravel.api.GreenTravelEngineHolder;
import com.tencent.map.engine.miscellaneous.NavStatusInfo;
import com.tencent.map.location.GpsFix;
import com.tencent.map.location.core.FusionGeoLocationAdapter;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.TencentNaviListener;
import com.tencent.map.navi.TencentNaviManager;
import com.tencent.map.navi.TencentRideNaviListener;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.car.CarRouteSearchRequest;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.search.RouteSearchCallback;
import com.tencent.map.search.route.RecalcRequest;
import com.tencent.map.search.route.RouteSearcher;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import helper.core.text.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class TencentRideNaviManager extends TencentNaviManager {
    /**
     * Caller's callback, replaced on every searchRoute call; when it is null, search results are
     * logged but reach no one.
     */
    private TencentRouteSearchCallback searchCallback;

    /**
     * Options from the last searchRoute call; the search task reads them, resolveSearchMode uses
     * them to pick the engine mode, and recalculation copies their type.
     */
    private RideRouteSearchOptions searchOptions;

    /**
     * Written just before RouteSearchTask is launched and read by it on the background thread, so
     * they always match the newest search.
     */
    private NaviPoi startPoi;
    private NaviPoi endPoi;
    /**
     * Only task reference for an in-flight recalculation; it is cleared when the task finishes or
     * is cancelled.
     */
    private RecalcRouteTask recalcTask;
    private RouteSearchTask searchTask;
    /**
     * Built by recalculateRoute before the task starts; the task reads this field when it runs, so
     * a newer recalculation overwrites the request of an older one.
     */
    private RecalcRequest recalcRequest;
    private RouteSearcher routeSearcher;
    /**
     * Adapts internal search results to the public callback: a failure forwards errcode and
     * errmsg, and a success forwards the converted route list.
     */
    private RouteSearchCallback searchResultCallback = new RouteSearchCallback() {
        @Override
        public void onRouteSearchResult(RouteSearchResult routeSearchResult, CarRouteSearchRequest carRouteSearchRequest) {
            if (TencentRideNaviManager.this.searchCallback != null) {
                TencentRideNaviManager.this.searchCallback.onRouteSearchFailure(routeSearchResult.errcode, routeSearchResult.errmsg);
            }
        }

        @Override
        public void onRouteDataResult(ArrayList<RouteData> arrayList, RouteSearchResult routeSearchResult, CarRouteSearchRequest carRouteSearchRequest) {
            if (TencentRideNaviManager.this.searchCallback != null) {
                TencentRideNaviManager.this.searchCallback.onRouteSearchSuccess(arrayList);
            }
        }
    };
    /**
     * Receives recalculation results; a success is passed to every registered listener, and a
     * failure currently reports nothing.
     */
    private RouteSearchCallback recalcResultCallback = new RouteSearchCallback() {
        @Override
        public void onRouteDataResult(ArrayList<RouteData> arrayList, RouteSearchResult routeSearchResult, CarRouteSearchRequest carRouteSearchRequest) {
            Iterator it = TencentRideNaviManager.this.naviListeners.iterator();
            while (it.hasNext()) {
                TencentNaviListener tencentNaviListener = (TencentNaviListener) it.next();
                // naviListeners can hold other listener types added through the base class, so
                // only ride listeners receive the recalculated routes.
                if (tencentNaviListener instanceof TencentRideNaviListener) {
                    ((TencentRideNaviListener) tencentNaviListener).onRecalculateRouteSuccess(arrayList);
                }
            }
        }

        @Override
        public void onRouteSearchResult(RouteSearchResult routeSearchResult, CarRouteSearchRequest carRouteSearchRequest) {
        }
    };

    /**
     * Accepts only ride listeners, so they can be given recalculation results later.
     */
    public void addTencentNaviListener(TencentRideNaviListener tencentRideNaviListener) {
        super.addNaviListener(tencentRideNaviListener);
    }

    public void removeTencentNaviListener(TencentRideNaviListener tencentRideNaviListener) {
        super.removeNaviListener(tencentRideNaviListener);
    }

    @Override
    public boolean isRideMode() {
        return true;
    }

    @Override
    public int getNaviMode() {
        return 2;
    }

    /**
     * Sets the navigation type, creates the route searcher, and takes the shared fused location
     * adapter instance for this context.
     */
    public TencentRideNaviManager(Context context) {
        super(context);
        this.naviType = 3;
        this.routeSearcher = new RouteSearcher(context);
        this.locationAdapter = FusionGeoLocationAdapter.getInstance(context);
    }

    /**
     * Runs the ride search in the background; AsyncTask then delivers onPostExecute and
     * onCancelled on the main thread.
     */
    public class RouteSearchTask extends AsyncTask<Void, Integer, RouteSearchResult> {
        public RouteSearchTask() {
        }

        @Override
        public RouteSearchResult doInBackground(Void... voidArr) {
            return TencentRideNaviManager.this.routeSearcher.searchRoute(TencentRideNaviManager.this.startPoi, TencentRideNaviManager.this.endPoi, null, TencentRideNaviManager.this.searchOptions);
        }

        @Override
        public void onPostExecute(RouteSearchResult routeSearchResult) {
            super.onPostExecute(routeSearchResult);
            // Clears the reference so a later searchRoute does not try to cancel a task that has
            // already finished.
            TencentRideNaviManager.this.searchTask = null;
            ArrayList routes = TencentRideNaviManager.this.toNaviRoutes(routeSearchResult);
            // An empty list counts as failure, which includes a result of type 7, because
            // toNaviRoutes returns an empty list for that type.
            if (routes == null || routes.size() == 0) {
                TLog.e("[navisdk_ride]", 1, new StringBuffer().append("onSearchFailure：").append(routeSearchResult.errcode).append(",").append(routeSearchResult.errmsg).toString());
                if (TencentRideNaviManager.this.searchResultCallback != null) {
                    TencentRideNaviManager.this.searchResultCallback.onRouteSearchResult(routeSearchResult, null);
                    return;
                }
                return;
            }
            // routeList is replaced only on success, so the previous routes stay after a failed
            // search.
            TencentRideNaviManager.this.routeList = routes;
            ArrayList<RouteData> convertNaviRoutes = NaviUtil.convertNaviRoutes(routes);
            if (TencentRideNaviManager.this.searchResultCallback != null) {
                TLog.i("[navisdk_ride]", 1, "onSearchSuccess");
                TencentRideNaviManager.this.searchResultCallback.onRouteDataResult(convertNaviRoutes, routeSearchResult, null);
            }
        }

        @Override
        public void onCancelled(RouteSearchResult routeSearchResult) {
            super.onCancelled(routeSearchResult);
            // Identity check: searchRoute assigns the new task right after cancelling the old one,
            // so the old task's late cancel callback must not clear the newer reference.
            if (TencentRideNaviManager.this.searchTask == this) TencentRideNaviManager.this.searchTask = null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (TencentRideNaviManager.this.searchTask == this) TencentRideNaviManager.this.searchTask = null;
        }
    }

    /**
     * Runs a recalculation with the stored recalcRequest and, on success, switches the active
     * navigation to the new routes.
     */
    public class RecalcRouteTask extends AsyncTask<Void, Integer, RouteSearchResult> {
        public RecalcRouteTask() {
        }

        @Override
        public RouteSearchResult doInBackground(Void... voidArr) {
            return TencentRideNaviManager.this.routeSearcher.recalculate(TencentRideNaviManager.this.recalcRequest);
        }

        @Override
        public void onPostExecute(RouteSearchResult routeSearchResult) {
            super.onPostExecute(routeSearchResult);
            TencentRideNaviManager.this.recalcTask = null;
            // If navigation ended while the request was running, the result is discarded.
            if (!TencentRideNaviManager.this.isNavigating()) {
                TLog.e("[navisdk_ride]", 1, "no navigation state!!!");
                return;
            }
            ArrayList routes = TencentRideNaviManager.this.toNaviRoutes(routeSearchResult);
            if (routes == null || routes.size() == 0) {
                TLog.e("[navisdk_ride]", 1, new StringBuffer().append("onSearchFailure：").append(routeSearchResult.errcode).append(",").append(routeSearchResult.errmsg).toString());
                if (TencentRideNaviManager.this.recalcResultCallback != null) {
                    TencentRideNaviManager.this.recalcResultCallback.onRouteSearchResult(routeSearchResult, null);
                    return;
                }
                return;
            }
            TencentRideNaviManager.this.routeList = routes;
            // Route state is reset before navigation restarts on the new list, starting at route
            // index 0 and not simulated.
            TencentRideNaviManager.this.routeState = 0;
            ArrayList<RouteData> convertNaviRoutes = NaviUtil.convertNaviRoutes(routes);
            TencentRideNaviManager tencentRideNaviManager = TencentRideNaviManager.this;
            tencentRideNaviManager.startNavigationWithRoutes(null, null, tencentRideNaviManager.getRouteList(), 0, false);
            TLog.i("[navisdk_ride]", 1, "onSearchSuccess");
            if (TencentRideNaviManager.this.recalcResultCallback != null) {
                TencentRideNaviManager.this.recalcResultCallback.onRouteDataResult(convertNaviRoutes, routeSearchResult, null);
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (TencentRideNaviManager.this.recalcTask == this) TencentRideNaviManager.this.recalcTask = null;
        }

        @Override
        public void onCancelled(RouteSearchResult routeSearchResult) {
            super.onCancelled(routeSearchResult);
            if (TencentRideNaviManager.this.recalcTask == this) TencentRideNaviManager.this.recalcTask = null;
        }
    }

    /**
     * Does nothing unless the user has agreed to the privacy terms; throws NullPointerException
     * when either point is null, and reports code 2006 to the callback when the key check fails.
     */
    public void searchRoute(NaviPoi naviPoi, NaviPoi naviPoi2, RideRouteSearchOptions rideRouteSearchOptions, TencentRouteSearchCallback tencentRouteSearchCallback) throws Exception {
        if (TencentNavi.isUserAgreedPrivacy()) {
            if (naviPoi == null || naviPoi2 == null) {
                TLog.e("[navisdk_ride]", 1, "search_ride_route_from_to_error!");
                throw new NullPointerException("The start point and end point cannot be null !");
            }
            // Options and callback are stored before the key check, so even a rejected call
            // replaces the previous ones.
            this.searchOptions = rideRouteSearchOptions;
            this.searchCallback = tencentRouteSearchCallback;
            if (!NaviUtil.isKeyValid(this.mContext)) {
                if (this.searchCallback != null) {
                    TLog.e("[navisdk_ride]", 1, "isKeyValid is false");
                    this.searchCallback.onRouteSearchFailure(2006, "鉴权失败");
                    return;
                }
                return;
            }
            this.startPoi = naviPoi;
            this.endPoi = naviPoi2;
            TLog.i("[navisdk_ride]", 1, new StringBuffer().append("search_ride_route:").append(naviPoi.getLatitude() + "," + naviPoi.getLongitude() + "," + naviPoi.getPoiId() + ";").append(naviPoi2.getLatitude() + "," + naviPoi2.getLongitude() + "," + naviPoi2.getPoiId() + ".").toString());
            // The replaced task is cancelled, so its onPostExecute does not run and only the
            // newest search reports a result.
            if (this.searchTask != null) {
                this.searchTask.cancel(true);
            }
            this.searchTask = new RouteSearchTask();
            this.searchTask.executeOnExecutor(ExecutorHolder.getExecutor(), new Void[0]);
        }
    }

    /**
     * Returns null for a missing result or a nonzero errcode, and an empty list for type 7;
     * otherwise it wraps each non-null route, so three routes with one null give two NaviRoutes.
     */
    private ArrayList<NaviRoute> toNaviRoutes(RouteSearchResult routeSearchResult) {
        if (routeSearchResult == null || routeSearchResult.errcode != 0) {
            return null;
        }
        ArrayList<NaviRoute> arrayList = new ArrayList<>();
        if (routeSearchResult.type == 7) {
            return arrayList;
        }
        int size = routeSearchResult.routes.size();
        for (int i2 = 0; i2 < size; i2++) {
            Route route = routeSearchResult.routes.get(i2);
            if (route != null) {
                arrayList.add(new NaviRoute(route));
            }
        }
        return arrayList;
    }

    /**
     * Starts real navigation on the searched route at index i2; without privacy consent the call
     * silently does nothing.
     */
    public void startNavi(int i2) throws Exception {
        if (TencentNavi.isUserAgreedPrivacy()) {
            super.startNavigation(null, null, i2, false, 2);
        }
    }

    /**
     * Same as startNavi, but the base class is asked for simulated navigation.
     */
    public void startSimulateNavi(int i2) throws Exception {
        if (TencentNavi.isUserAgreedPrivacy()) {
            super.startNavigation(null, null, i2, true, 2);
        }
    }

    public void stopNavi() {
        super.endNavigation();
    }

    public void stopSimulateNavi() {
        TLog.d("[navisdk_ride]", 1, "stop simulate navigation");
        super.endNavigation();
    }

    @Override
    public void updateLocation(GpsLocation gpsLocation, int i2, String str) {
        super.updateLocation(gpsLocation, i2, str);
    }

    public void updateGpsStatus(String str, int i2, String str2) {
        super.applyGpsStatus(str, i2, str2);
    }

    // Ride search type 1 selects engine mode 3, anything else mode 2.
    private int resolveSearchMode() {
        // With no options set yet, the type defaults to 0, which resolves to mode 2.
        int i2;
        if (this.searchOptions != null) {
            i2 = this.searchOptions.getType();
        } else {
            i2 = 0;
        }
        return i2 == 1 ? 3 : 2;
    }

    @Override
    public void startEngine() {
        // The previous engine is released before it is replaced, so only the new engine keeps
        // callbacks registered.
        if (this.engineHolder != null) {
            this.engineHolder.getEngine().release();
        }
        // The mode is taken from the options in place right now; options from a later search take
        // effect only after startEngine runs again.
        this.engineHolder = new GreenTravelEngineHolder(resolveSearchMode());
        this.engineHolder.getEngine().registerCallbacks();
        this.engineHolder.getEngine().setListener(this);
    }

    @Override
    public void onMatchLocation(MatchLocationInfo matchLocationInfo) {
        super.onMatchLocation(matchLocationInfo);
        // The base class handles the matched location first, then the engine receives it as its
        // match point.
        this.engineHolder.getEngine().setMatchPoint(matchLocationInfo);
    }

    @Override
    public void onLocationReceived(GpsFix gpsFix) {
        // Null fixes, and any fix that arrives before startEngine has created an engine holder,
        // are dropped.
        if (gpsFix != null && this.engineHolder != null) {
            super.onLocationReceived(gpsFix);
        }
    }

    @Override
    public void onUpdateNavData(NavStatusInfo navStatusInfo) {
        super.onUpdateNavData(navStatusInfo);
        // Navigation data is built only when naviState is not 3 and a current route exists.
        if (this.naviState != 3 && this.currentRoute != null) {
            NavigationData navigationData = new NavigationData();
            navigationData.setCurrentRoadName(navStatusInfo.getCurrentRoadName());
            navigationData.setNextRoadName(navStatusInfo.getNextRoadName());
            navigationData.setDistanceToNextRoad(navStatusInfo.getDistanceToNextRoad());
            navigationData.setLeftDistance(navStatusInfo.getLeftDistance());
            navigationData.setLeftTime(navStatusInfo.getLeftTime());
            navigationData.setCurrentSpeed(navStatusInfo.getCurrentSpeed());
            int direction = navStatusInfo.getDirection();
            // The turn icon is chosen from the direction and loaded at iconSize; if loading fails,
            // the error is logged and the data is sent without an icon.
            String naviIconName = NaviUtil.getNaviIconName(direction);
            Bitmap bitmap = null;
            try {
                bitmap = AssetBitmapLoader.loadBitmap(this.mContext, naviIconName, this.iconSize);
            } catch (Exception e) {
                StringUtil.logException(e, StringUtil.buildMessage("manager onUpdateNavData turn bitmap:"), "[navisdk_ride]", 1);
            }
            if (bitmap != null) {
                navigationData.setTurnIcon(bitmap);
            }
            // The listener gets the current route's id along with the data.
            if (!(this.navListener == null || this.currentRoute == null)) {
                this.navListener.onNavigationDataUpdate(this.currentRoute.getRouteId(), navigationData);
            }
        }
    }

    @Override
    public void onOffRoute() {
        TLog.d("[navisdk_ride]", 1, "onOffRoute");
        // Off-route is acted on only in naviState 1: the base class handles it first, then a new
        // route is requested from the original and current routes.
        if (this.naviState == 1) {
            super.onOffRoute();
            recalculateRoute(this.originalRoute, this.currentRoute);
        }
    }

    // Requests a new route from the latest location to the current route's destination.
    private void recalculateRoute(Route route, Route route2) {
        TLog.d("[navisdk_ride]", 1, "recalculate route");
        // When a location controller exists, the latest location is refreshed and a null location
        // stops the request; without a controller, the previously stored latestLocation is used.
        if (this.locationController != null && (this.latestLocation = this.locationController.getLocation()) == null) {
            TLog.e("[navisdk_ride]", 1, "recalculate route|can not get latest location!!!");
        } else if (route2 == null) {
            TLog.e("[navisdk_ride]", 1, "recalculate route|can not get current route!!!");
        } else if (route == null) {
            TLog.e("[navisdk_ride]", 1, "recalculate route|can not get original route!!!");
        } else {
            // The destination comes from the current route; if it is null, nothing is requested
            // and nothing is logged.
            Poi poi = route2.to;
            GpsLocation location = toGpsLocation(this.latestLocation);
            if (poi != null) {
                LatLng latLng = poi.point.toLatLng();
                TLog.i("[navisdk_ride]", 1, "终点：(" + poi.uid + "," + latLng.latitude + "," + latLng.longitude + "),,起点：" + location.getLatitude() + "," + location.getLongitude());
                this.recalcRequest = new RecalcRequest();
                // The request carries both route ids, a new request id, the destination, and the
                // latest location as its origin.
                this.recalcRequest.originRouteId = route.getRouteId();
                this.recalcRequest.currentRouteId = route2.getRouteId();
                this.recalcRequest.requestId = generateRequestId();
                this.recalcRequest.destination = poi;
                this.recalcRequest.origin = location;
                // The route type is copied only when search options exist; otherwise the request
                // keeps its default type.
                if (this.searchOptions != null) {
                    this.recalcRequest.setType(this.searchOptions.getType());
                }
                // Any recalculation still running is cancelled, so its result never replaces the
                // newer one.
                if (this.recalcTask != null) {
                    this.recalcTask.cancel(true);
                }
                this.recalcTask = new RecalcRouteTask();
                this.recalcTask.executeOnExecutor(ExecutorHolder.getExecutor(), new Void[0]);
            }
        }
    }
}
