/*
 * Plans a route between two points and runs turn-by-turn guidance on a green-travel engine,
 * reporting progress to registered listeners. searchRoute stores the endpoints and starts a
 * SearchRouteTask on a shared executor. That task's result is converted to NaviRoute and RouteData
 * lists and passed to the caller's callback. During guidance, engine status updates become
 * NavigationData events with a turn icon. When the engine reports leaving the route in state 1, a
 * SearchItem is built from the latest location and the current route's destination. A
 * RecalculateRouteTask then searches again, restarts navigation on the new routes and notifies
 * walk listeners. Each task field holds only the latest task: starting a new one cancels the
 * previous, and a task clears the field only while it is still the current one.
 */
package com.tencent.map.navi.walk;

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
import com.tencent.map.location.GpsFix;
import com.tencent.map.location.core.FusionGeoLocationAdapter;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.TencentNaviListener;
import com.tencent.map.navi.TencentNaviManager;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.TencentWalkNaviListener;
import com.tencent.map.navi.car.CarRouteSearchRequest;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.engine.miscellaneous.NavStatusInfo;
import com.tencent.map.search.RouteSearchCallback;
import com.tencent.map.search.SearchItem;
import com.tencent.map.search.route.RouteSearcher;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import java.util.ArrayList;
import java.util.Iterator;

public class TencentWalkNaviManager extends TencentNaviManager {
    private TencentRouteSearchCallback routeSearchCallback;
    /**
     * Read on the executor thread by SearchRouteTask.doInBackground, so it must be assigned before
     * that task starts, as searchRoute does.
     */
    private NaviPoi startPoi;
    /**
     * Latest initial-search task, or null once it has finished or been cancelled while still
     * current.
     */
    private SearchRouteTask searchTask;
    /**
     * Latest recalculation task; managed like searchTask but started from recalculateRoute.
     */
    private RecalculateRouteTask recalculateTask;
    private RouteSearcher routeSearcher;
    /**
     * Filled in by recalculateRoute just before a RecalculateRouteTask starts; that task's
     * doInBackground reads it.
     */
    private SearchItem recalculateRequest;
    private NaviPoi endPoi;

    /**
     * Sets naviType to 2 and creates the route searcher and fusion location adapter used later by
     * the tasks and the superclass.
     */
    public TencentWalkNaviManager(Context context) {
        super(context);
        naviType = 2;
        routeSearcher = new RouteSearcher(context);
        fusionAdapter = FusionGeoLocationAdapter.getInstance(context);
    }

    /**
     * Checks run in a fixed order. Without privacy consent it returns with no callback at all. A
     * missing endpoint throws before the callback is stored. A failed key check does store the
     * callback, then reports code 2006 through it. Only after all checks pass are the endpoints
     * saved and a new background search launched.
     */
    public void searchRoute(NaviPoi naviPoi, NaviPoi naviPoi1, TencentRouteSearchCallback routeSearchCallback) throws Exception {
        if (!TencentNavi.isUserAgreedPrivacy()) {
            return;
        }
        if (naviPoi == null || naviPoi1 == null) {
            TLog.e("[navisdk_walk]", 1, "search_walk_route_from_to_error!");
            throw new NullPointerException("The start point and end point cannot be null !");

        }
        this.routeSearchCallback = routeSearchCallback;
        if (!NaviUtil.isKeyValid(mContext)) {
            TLog.e("[navisdk_walk]", 1, "isKeyValid is false");
            if (routeSearchCallback != null) {
                routeSearchCallback.onRouteSearchFailure(2006, "鉴权失败");
            }
            return;
        }
        this.startPoi = naviPoi;
        this.endPoi = naviPoi1;

        TLog.d("[navisdk_walk]", 1
                , new StringBuffer().append("searchRoute:")
                        .append(naviPoi.getLatitude() + "," + naviPoi.getLongitude() + "," + naviPoi.getPoiId() + ";")
                        .append(naviPoi1.getLatitude() + "," + naviPoi1.getLongitude() + "," + naviPoi1.getPoiId() + ".").toString());
        // cancel(true) may interrupt the old search. Its onCancelled leaves searchTask alone
        // because the field will already point at the new task by then.
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        searchTask = new SearchRouteTask();
        searchTask.executeOnExecutor(ExecutorHolder.getExecutor(), new Void[0]);
    }

    /**
     * Passes null start and end points, so navigation relies on the superclass's current route
     * list. The boolean false selects real rather than simulated guidance.
     */
    public void startNavi(int i) throws Exception {
        if (!TencentNavi.isUserAgreedPrivacy()) {
            return;
        }
        super.startNavigation(null, null, i, false, 1);
    }

    /**
     * Same as startNavi except the simulate flag is true.
     */
    public void startSimulateNavi(int i) throws Exception {
        if (!TencentNavi.isUserAgreedPrivacy()) {
            return;
        }
        super.startNavigation(null, null, i, true, 1);
    }

    public void stopSimulateNavi() {
        TLog.d("[navisdk_walk]", 1, "stop simulate navigation");
        super.stopNavigation();
    }

    public void stopNavi() {
        super.stopNavigation();
    }

    public void addTencentNaviListener(TencentWalkNaviListener tencentWalkNaviListener) {
        super.addListener(tencentWalkNaviListener);
    }

    public void removeTencentNaviListener(TencentWalkNaviListener tencentWalkNaviListener) {
        super.removeListener(tencentWalkNaviListener);
    }

    /**
     * Fixes are dropped until initEngine has created an engine holder, and null fixes are ignored.
     */
    @Override
    public void onGpsFix(GpsFix gpsFix) {
        if (gpsFix != null && engineHolder != null) {
            super.onGpsFix(gpsFix);
        }
    }

    @Override
    public int getNaviMode() {
        return 1;
    }

    /**
     * The superclass handles the update first. After that, no NavigationData is built while state
     * is 3.
     */
    @Override
    public void onUpdateNavData(NavStatusInfo navStatusInfo) {
        super.onUpdateNavData(navStatusInfo);
        if (state == 3) {
            return;
        }

        NavigationData navigationData = new NavigationData();
        navigationData.setCurrentRoadName(navStatusInfo.getCurrentRoadName());
        navigationData.setNextRoadName(navStatusInfo.getNextRoadName());
        navigationData.setDistanceToNextRoad(navStatusInfo.getDistanceToNextRoad());
        navigationData.setLeftDistance(navStatusInfo.getLeftDistance());
        navigationData.setLeftTime(navStatusInfo.getLeftTime());
        navigationData.setCurrentSpeed(navStatusInfo.getCurrentSpeed());
        Bitmap loadBitmapFromAsset = null;
        int direction = navStatusInfo.getDirection();
        // The turn icon is chosen from the engine's direction value. If loading it throws, the
        // error is logged and the event is still sent without an icon.
        String naviIconName = NaviUtil.getNaviIconName(direction);
        try {
            loadBitmapFromAsset = AssetBitmapLoader.loadBitmap(mContext, naviIconName, iconScale);

        } catch (Exception e) {
            TLog.e("[navisdk_walk]", 1, new StringBuffer().append("manager onUpdateNavData turn bitmap:").append(e).toString());
        }
        if (loadBitmapFromAsset != null) {
            navigationData.setTurnIcon(loadBitmapFromAsset);
        }
        // The event is keyed by the current route's id, so nothing is sent before a route is
        // active.
        if (navListener != null) {
            if (currentRoute != null) {
                navListener.onNavigationDataUpdate(currentRoute.getRouteId(), navigationData);
            }
        }
    }

    public void updateGpsStatus(String str, int i, String str2) {
        super.onGpsStatusUpdate(str, i, str2);
    }

    @Override
    public void updateLocation(GpsLocation location, int i, String s) {
        super.updateLocation(location, i, s);
    }

    /**
     * After the superclass processes the match, the matched point is passed back to the engine.
     */
    @Override
    public void onMatchLocation(MatchLocationInfo locationInfo) {
        super.onMatchLocation(locationInfo);
        if (engineHolder != null) {
            engineHolder.getEngine().setMatchPoint(locationInfo);
        }
    }

    @Override
    public boolean isGreenTravel() {
        return true;
    }

    /**
     * Any existing engine is released before being replaced, so at most one engine holds this
     * manager as its listener.
     */
    @Override
    public void initEngine() {
        if (engineHolder != null) {
            engineHolder.getEngine().release();
        }
        engineHolder = new GreenTravelEngineHolder(1);
        engineHolder.getEngine().registerCallbacks();
        engineHolder.getEngine().setListener(this);
    }

    /**
     * Reacts only when state is 1. The superclass is notified first, then a recalculation is
     * requested from the original and current routes.
     */
    @Override

    public void onOffRoute() {
        TLog.d("[navisdk_walk]", 1, "onOffRoute");
        if (state != 1) {
            return;
        }
        super.onOffRoute();
        recalculateRoute(originalRoute, currentRoute);
    }

    /**
     * The first argument supplies the request's name, which is the original route id. The second
     * supplies its address (the current route id) and its destination POI. The search starts from
     * the current location, and the recalculation type comes from getRecalculateType.
     */
    private void recalculateRoute(Route route, Route route2) {
        TLog.d("[navisdk_walk]", 1, "recalculate route");
        // The assignment inside the condition refreshes currentLocation only when a location
        // controller exists. Without one, the previously stored location is used.
        if (locationController != null && (currentLocation = locationController.getLocation()) == null) {
            TLog.e("[navisdk_walk]", 1, "recalculate route|can not get latest location!!!");
            return;
        }
        if (route2 == null) {
            TLog.e("[navisdk_walk]", 1, "recalculate route|can not get current route!!!");
            return;
        }
        if (route == null) {
            TLog.e("[navisdk_walk]", 1, "recalculate route|can not get original route!!!");
            return;
        }
        Poi poi = route2.to;
        GpsLocation location = toGpsLocation(currentLocation);

        if (poi == null) {
            return;
        }
        // A request is built only when the destination point converts to a lat/lng; otherwise the
        // failure is logged and nothing is searched.
        if (poi.point != null && poi.point.toLatLng()!=null) {
            TLog.e("[navisdk_walk]", 1,
                    new StringBuffer().append("终点：").append(poi.point.toLatLng().getLatitude()).append(",").append(poi.point.toLatLng().getLongitude()).append(",").append(poi.uid).append(",").append("起点：").append(location.getLatitude()).append(",").append(location.getLongitude()).toString());
            recalculateRequest = new SearchItem();
            recalculateRequest.name = route.getRouteId();
            recalculateRequest.address = route2.getRouteId();
            int ap = getRecalculateType();
            recalculateRequest.category = ap;
            SearchItem searchItem = recalculateRequest;
            searchItem.poi = poi;
            searchItem.location = location;
            // Cancelling the previous task keeps a slower earlier recalculation from restarting
            // navigation after a newer one.
            if (recalculateTask != null) {
                recalculateTask.cancel(true);
            }
            recalculateTask = new RecalculateRouteTask();
            recalculateTask.executeOnExecutor(ExecutorHolder.getExecutor(), new Void[0]);
        } else {
            TLog.e("[navisdk_walk]", 1, "currentRoute to nul!");
        }
    }

    /**
     * Returns null when the result is null or errcode is non-zero. It returns an empty list when
     * type is 7. Otherwise it wraps each non-null route, so three routes with one null yield a
     * list of two. Both tasks treat null and empty alike as failure.
     */
    private ArrayList<NaviRoute> toNaviRoutes(RouteSearchResult routeSearchResult) {
        if (routeSearchResult != null && routeSearchResult.errcode == 0) {
            ArrayList<NaviRoute> arrayList = new ArrayList<>();
            if (routeSearchResult.type == 7) {
                return arrayList;
            }
            int size = routeSearchResult.routes.size();
            for (int i = 0; i < size; i++) {
                Route route = routeSearchResult.routes.get(i);
                if (route != null) {
                    arrayList.add(new NaviRoute(route));
                }
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Relays the initial search outcome to the caller's TencentRouteSearchCallback. On failure it
     * forwards the result's errcode and errmsg unchanged.
     */
    private RouteSearchCallback searchCallback = new RouteSearchCallback() {
        @Override
        public void onRouteDataResult(ArrayList<RouteData> arrayList, RouteSearchResult routeSearchResult, CarRouteSearchRequest carRouteSearchRequest) {
            if (routeSearchCallback != null) {
                routeSearchCallback.onRouteSearchSuccess(arrayList);
            }
        }

        @Override
        public void onRouteSearchResult(RouteSearchResult routeSearchResult, CarRouteSearchRequest carRouteSearchRequest) {
            if (routeSearchCallback != null) {
                routeSearchCallback.onRouteSearchFailure(routeSearchResult.errcode, routeSearchResult.errmsg);
            }
        }
    };

    /**
     * A successful recalculation goes to every registered listener that is a
     * TencentWalkNaviListener; other listener types are skipped. The failure method has an empty
     * body.
     */
    private RouteSearchCallback recalculateCallback = new RouteSearchCallback() {
        @Override
        public void onRouteDataResult(ArrayList<RouteData> arrayList, RouteSearchResult routeSearchResult, CarRouteSearchRequest carRouteSearchRequest) {
            Iterator it = naviListeners.iterator();
            while (it.hasNext()) {
                TencentNaviListener naviListener = (TencentNaviListener) it.next();
                if (naviListener instanceof TencentWalkNaviListener) {
                    ((TencentWalkNaviListener) naviListener).onRecalculateRouteSuccess(arrayList);
                }

            }
        }

        @Override
        public void onRouteSearchResult(RouteSearchResult routeSearchResult, CarRouteSearchRequest carRouteSearchRequest) {
        }
    };

    /**
     * AsyncTask runs doInBackground on the executor and delivers onPostExecute or onCancelled on
     * the main thread. Field updates in those callbacks therefore happen on the main thread.
     */
    public class SearchRouteTask extends AsyncTask {

        @Override
        public Object doInBackground(Object[] objArr) {
            RouteSearchResult result = routeSearcher.searchRoute(startPoi, endPoi, null, null);
            return result;
        }

        /**
         * The identity check stops an older cancelled task from clearing a newer task's reference.
         */
        @Override
        public void onCancelled(Object o) {
            super.onCancelled((RouteSearchResult) o);
            if (searchTask == this) {
                searchTask = null;
            }
        }

        @Override
        public void onPostExecute(Object o) {
            RouteSearchResult routeSearchResult = (RouteSearchResult) o;
            super.onPostExecute(routeSearchResult);
            ArrayList<NaviRoute> naviRoutes;
            // Cleared before processing, so a searchRoute call made from a callback below can
            // start a fresh task without cancelling this one.
            searchTask = null;
            naviRoutes = toNaviRoutes(routeSearchResult);

            // Empty or null conversions, or a non-zero errcode, are reported as a failure carrying
            // the raw errcode and errmsg.
            if (naviRoutes == null || naviRoutes.size() == 0 || routeSearchResult.errcode != 0) {
                if (searchCallback != null) {
                    TLog.e("Tag", 1, new StringBuffer().append("onSearchFailure：").append(routeSearchResult.errcode).append(",").append(routeSearchResult.errmsg).toString());
                    searchCallback.onRouteSearchResult(routeSearchResult, null);
                }
                return;
            }
            // The converted routes become routeList, which the superclass uses when startNavi or
            // startSimulateNavi pass null endpoints.
            routeList = naviRoutes;
            ArrayList<RouteData> convertNaviRoutes = NaviUtil.convertNaviRoutes(naviRoutes);
            TLog.i("[navisdk_walk]", 1, "onSearchSuccess");
            if (searchCallback != null) {
                searchCallback.onRouteDataResult(convertNaviRoutes, routeSearchResult, null);
            }
        }

        /**
         * Same identity check as the overload above, for the argument-less cancellation callback.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            if (searchTask == this) {
                searchTask = null;
            }
        }
    }

    /**
     * Background recalculation using recalculateRequest. On success it replaces the route list and
     * restarts navigation without going through startNavi.
     */
    public class RecalculateRouteTask extends AsyncTask {

        @Override
        public Object doInBackground(Object[] objArr) {
            RouteSearchResult result = routeSearcher.searchRecalculateRoute(recalculateRequest);
            return result;
        }

        @Override
        public void onCancelled(Object o) {
            super.onCancelled((RouteSearchResult) o);
            if (recalculateTask == this) {
                recalculateTask = null;
            }
        }

        @Override
        public void onPostExecute(Object o) {
            RouteSearchResult routeSearchResult = (RouteSearchResult) o;
            super.onPostExecute(routeSearchResult);
            // Cleared first, so an off-route event triggered during the restart below can launch a
            // new recalculation.
            recalculateTask = null;
            ArrayList<NaviRoute> naviRoutes = toNaviRoutes(routeSearchResult);
            if (naviRoutes == null || naviRoutes.size() == 0) {
                TLog.e("[navisdk_walk]", 1, new StringBuffer().append("onSearchFailure：").append(routeSearchResult.errcode).append(",").append(routeSearchResult.errmsg).toString());
                if (recalculateCallback != null) {
                    recalculateCallback.onRouteSearchResult(routeSearchResult, null);
                }
                return;
            }
            routeList = naviRoutes;
            // naviState is reset to 0 before the internal restart. The restart uses route index 0
            // with simulation off, and listeners are told only after navigation is running on the
            // new routes.
            naviState = 0;
            ArrayList<RouteData> convertNaviRoutes = NaviUtil.convertNaviRoutes(naviRoutes);
            startNaviInternal(null, null, getNaviRouteList(), 0, false);
            TLog.i("[navisdk_walk]", 1, "onReSearchSuccess");
            if (recalculateCallback != null) {
                recalculateCallback.onRouteDataResult(convertNaviRoutes, routeSearchResult, null);
            }

        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (recalculateTask == this) {
                recalculateTask = null;
            }
        }
    }

}
