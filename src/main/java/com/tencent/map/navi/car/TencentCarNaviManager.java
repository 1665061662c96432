/*
 * Runs car navigation from route search to stop. It searches routes on a background executor,
 * starts real or simulated guidance on a chosen route, and keeps the guidance engine, location
 * controller, traffic refresher and attached views in step until stop. Every route change, whether
 * from an off-route event, a view action or an API call, goes through changeNaviRoute. That moves
 * naviState from 1 to 2 and posts a handler message; the handler builds a request from the current
 * fix and runs a RecalculateTask, whose result installs a new CarRouteSession, keeps the route in
 * place, or reports failure. Guidance engine callbacks become bitmaps and data for the view
 * dispatcher, and periodic traffic responses add, drop or refresh the followed routes. Destination
 * and waypoint changes wait in pendingPoi and pendingWayPoints and become current only after a
 * successful recalculation.
 */
package com.tencent.map.navi.car;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.data.route.ElectronicEye;
import com.tencent.map.ama.data.route.ElectronicEyeInfo;
import com.tencent.map.ama.data.route.NaviRoute;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RoutePassPlace;
import com.tencent.map.ama.data.route.RouteTrafficEvent;
import com.tencent.map.ama.data.route.TrafficBatchRsp;
import com.tencent.map.ama.data.route.TrafficRefreshItem;
import com.tencent.map.ama.data.route.car.ExtendRouteExplain;
import com.tencent.map.bitmap.AssetBitmapLoader;
import com.tencent.map.bitmap.BitmapCache;
import com.tencent.map.bitmap.BitmapRecycler;
import com.tencent.map.bitmap.ExecutorHolder;
import com.tencent.map.bitmap.NaviDebugStrings;
import com.tencent.map.bitmap.NaviPaths;
import com.tencent.map.bitmap.NaviUtil;
import com.tencent.map.bitmap.PowerStateMonitor;
import com.tencent.map.bitmap.SdkInitializer;
import com.tencent.map.bitmap.SunTimeUtil;
import com.tencent.map.engine.CarGuidanceEngine;
import com.tencent.map.engine.GuidanceEngine;
import com.tencent.map.engine.GuidanceListener;
import com.tencent.map.engine.miscellaneous.AttachMatchResult;
import com.tencent.map.engine.miscellaneous.ElectronicEyeGroup;
import com.tencent.map.engine.miscellaneous.ElectronicEyeItem;
import com.tencent.map.engine.miscellaneous.GuidanceInfo;
import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.engine.miscellaneous.SimulateLocation;
import com.tencent.map.engine.miscellaneous.TipsDistanceInfo;
import com.tencent.map.engine.reflux.recorder.RefluxConfig;
import com.tencent.map.engine.reflux.recorder.RefluxRecorder;
import com.tencent.map.engine.reflux.recorder.RefluxWriter;
import com.tencent.map.location.GpsFix;
import com.tencent.map.location.LocationController;
import com.tencent.map.location.LocationReporter;
import com.tencent.map.location.SimulateGpsProvider;
import com.tencent.map.location.core.FusionGeoLocationAdapter;
import com.tencent.map.navi.CalcRouteCallback;
import com.tencent.map.navi.INaviView;
import com.tencent.map.navi.NaviViewDispatcher;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.TencentNaviAdapter;
import com.tencent.map.navi.TencentNaviCallback;
import com.tencent.map.navi.TencentNaviManager;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.beacon.event.UserActionEvents;
import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.GuidedLaneInfo;
import com.tencent.map.navi.data.IdleRangeInfo;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.data.RecommendRouteInfo;
import com.tencent.map.navi.data.RouteChangedReason;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.data.TollStationInfo;
import com.tencent.map.navi.feedback.screen.percentor.UploadPercentor;
import com.tencent.map.navi.overlay.bubble.TrafficBubbleInfo;
import com.tencent.map.navi.overlay.overlap.calc.RouteSelector;
import com.tencent.map.navi.overlay.overlap.model.OverlapPoint;
import com.tencent.map.navi.overlay.overlap.model.OverlapSegment;
import com.tencent.map.navi.protocol.NavTtsModeChangeListener;
import com.tencent.map.navi.protocol.OnNaviPanelClickListener;
import com.tencent.map.navi.protocol.OnRerouteClickListener;
import com.tencent.map.navi.protocol.OnRoadTypeChangeListener;
import com.tencent.map.navi.report.event.EventReporter;
import com.tencent.map.navi.report.session.SessionReporter;
import com.tencent.map.navi.store.RouteStore;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.map.navigation.guidance.data.LaneInfo;
import com.tencent.map.picture.ElectronicEyeBitmapFactory;
import com.tencent.map.picture.EnlargedImageLoader;
import com.tencent.map.picture.LaneBitmapFactory;
import com.tencent.map.search.RecalculateCallback;
import com.tencent.map.search.RouteSearchCallback;
import com.tencent.map.search.SearchConfig2;
import com.tencent.map.search.car.CarRouteReqParam;
import com.tencent.map.search.car.CarRouteSearchWaypointsParam;
import com.tencent.map.search.car.CarRouteSearcher;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.map.traffic.TrafficRefreshCallback;
import com.tencent.map.traffic.TrafficRefresher;
import com.tencent.map.traffic.TrafficReqParam;
import com.tencent.map.traffic.TrafficRouteReq;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TencentCarNaviManager extends TencentNaviManager implements GuidanceListener {
    private static final String TRACE_TAG = "[navisdk_car]";
    /**
     * Last successful initial search result, from searchRoute or parseRawData. startNavi,
     * startSimulateNavi and startNaviWithRouteID pick their route from it. Its naviSessionIdV2 is
     * copied into every CalcRouteResult, or an empty string before any success.
     */
    private RouteSearchResult initialSearchResult;
    private CarRouteSearcher carRouteSearcher;
    private CalcRouteCallback calcRouteCallback;
    private CarRouteSearchOptions carSearchOptions;
    /**
     * Point index last passed to onShowEnlargedIntersection. onUpdateAttachedPoint hands it to the
     * image loader for preloading, and startNaviWithRoute resets it to 0.
     */
    private int currentPointIndex = 0;
    private NaviPoi endPoi;
    private boolean electronicEyeDistanceEnabled = false;
    /**
     * The Enabled flags decide whether a view may be shown at all. The Shown flags record whether
     * the dispatcher was last told to show one, so hide calls can be skipped when nothing is up.
     */
    private boolean enlargedIntersectionEnabled = true;
    private boolean enlargedIntersectionShown = false;
    private boolean guidedLaneEnabled = true;
    private boolean guidedLaneShown = false;
    /**
     * Number of extra automatic attempts after a failed RouteSearchTask; 0 means the first failure
     * is reported at once. recordSearchParams changes it only when the options ask for 1 to 5
     * retries; otherwise the previous value stays.
     */
    private int maxRetryTimes = 0;
    private TollStationFeeManager tollStationFeeHelper = new TollStationFeeManager();
    /**
     * Turns search outcomes into CalcRouteResult objects for the callback that checkAndSearch
     * stored; with no callback set, both methods do nothing. A callback that is also a
     * TencentRouteSearchCallback additionally receives onRouteSearchFailure or
     * onRouteSearchSuccess right after the CalcRouteResult call.
     */
    private RouteSearchCallback routeSearchCallback = new RouteSearchCallback() {
        @Override
        public void onRouteSearchResult(RouteSearchResult routeSearchResult, CarRouteSearchRequest carRouteSearchRequest) {
            // Type 0 is set for initial-search outcomes; recalculations in recalculateCallback use
            // the external reason as their type instead.
            if (calcRouteCallback != null) {
                CalcRouteResult calcRouteResult = new CalcRouteResult();
                calcRouteResult.setCalcRouteType(0);
                calcRouteResult.setErrorCode(routeSearchResult.errcode);
                calcRouteResult.setErrorMsg(routeSearchResult.errmsg);
                // isSearchByRouteIDWorking is an int flag, and only the value 1 maps to true;
                // hitEndAdsorbExtStrategy counts as true for any positive value.
                calcRouteResult.setSearchByRouteIDWorking(1 == routeSearchResult.isSearchByRouteIDWorking);
                calcRouteResult.setHitEndAdsorbExtStrategy(routeSearchResult.hitEndAdsorbExtStrategy > 0);
                String str;
                // The session id comes from the stored initialSearchResult, not from
                // routeSearchResult. A failing search therefore reports the id of the last good
                // search, or an empty string if there was none. On success both callers store the
                // new result before calling in, so the new id is used.
                if (initialSearchResult == null) {
                    str = "";
                } else {
                    str = initialSearchResult.naviSessionIdV2;
                }
                calcRouteResult.setNaviSessionV2(str);
                calcRouteResult.setRequestId(carRouteSearchRequest.getRequestId());
                calcRouteCallback.onCalcRouteFailure(calcRouteResult);
                if (calcRouteCallback instanceof TencentRouteSearchCallback) {
                    ((TencentRouteSearchCallback) calcRouteCallback).onRouteSearchFailure(routeSearchResult.errcode, routeSearchResult.errmsg);
                }
            }
        }

        @Override
        public void onRouteDataResult(ArrayList<RouteData> arrayList, RouteSearchResult routeSearchResult, CarRouteSearchRequest carRouteSearchRequest) {
            if (calcRouteCallback != null) {
                CalcRouteResult calcRouteResult = new CalcRouteResult();
                calcRouteResult.setCalcRouteType(0);
                calcRouteResult.setRoutes(arrayList);
                calcRouteResult.setSearchByRouteIDWorking(1 == routeSearchResult.isSearchByRouteIDWorking);
                calcRouteResult.setHitEndAdsorbExtStrategy(routeSearchResult.hitEndAdsorbExtStrategy > 0);
                String str;
                if (initialSearchResult == null) {
                    str = "";
                } else {
                    str = initialSearchResult.naviSessionIdV2;
                }
                calcRouteResult.setNaviSessionV2(str);
                calcRouteResult.setRequestId(carRouteSearchRequest.getRequestId());
                calcRouteCallback.onCalcRouteSuccess(calcRouteResult);
                if (calcRouteCallback instanceof TencentRouteSearchCallback) {
                    ((TencentRouteSearchCallback) calcRouteCallback).onRouteSearchSuccess(arrayList);
                }
            }
        }
    };
    private RecalculateTask recalculateTask;
    /**
     * Main-looper handler that runs queued recalculations; message.what carries the inner reason.
     * Messages are acted on only while naviState is 2, the state changeNaviRoute enters. Once a
     * result handler sets the state back to 1, any leftover message does nothing.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (naviState == 2) {
                int i = message.what;
                recalculateRoute(i);
                // Drops duplicates of the same reason. Then, only for inner reason 1 (the reason
                // changeNaviRoute also reports to views as off route), it queues another attempt
                // 8000 ms later. An off-route recalculation therefore repeats every 8 seconds
                // until the state leaves 2 or a result handler removes the message.
                mHandler.removeMessages(i);
                if (i == 1) {
                    mHandler.sendEmptyMessageDelayed(message.what, 8000);
                }
            }
        }
    };
    /**
     * Fans recalculation events out to every registered TencentNaviCallback, converting the inner
     * reason back with RecalculateReason.toExternalReason. Each callback gets both the
     * CalcRouteResult form and the plain-argument form.
     */
    private RecalculateCallback recalculateCallback = new RecalculateCallback() {
        @Override
        public void onRecalculateFailure(int i, int i2, String str, int i3, int i4) {
            int toExternalReason = RecalculateReason.toExternalReason(i);
            Iterator it = naviCallbacks.iterator();
            while (it.hasNext()) {
                TencentNaviCallback tencentNaviCallback = (TencentNaviCallback) it.next();
                CalcRouteResult calcRouteResult = new CalcRouteResult();
                calcRouteResult.setCalcRouteType(toExternalReason);
                calcRouteResult.setErrorCode(i2);
                calcRouteResult.setErrorMsg(str);
                calcRouteResult.setSearchByRouteIDWorking(1 == i3);
                calcRouteResult.setHitEndAdsorbExtStrategy(i4 > 0);
                tencentNaviCallback.onRecalculateFailure(calcRouteResult);
                tencentNaviCallback.onRecalculateRouteFailure(toExternalReason, i2, str);
            }
            // Only external reason 3 produces a hint; see showRecalculateHint.
            showRecalculateHint(toExternalReason, false);
        }

        @Override
        public void onRecalculateStarted(int i) {
            Iterator it = naviCallbacks.iterator();
            while (it.hasNext()) {
                ((TencentNaviCallback) it.next()).onRecalculateRouteStarted(RecalculateReason.toExternalReason(i));
            }
        }

        @Override
        public void onRecalculateSuccess(int i, ArrayList<RouteData> arrayList, byte[] bArr, int i2, int i3) {
            // Pending values are applied only here, after success. Inner reasons 6 and 8 commit
            // pendingPoi, and 7 and 8 commit pendingWayPoints, so a failed or in-fence
            // recalculation leaves endPoi and the waypoint lists unchanged.
            // handleRecalculateSuccess calls this after changeRunningRoute has already installed
            // the new session.
            if (i == 6) {
                setEndPoi(pendingPoi);
            } else if (i == 7) {
                updateWayPointsState(pendingWayPoints);
            } else if (i == 8) {
                setEndPoi(pendingPoi);
                updateWayPointsState(pendingWayPoints);
            }
            int toExternalReason = RecalculateReason.toExternalReason(i);
            Iterator it = naviCallbacks.iterator();
            while (it.hasNext()) {
                TencentNaviCallback tencentNaviCallback = (TencentNaviCallback) it.next();
                CalcRouteResult calcRouteResult = new CalcRouteResult();
                boolean z = false;
                calcRouteResult.setCalcRouteType(toExternalReason);
                calcRouteResult.setSearchByRouteIDWorking(1 == i2);
                if (i3 > 0) {
                    z = true;
                }
                calcRouteResult.setHitEndAdsorbExtStrategy(z);
                calcRouteResult.setRoutes(arrayList);
                tencentNaviCallback.onRecalculateSuccess(calcRouteResult);
                tencentNaviCallback.onRecalculateRouteSuccess(toExternalReason, arrayList);
            }
            showRecalculateHint(toExternalReason, true);
        }

        // The route stays as it is. Callbacks hear only the in-fence outcome with the external
        // reason; the error code and message passed in are not forwarded.
        @Override
        public void onRecalculateInFence(int i, int i2, String str) {
            Iterator it = naviCallbacks.iterator();
            while (it.hasNext()) {
                ((TencentNaviCallback) it.next()).onRecalculateRouteSuccessInFence(RecalculateReason.toExternalReason(i));
            }
        }
    };
    private RouteSearchTask routeSearchTask;
    /**
     * Endpoints and waypoints of the last recorded search. startNaviWithRoute reads startPoi,
     * endPoi and the waypoints from here rather than from the chosen route.
     */
    private SearchRecord searchRequestBuilder = new SearchRecord();
    /**
     * Wall-clock start of the current guidance, set in startNaviWithRoute. RecalculateTask sends
     * the elapsed seconds, or -1 while this is still 0.
     */
    private long searchStartTime = 0;
    /**
     * Waypoints not yet passed, next one first. onPassedWayPoint removes index 0 and
     * checkPassedPoint reads it. buildRouteReqParam sends this list for recalculations other than
     * 7 and 8. It is null when the navigation started without waypoints.
     */
    private ArrayList<NaviPoi> remainingWayPoints;
    /**
     * Pass places of the route at guidance start, or after a recalculation for reason 7 or 8.
     * onPassedWayPoint compares its size with the selected route's current passes to turn a local
     * pass index into one counted from this fuller list.
     */
    private ArrayList<RoutePassPlace> routePasses;
    private RouteSelector routeSelector;
    private NaviPoi startPoi;
    /**
     * Created in startNaviWithRoute and cleared in stopReporting. buildRouteReqParam builds a full
     * request only while this exists, and falls back to the simple one otherwise.
     */
    private TrafficRefresher trafficTimer;
    private TrafficRefreshCallback trafficCallback;
    private LocationReporter locationTracker;
    /**
     * Added to PowerStateMonitor at start and removed on either stop. It forwards activity and
     * screen changes as user action events tagged with getNavSessionId.
     */
    private PowerStateMonitor.ActivityListener userActionListener = new PowerStateMonitor.ActivityListener() {
        @Override
        public void onResumed(String str) {
            BeaconHelper.sendNaviUserActionEvent(UserActionEvents.activityResumed(getNavSessionId(), str));
        }

        @Override
        public void onPaused(String str) {
            BeaconHelper.sendNaviUserActionEvent(UserActionEvents.activityPaused(getNavSessionId(), str));
        }

        @Override
        public void onScreenOn() {
            BeaconHelper.sendNaviUserActionEvent(UserActionEvents.screenOn(getNavSessionId()));
        }

        @Override
        public void onScreenOff() {
            BeaconHelper.sendNaviUserActionEvent(UserActionEvents.screenOff(getNavSessionId()));
        }
    };
    private int retryCount = 0;
    /**
     * A requested waypoint list and destination waiting for a recalculation. validateWayPoints and
     * setPendingPoi fill them, buildRouteReqParam reads them for inner reasons 7/8 and 6/8, and
     * onRecalculateSuccess copies them into the current state.
     */
    private ArrayList<NaviPoi> pendingWayPoints;
    private NaviPoi pendingPoi;
    private ArrayList<NaviPoi> wayPoints;
    /**
     * When true together with multiRoutes, startNaviWithRoute keeps the alternatives the adapter
     * picks. Otherwise only the chosen route survives, and initialSearchResult.routes is cut down
     * to it.
     */
    private boolean multiRoutesOnInit = false;
    /**
     * With Default, waypoints are dropped only by onPassedWayPoint. With Manually, only
     * checkPassedPoint runs. Any other value runs both.
     */
    private WaypointRemovedStrategy waypointRemovedStrategy = WaypointRemovedStrategy.Default;

    /**
     * naviType 1 and the fused location adapter are set here; startNaviWithRoute later binds that
     * adapter to the engine.
     */
    public TencentCarNaviManager(Context context) {
        super(context);
        carRouteSearcher = new CarRouteSearcher(context.getApplicationContext());
        naviType = 1;
        geoLocationAdapter = FusionGeoLocationAdapter.getInstance(mContext);
    }

    /**
     * Uses the night status of the first attached CarNaviView. With no such view, or if reading
     * the views throws, it falls back to SunTimeUtil's time-of-day check.
     */
    private boolean isNightMode() {
        try {
            ArrayList<INaviView> views = this.naviViews;
            if (views != null) {
                Iterator<INaviView> it = views.iterator();
                while (it.hasNext()) {
                    INaviView next = it.next();
                    if (next instanceof CarNaviView) {
                        return ((CarNaviView) next).isNightStatus();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SunTimeUtil.isNightTime();
    }

    /**
     * Only one recalculation runs at a time: the previous task is cancelled before a new one
     * starts. If buildRouteReqParam returns null because there is no session or no options, no
     * task is started.
     */
    private void recalculateRoute(int i) {
        TLog.d(TRACE_TAG, 1, "recalculate_reason: " + i);
        RecalculateTask recalculateTask2 = this.recalculateTask;
        if (recalculateTask2 != null) {
            recalculateTask2.cancel(true);
        }
        CarRouteReqParam buildRouteReqParam = buildRouteReqParam(i);
        if (buildRouteReqParam != null) {
            // The reason is stored on the request because RecalculateTask reads it back from the
            // param for its callbacks and for every branch of its result handling.
            buildRouteReqParam.setReason(i);
            this.recalculateTask = new RecalculateTask(buildRouteReqParam);
            this.recalculateTask.executeOnExecutor(ExecutorHolder.getExecutor(), new Void[0]);
        }
    }

    private void setEndPoi(NaviPoi naviPoi) {
        this.endPoi = naviPoi;
    }

    /**
     * Accepts a new destination only while navigating. A false return makes changeDestination and
     * changeDestinationAndWays skip the recalculation.
     */
    private boolean setPendingPoi(NaviPoi naviPoi) {
        if (naviPoi == null) {
            return false;
        }
        if (!isNavigating()) {
            return false;
        }
        this.pendingPoi = naviPoi;
        return true;
    }

    /**
     * Maps a recalculation reason to the value setRouteSession takes: 1 becomes 2, 2 becomes 6,
     * and anything else becomes 9. For example, an off-route result with reason 1 is installed
     * with engine reason 2, and a waypoint change with reason 7 with 9.
     */
    private int toRecalculateReason(int i) {
        if (i != 1) {
            return i == 2 ? 6 : 9;
        }
        return 2;
    }

    /**
     * Returns the literal "unknown" when there is no session or selected route, so beacon events
     * sent outside a session still carry a value.
     */
    private String getNavSessionId() {
        CarRouteSession carRouteSession = this.routeSession;
        if (carRouteSession == null) {
            return "unknown";
        }
        Route selectedRoute = carRouteSession.getSelectedRoute();
        if (selectedRoute == null) {
            return "unknown";
        }
        return selectedRoute.navSessionId;
    }

    /**
     * Hands the current options and endpoints to UploadPercentor. It runs after startRouteNavi, so
     * startPoi and endPoi hold the values just read from searchRequestBuilder.
     */
    private void applyNaviUploadInfo() {
        UploadPercentor.setSearchOptions(this.carSearchOptions);
        UploadPercentor.setFrom(this.startPoi);
        UploadPercentor.setTo(this.endPoi);
    }

    /**
     * Changes ttsMode only when both the engine and the dispatcher exist; otherwise the request is
     * dropped. startNaviWithRoute applies carTtsMode again once the engine is made.
     */
    private void setNavTtsMode(NavTtsMode navTtsMode) {
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        GuidanceEngine engine = this.guidanceEngine;
        if (engine != null && dispatcher != null) {
            this.ttsMode = navTtsMode;
            engine.setTtsMode(navTtsMode.getCode());
            dispatcher.updateTtsMode(this.ttsMode);
        }
    }

    /**
     * The electronic eyes are hidden by the selected route's id, so nothing happens before a
     * session exists.
     */
    @Override
    public void onHideElectronicEyes() {
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher != null) {
            CarRouteSession carRouteSession = this.routeSession;
            if (carRouteSession != null) {
                dispatcher.hideElectronicEyes(carRouteSession.getSelectedRouteId());
            }
        }
    }

    @Override
    public void onHideTrafficBubble() {
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher != null) {
            CarRouteSession carRouteSession = this.routeSession;
            if (carRouteSession != null) {
                dispatcher.onHideTrafficBubble(carRouteSession.getSelectedRouteId());
            }
        }
    }

    /**
     * Display state 0 is sent for the default state and 1 for the changed state; views get the raw
     * value.
     */
    @Override
    public void onDisplayStateDefault() {
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher != null) {
            dispatcher.setDisplayState(0);
        }
    }

    @Override
    public void onDisplayStateChanged() {
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher != null) {
            dispatcher.setDisplayState(1);
        }
    }

    /**
     * Wires the car view's controls to this manager. Road-type changes and reroute clicks request
     * recalculations, panel clicks replay the voice prompt, TTS mode changes go through
     * setNavTtsMode, and confirming a recommended route switches to it. A view added during
     * navigation is then brought up to date with the current traffic bar.
     */
    @Override
    public void addNaviView(INaviView iNaviView) {
        super.addNaviView(iNaviView);
        if (iNaviView != null && (iNaviView instanceof CarNaviView)) {
            CarNaviView carNaviView = (CarNaviView) iNaviView;
            carNaviView.setOnRoadTypeChangeListener(new OnRoadTypeChangeListener() {
                @Override
                public void onUpdateRoadType(int i) {
                    // The road type is stored first because buildRouteReqParam sends it as the
                    // start road type, and getBearing checks it, when the recalculation runs.
                    TencentCarNaviManager.this.roadType = i;
                    TencentCarNaviManager.this.changeNaviRoute(2);
                }
            });
            carNaviView.setRerouteClickListener(new OnRerouteClickListener() {
                @Override
                public void onRerouteClick() {
                    TencentCarNaviManager.this.changeNaviRoute(3);
                }
            });
            carNaviView.setOnNaviPanelClickListener(new OnNaviPanelClickListener() {
                @Override
                public void onNaviPanelClick() {
                    if (guidanceEngine != null) {
                        guidanceEngine.requestTts();
                    }
                }
            });
            carNaviView.setNavTtsModeChangeListener(new NavTtsModeChangeListener() {
                @Override
                public void onNavTtsModeChanged(NavTtsMode navTtsMode) {
                    setNavTtsMode(navTtsMode);
                }
            });
            carNaviView.setOnRecommendInfoClickListener(new CarNaviInfoPanel.OnRecommendInfoClickListener() {
                @Override
                public void onCancel() {
                    Log.d("robin", "robin dynamic final cancel");
                }

                @Override
                public void onConfirm(String str) {
                    Log.d("robin", "robin dynamic final confirm " + str);
                    changeToFollowedRoute(str);
                }
            });
            // Outside navigation the listeners are still set, but no traffic state is pushed.
            if (!isNavigating()) {
                return;
            }
            NaviViewDispatcher dispatcher = this.viewDispatcher;
            Route route = currentRoute;
            if (route != null && dispatcher != null) {
                ArrayList<TrafficItem> updateTrafficItems = route.updateTrafficItems;
                // Fresh traffic from the last refresh is preferred; the route's initial traffic
                // list is the fallback when there is none.
                if (updateTrafficItems == null || updateTrafficItems.size() == 0) {
                    updateTrafficItems = route.trafficItemsList;
                }
                // A positive prefix distance is placed in front. For example, a prefix of 500 and
                // a route distance of 12000 give a total of 12500 and a leading item of distance
                // 500 with traffic value 3. The list is copied first so the route's own list stays
                // as it was.
                int i = prefixDistance.get();
                int i2 = route.distance;
                if (i > 0) {
                    i2 += i;
                    updateTrafficItems = new ArrayList<>(updateTrafficItems);
                    TrafficItem trafficItem = new TrafficItem();
                    trafficItem.setTraffic(3);
                    trafficItem.setDistance(i);
                    updateTrafficItems.add(0, trafficItem);
                }
                RouteTrafficStatus trafficStatus = NaviUtil.getTrafficStatus(route);
                trafficStatus.setTotalDistance(i2);
                trafficStatus.setLeftDistance(route.remainingDistance);
                trafficStatus.setTrafficItems(updateTrafficItems);
                dispatcher.onUpdateTraffic(trafficStatus);
            }
        }
    }

    @Override
    public void addTencentNaviCallback(TencentNaviCallback tencentNaviCallback) {
        super.addTencentNaviCallback(tencentNaviCallback);
    }

    /**
     * A new engine starts without earlier settings, so the stored electronic-eye distance flag is
     * applied again right after init.
     */
    @Override
    public void createEngine() {
        this.guidanceEngine = new CarGuidanceEngine(mContext);
        this.guidanceEngine.init(getEngineConfig(), this);
        GuidanceEngine engine = this.guidanceEngine;
        if (engine instanceof CarGuidanceEngine) {
            ((CarGuidanceEngine) engine).setElectronicEyeDistanceEnabled(this.electronicEyeDistanceEnabled);
        }
    }

    public void setMaxRetryTimes(int i) {
        this.maxRetryTimes = i;
    }

    /**
     * The change is logged even when rejected. The new destination becomes endPoi only after the
     * recalculation succeeds.
     */
    public void changeDestination(NaviPoi naviPoi) {
        if (setPendingPoi(naviPoi)) {
            changeNaviRoute(4);
        }
        TLog.i(TRACE_TAG, 1, "changeDestination: " + NaviDebugStrings.describePoiArray(naviPoi).toString());
    }

    /**
     * && short-circuits: when the destination is rejected, the waypoints are neither validated nor
     * stored. With a valid destination, a null or empty list is accepted and means no waypoints.
     */
    public void changeDestinationAndWays(NaviPoi naviPoi, List<NaviPoi> list) {
        if (setPendingPoi(naviPoi) && validateWayPoints(list)) {
            changeNaviRoute(6);
        }
        TLog.i(TRACE_TAG, 1, "changeDestinationAndWays: " + NaviDebugStrings.describePoiArray(naviPoi).toString() + NaviDebugStrings.describePois(list).toString());
    }

    /**
     * Single entry for every recalculation request. It acts only in naviState 1, so a request made
     * while another is pending in state 2 is dropped, and only for reasons RecalculateReason
     * accepts. The external reason is converted to the inner one that serves as the handler
     * message code.
     */
    public void changeNaviRoute(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append("change route state: ");
        sb.append(this.naviState);
        sb.append(", reason: ");
        sb.append(i);
        TLog.i(TRACE_TAG, 1, sb.toString());
        if (this.naviState == 1) {
            int innerReason = RecalculateReason.toInnerReason(i);
            if (RecalculateReason.isDefinedReason(i)) {
                NaviViewDispatcher dispatcher = this.viewDispatcher;
                if (innerReason == 1 && dispatcher != null) {
                    dispatcher.onOffRoute();
                }
                this.naviState = 2;
                // Removing before sending keeps at most one queued message per reason.
                Handler handler = this.mHandler;
                if (handler != null) {
                    handler.removeMessages(innerReason);
                    this.mHandler.sendEmptyMessage(innerReason);
                }
            }
        }
    }

    /**
     * The route id is written into the shared search options before the recalculation, so it stays
     * in carSearchOptions for later requests as well.
     */
    public void changeRouteByRouteId(String str) {
        if (!isNavigating()) {
            return;
        }
        if (str != null && this.carSearchOptions != null) {
            this.carSearchOptions.setInitialRouteID(str);
            changeNaviRoute(8);
        }
        TLog.i(TRACE_TAG, 1, "changeRouteByRouteId: " + str);
    }

    /**
     * The options are replaced at once, before the recalculation request. If changeNaviRoute
     * ignores the request because the state is not 1, the new options still apply to later
     * searches and traffic requests.
     */
    public void changeSearchOptions(CarRouteSearchOptions carRouteSearchOptions) {
        if (carRouteSearchOptions != null) {
            this.carSearchOptions = carRouteSearchOptions;
            changeNaviRoute(7);
        }
        TLog.i(TRACE_TAG, 1, "changeRouteStrategy: " + NaviDebugStrings.describeSearchOptions(carRouteSearchOptions).toString());
    }

    /**
     * Returns 3 when not navigating or without an engine; 2 when there is no session, no selected
     * id, or the id is unknown; 1 when the id is already selected; and 0 after switching.
     */
    public int changeToFollowedRoute(String str) {
        if (!isNavigating() || this.guidanceEngine == null) {
            return 3;
        }
        CarRouteSession carRouteSession = this.routeSession;
        if (carRouteSession == null) {
            return 2;
        }
        String selectedRouteId = carRouteSession.getSelectedRouteId();
        if (selectedRouteId == null || selectedRouteId.isEmpty()) {
            return 2;
        }
        if (selectedRouteId.equals(str)) {
            return 1;
        }
        // Only ids already in the session can be chosen; chooseFollowRoute looks the route up
        // again by the same id.
        Route selectedRoute = this.routeSession.getRouteById(str);
        if (selectedRoute == null) {
            return 2;
        }
        chooseFollowRoute(selectedRoute, RouteChangedReason.ByApi, false);
        return 0;
    }

    /**
     * The log shows the current wayPoints, not the requested list; the requested one waits in
     * pendingWayPoints until success.
     */
    public void changeWayPoints(List<NaviPoi> list) {
        if (validateWayPoints(list)) {
            changeNaviRoute(5);
        }
        TLog.i(TRACE_TAG, 1, "changeWayPoints:" + NaviDebugStrings.describePois(this.wayPoints).toString());
    }

    /**
     * Uses the same codes as changeToFollowedRoute. The selected route cannot be removed and
     * yields 1. A removable route is dropped from the engine first and then from the views by id.
     */
    public int deleteFollowedRoute(String str) {
        if (isNavigating() && this.guidanceEngine != null) {
            CarRouteSession carRouteSession = this.routeSession;
            if (carRouteSession == null) {
                return 2;
            }
            String selectedRouteId = carRouteSession.getSelectedRouteId();
            if (selectedRouteId == null || selectedRouteId.isEmpty() || this.routeSession.getRouteById(str) == null) {
                return 2;
            }
            if (selectedRouteId.equals(str)) {
                return 1;
            }
            this.guidanceEngine.removeRoute(str);
            NaviViewDispatcher dispatcher = this.viewDispatcher;
            if (dispatcher != null) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(str);
                dispatcher.removeRoutes(arrayList);
            }
            return 0;
        }
        return 3;
    }

    @Override
    public boolean isNavigating() {
        return super.isNavigating();
    }

    @Override
    public void onEnterIdleSection(IdleRangeInfo idleRangeInfo) {
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher != null) {
            dispatcher.showIdleSection(idleRangeInfo);
        }
    }

    /**
     * Switches only when both routes have ids and they differ. isSameRoute checks only that both
     * ids are non-null, and isRouteIdEqual compares them.
     */
    @Override
    public void onFollowRouteClick(Route route) {
        TLog.i(TRACE_TAG, 1, "onFollowRouteClick");
        if (isNavigating() && this.guidanceEngine != null) {
            CarRouteSession carRouteSession = this.routeSession;
            if (!(carRouteSession == null || route == null)) {
                Route selectedRoute = carRouteSession.getSelectedRoute();
                if (!isSameRoute(route, selectedRoute) || isRouteIdEqual(route, selectedRoute)) {
                    return;
                }
                chooseFollowRoute(route, RouteChangedReason.ByClicked, false);
            }
        }
    }

    /**
     * Records the screen and power-saving state at the moment the signal turned weak, so the event
     * shows the device conditions.
     */
    @Override
    public void onGpsWeakNotify() {
        super.onGpsWeakNotify();
        PowerStateMonitor.PowerState powerState = PowerStateMonitor.getInstance(mContext).getPowerState();
        BeaconHelper.sendNaviUserActionEvent(UserActionEvents.gpsWeak(getNavSessionId(), powerState.screenOn, powerState.powerSaveMode, powerState.locationPowerSaveMode, powerState.activityPaused));
    }

    /**
     * Hides only when the view is enabled and was shown, and clears the flag only after the
     * dispatcher got the hide call.
     */
    @Override
    public void onHideEnlargedIntersection() {
        if (this.enlargedIntersectionEnabled && this.enlargedIntersectionShown) {
            NaviViewDispatcher dispatcher = this.viewDispatcher;
            if (dispatcher != null) {
                CarRouteSession carRouteSession = this.routeSession;
                if (carRouteSession != null) {
                    dispatcher.hideEnlargedIntersection(carRouteSession.getSelectedRouteId());
                    this.enlargedIntersectionShown = false;
                }
            }
        }
    }

    /**
     * Uses OR, so a lane still shown is hidden even after the feature was disabled;
     * setGuidedLaneEnabled(false) reaches the dispatcher this way.
     */
    @Override
    public void onHideGuidedLane() {
        if (this.guidedLaneEnabled || this.guidedLaneShown) {
            NaviViewDispatcher dispatcher = this.viewDispatcher;
            if (dispatcher != null) {
                CarRouteSession carRouteSession = this.routeSession;
                if (carRouteSession != null) {
                    dispatcher.hideGuidedLane(carRouteSession.getSelectedRouteId());
                    this.guidedLaneShown = false;
                }
            }
        }
    }

    @Override
    public void onOffRoute() {
        TLog.d(TRACE_TAG, 1, "offRoute");
        changeNaviRoute(1);
    }

    /**
     * Finds which pass place of the selected route sits at point index i. On a match it drops the
     * head of remainingWayPoints and tells the views the waypoint's position counted from
     * routePasses. With no match, nothing changes.
     */
    @Override
    public void onPassedWayPoint(int i) {
        NaviViewDispatcher dispatcher;
        if (this.waypointRemovedStrategy != WaypointRemovedStrategy.Manually && (dispatcher = this.viewDispatcher) != null) {
            CarRouteSession carRouteSession = this.routeSession;
            if (carRouteSession != null) {
                Route selectedRoute = carRouteSession.getSelectedRoute();
                if (selectedRoute != null) {
                    ArrayList<RoutePassPlace> arrayList = selectedRoute.passes;
                    if (arrayList != null && !arrayList.isEmpty()) {
                        int i2 = -1;
                        for (int i3 = 0; i3 < selectedRoute.passes.size(); i3++) {
                            RoutePassPlace routePassPlace = selectedRoute.passes.get(i3);
                            if (routePassPlace != null && routePassPlace.pointIndex == i) {
                                i2 = i3;
                                break;
                            }
                        }
                        if (i2 >= 0) {
                            ArrayList<NaviPoi> arrayList2 = this.remainingWayPoints;
                            if (!(arrayList2 == null || arrayList2.isEmpty())) {
                                this.remainingWayPoints.remove(0);
                            }
                        }
                        if (i2 >= 0) {
                            ArrayList<RoutePassPlace> arrayList3 = this.routePasses;
                            if (arrayList3 != null) {
                                // The offset counts the pass places the current route no longer
                                // has. For example, if routePasses held 3 places, the rerouted
                                // route holds 2 and the match is at index 0, the views receive
                                // index 0 + max(0, 3 - 2) = 1.
                                dispatcher.onPassedWayPoint(selectedRoute.getRouteId(), (i2 + Math.max(0, arrayList3.size() - selectedRoute.passes.size())));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The fee request is asynchronous. On success every registered callback receives the toll
     * info; a failure is only logged.
     */
    @Override
    public void onShowTollStationFee(String str) {
        this.tollStationFeeHelper.requestFee(new TollStationFeeManager.TollFeeCallback() {
            public void onSuccess(TollStationInfo tollStationInfo) {
                for (Object callback : naviCallbacks) {
                    ((TencentNaviCallback) callback).onTollStationInfoUpdate(tollStationInfo);
                }
            }

            public void onFailure(Exception exc) {
                TLog.e(TRACE_TAG, 1, "tollStationInfoFail " + exc.toString());
            }
        });
    }

    @Override
    public void onShowTrafficBubble(TrafficBubbleInfo trafficBubbleInfo) {
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher != null && trafficBubbleInfo != null && this.routeSession != null) {
            dispatcher.onShowTrafficBubble(trafficBubbleInfo);
        }
    }

    @Override
    public void onUpdateDistanceOfTipsType(TipsDistanceInfo tipsDistanceInfo) {
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher != null) {
            dispatcher.showDistanceTips(tipsDistanceInfo);
        }
    }

    /**
     * Fills the turn icons into the engine's data before handing it to the views, and keeps
     * leftDistance for the manager.
     */
    @Override
    public void onUpdateNavigationData(NavigationData navigationData) {
        Bitmap bitmap;
        if (!isNavigating()) {
            return;
        }
        if (navigationData == null) {
            return;
        }
        int turnDirection = navigationData.getTurnDirection();
        Bitmap bitmap2 = null;
        // The turn icon is reloaded only when the direction changes; otherwise the cached turnIcon
        // is reused for each update.
        if (this.lastTurnDirection != turnDirection) {
            this.lastTurnDirection = turnDirection;
            String naviIconName = NaviUtil.getNaviIconName(turnDirection);
            Bitmap bitmap3 = null;
            try {
                bitmap3 = AssetBitmapLoader.loadBitmap(mContext, naviIconName, this.defaultRes);
            } catch (Exception e) {
                TLog.e(TRACE_TAG, 1, "manager onUpdateNavData turn bitmap:" + e.getMessage());
            }
            // When loading fails, the old icon stays and nothing is recycled.
            if (bitmap3 != null) {
                Bitmap bitmap4 = this.turnIcon;
                this.turnIcon = bitmap3;
                bitmap2 = bitmap4;
            }
        }
        navigationData.setTurnIcon(this.turnIcon);
        int nextNextTurnDirection = navigationData.getNextNextTurnDirection();
        // -1 means there is no turn after the next one, and the icon is cleared. Unlike the main
        // icon, this one is loaded again on every update.
        if (nextNextTurnDirection != -1) {
            String naviIconName2 = NaviUtil.getNaviIconName(nextNextTurnDirection);
            try {
                bitmap = AssetBitmapLoader.loadBitmap(mContext, naviIconName2, this.defaultRes);
            } catch (Exception e2) {
                TLog.e(TRACE_TAG, 1, "manager onUpdateNavData turn bitmap:" + e2.getMessage());
                bitmap = null;
            }
            navigationData.setNextTurnIcon(bitmap);
        } else {
            navigationData.setNextTurnIcon(null);
        }
        // leftDistance is stored even when no dispatcher is attached.
        this.leftDistance = navigationData.getLeftDistance();
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher != null && this.routeSession != null) {
            dispatcher.updateNavigationData(this.routeSession.getSelectedRouteId(), navigationData);
            // The replaced bitmap is recycled only after the views have received the new one, and
            // through a posted runnable, so the dispatcher call finishes before the old bitmap is
            // released.
            Bitmap bitmap5 = bitmap2;
            if (bitmap5 != null) {
                Bitmap bitmap6 = bitmap5;
                this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        BitmapRecycler.recycle(bitmap6);
                    }
                });
            }
        }
    }

    /**
     * Follows the searchRoute flow, but the response bytes come from the caller and are parsed on
     * the calling thread. The result is delivered through routeSearchCallback before this method
     * returns. Invalid points or an invalid key throw before any parsing.
     */
    public void parseRawData(byte[] bArr, CarRouteSearchRequest carRouteSearchRequest, TencentRouteSearchCallback tencentRouteSearchCallback) throws Exception {
        TLog.i(TRACE_TAG, 1, "parseRawData!");
        SdkInitializer.init(mContext);
        Objects.requireNonNull(carRouteSearchRequest, "searchRequest cannot be null !");
        NaviPoi from = carRouteSearchRequest.getFrom();
        NaviPoi to = carRouteSearchRequest.getTo();
        ArrayList<NaviPoi> wayPoints = carRouteSearchRequest.getWayPoints();
        checkAndSearch(carRouteSearchRequest, tencentRouteSearchCallback);
        recordSearchParams(from, to, wayPoints, carRouteSearchRequest.getDriveSearchOptions());
        RouteSearchResult searchResult = this.carRouteSearcher.parse(bArr, from, to, wayPoints, carRouteSearchRequest.getDriveSearchOptions());
        ArrayList<NaviRoute> naviRoutes = toNaviRoutes(searchResult);
        // A parsed response counts as a failure when it converts to no routes or carries a
        // non-zero error code. toNaviRoutes gives an empty list for result type 7, so that type
        // fails here as well.
        if (naviRoutes == null || naviRoutes.size() == 0 || searchResult.errcode != 0) {
            TLog.e(TRACE_TAG, 1, "onSearchFailure:" + searchResult.errcode);
            RouteSearchCallback routeSearchCallback2 = this.routeSearchCallback;
            if (routeSearchCallback2 != null) {
                routeSearchCallback2.onRouteSearchResult(searchResult, carRouteSearchRequest);
            }
        } else {
            TLog.i(TRACE_TAG, 1, "onSearchSuccess");
            // Sorting happens before storing, so the indexes that startNavi takes match the order
            // of the data list callers receive.
            searchResult.routes = sortRoutes(searchResult.routes);
            this.initialSearchResult = searchResult;
            this.naviRoutes = toNaviRoutes(searchResult);
            ArrayList<RouteData> convertNaviRoutes = NaviUtil.convertNaviRoutes(this.naviRoutes);
            RouteSearchCallback routeSearchCallback3 = this.routeSearchCallback;
            if (routeSearchCallback3 != null) {
                routeSearchCallback3.onRouteDataResult(convertNaviRoutes, searchResult, carRouteSearchRequest);
            }
        }
    }

    @Override
    public void removeAllNaviViews() {
        super.removeAllNaviViews();
    }

    @Override
    public void removeNaviView(INaviView iNaviView) {
        super.removeNaviView(iNaviView);
    }

    @Override
    public void removeTencentNaviCallback(TencentNaviCallback tencentNaviCallback) {
        super.removeTencentNaviCallback(tencentNaviCallback);
    }

    public void requestTts() {
        GuidanceEngine engine = this.guidanceEngine;
        if (engine != null) {
            engine.requestTts();
        }
    }

    /**
     * Returns null without searching when the SDK is not initialized. Otherwise it validates on
     * the calling thread, which may throw, starts a background RouteSearchTask, and returns the
     * request id that later appears in the CalcRouteResult.
     */
    public String searchRoute(NaviPoi naviPoi, NaviPoi naviPoi2, ArrayList<NaviPoi> arrayList, CarRouteSearchOptions carRouteSearchOptions, CalcRouteCallback calcRouteCallback2) throws Exception {
        if (!TencentNavi.isInitialized()) {
            return null;
        }
        SdkInitializer.init(mContext);
        CarRouteSearchRequest carRouteSearchRequest = new CarRouteSearchRequest(naviPoi, naviPoi2, arrayList, carRouteSearchOptions);
        checkAndSearch(carRouteSearchRequest, calcRouteCallback2);
        startSearchTask(carRouteSearchRequest);
        return carRouteSearchRequest.getRequestId();
    }

    /**
     * carTtsMode is kept so startNaviWithRoute can apply it if the engine did not exist yet when
     * this was called.
     */
    public void setCarNavTtsMode(NavTtsMode navTtsMode) {
        if (navTtsMode != null) {
            this.carTtsMode = navTtsMode;
            setNavTtsMode(navTtsMode);
        }
    }

    /**
     * The flag is stored as well as applied, so createEngine can pass it to an engine made later.
     */
    public void setElectronicEyeWithDistanceEnable(boolean z) {
        this.electronicEyeDistanceEnabled = z;
        GuidanceEngine engine = this.guidanceEngine;
        if (engine instanceof CarGuidanceEngine) {
            ((CarGuidanceEngine) engine).setElectronicEyeDistanceEnabled(z);
        }
    }

    /**
     * Hides before storing false, because onHideEnlargedIntersection does nothing once the feature
     * is disabled.
     */
    public void setEnlargedIntersectionEnabled(boolean z) {
        if (!z) {
            onHideEnlargedIntersection();
        }
        this.enlargedIntersectionEnabled = z;
    }

    public void setGuidedLaneEnabled(boolean z) {
        this.guidedLaneEnabled = z;
        if (!z) {
            onHideGuidedLane();
        }
    }

    @Override
    public void setInternalTtsEnabled(boolean z) {
        super.setInternalTtsEnabled(z);
    }

    @Override
    public void setIsDefaultRes(boolean z) {
        super.setIsDefaultRes(z);
    }

    /**
     * Turning multiple routes on during guidance restarts the traffic refresher in mode 1 to fetch
     * alternatives. Turning them off removes every unselected route from the views and the engine.
     * Setting the current value again does nothing.
     */
    public void setMulteRoutes(boolean z) {
        if (z != this.multiRoutes) {
            this.multiRoutes = z;
            this.carRouteSearcher.setMultiRoute(z);
            if (isNavigating() && this.guidanceEngine != null) {
                if (this.multiRoutes) {
                    TrafficRefresher refresher = this.trafficTimer;
                    if (refresher != null) {
                        refresher.start(1);
                        return;
                    }
                    return;
                }
                NaviViewDispatcher dispatcher = this.viewDispatcher;
                if (dispatcher != null) {
                    CarRouteSession carRouteSession = this.routeSession;
                    if (carRouteSession != null) {
                        dispatcher.removeRoutes(carRouteSession.getUnselectedRouteIds());
                    }
                }
                this.guidanceEngine.removeFollowedRoutes();
            }
        }
    }

    public void setMultiRoutesOnInit(boolean z) {
        this.multiRoutesOnInit = z;
    }

    @Override
    public void setNaviAdapter(TencentNaviAdapter tencentNaviAdapter) {
        super.setNaviAdapter(tencentNaviAdapter);
    }

    @Override
    public void setNaviCallback(TencentNaviCallback tencentNaviCallback) {
        super.setNaviCallback(tencentNaviCallback);
    }

    public void setWaypointRemovedStrategy(WaypointRemovedStrategy waypointRemovedStrategy2) {
        this.waypointRemovedStrategy = waypointRemovedStrategy2;
    }

    /**
     * index selects from initialSearchResult.routes. It throws when there is no search result or
     * the index is out of range. A start while already navigating only logs and returns.
     */
    public void startNavi(int i) throws Exception {
        if (!TencentNavi.isInitialized()) {
            return;
        }
        startRouteNavi(i, false);
        applyNaviUploadInfo();
    }

    /**
     * Looks the id up linearly in the last search result. An unknown id throws a
     * NullPointerException, and a missing result throws a RuntimeException.
     */
    public void startNaviWithRouteID(String str) throws Exception {
        if (!TencentNavi.isInitialized()) {
            return;
        }
        if (this.initialSearchResult != null) {
            ArrayList<Route> arrayList = this.initialSearchResult.routes;
            if (arrayList != null) {
                Route route = null;
                Iterator<Route> it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Route next = it.next();
                    if (next != null && next.getRouteId().equals(str)) {
                        route = next;
                        break;
                    }
                }
                Objects.requireNonNull(route, "routeID not find!");
                startNaviWithRoute(route, false);
                return;
            }
        }
        throw new RuntimeException("mInitalSearchResult must be initialized!");
    }

    public void startSimulateNavi(int i) throws Exception {
        if (!TencentNavi.isInitialized()) {
            return;
        }
        startRouteNavi(i, true);
        applyNaviUploadInfo();
    }

    /**
     * The base speed is set before guidance starts, so the simulated location provider uses it
     * from the first fix.
     */
    public void startSimulateNavi(int i, int i2) throws Exception {
        SimulateGpsProvider.setBaseSpeed(i2);
        startSimulateNavi(i);
    }

    /**
     * Tear-down runs in this order: reset the searcher, upload the collected data, drop the
     * overlap selector, stop the reporters, upload the session info (with empty ids when there is
     * no session), then stopNaviInternal, clear the bitmap cache and unregister the power
     * listener.
     */
    public void stopNavi() {
        this.carRouteSearcher.reset();
        new UploadPercentor(this.mContext, null).upload();
        this.routeSelector = null;
        stopReporting();
        CarRouteSession carRouteSession = this.routeSession;
        new NaviSessionUploader().upload(TencentNavi.getDeviceId(this.mContext), TencentNavi.getNavKey(), carRouteSession == null ? "" : carRouteSession.getSelectedRouteId(), carRouteSession != null ? carRouteSession.sessionIdV2 : "");
        super.stopNaviInternal();
        UploadPercentor.reset();
        BitmapCache.getInstance().clear();
        PowerStateMonitor.getInstance(this.mContext).removeListener(this.userActionListener);
        BeaconHelper.sendNaviUserActionEvent(UserActionEvents.naviStopped(getNavSessionId()));
    }

    /**
     * Stops simulated guidance: the upload, detaching the reporters, stopping the traffic refresher
     * and location reporter, the internal stop and the reset of the upload data.
     */
    public void stopSimulateNavi() {
        TLog.d(TRACE_TAG, 1, "stop simulate navigation");
        new UploadPercentor(this.mContext, null).upload();
        stopReporting();
        super.stopNaviInternal();
        UploadPercentor.reset();
        PowerStateMonitor.getInstance(this.mContext).removeListener(this.userActionListener);
    }

    /**
     * Detaches the reporters from the session, and stops the traffic refresher (only while still
     * navigating) and the location reporter: the part of stopping that real and simulated guidance
     * share.
     */
    private void stopReporting() {
        CarRouteSession carRouteSession = this.routeSession;
        if (carRouteSession != null) {
            carRouteSession.getDispatcher().removeListener(this.sessionReporter);
            carRouteSession.getDispatcher().removeListener(this.eventReporter);
        }
        if (this.trafficTimer != null && isNavigating()) {
            this.trafficTimer.cancelRequests();
            this.trafficTimer.stop();
            this.trafficTimer = null;
            this.trafficCallback = null;
        }
        LocationReporter locationReporter = this.locationTracker;
        if (locationReporter != null) {
            locationReporter.stop();
        }
    }

    /**
     * The stored road type goes into the recalculation request and into getBearing's
     * reverse-bearing rule for type 5.
     */
    public void switchParallelRoadType(int i) {
        TLog.i(TRACE_TAG, 1, "switchParallelRoadType");
        this.roadType = i;
        changeNaviRoute(2);
    }

    public void updateGpsStatus(String str, int i, String str2) {
        super.updateGpsStatusInternal(str, i, str2);
    }

    @Override
    public void updateLocation(GpsLocation gpsLocation, int i, String str) {
        super.updateLocation(gpsLocation, i, str);
    }

    /**
     * Falls back to the input order when there are no options or the sorter returns null.
     */
    private ArrayList<Route> sortRoutes(ArrayList<Route> arrayList) {
        CarRouteSearchOptions carRouteSearchOptions = this.carSearchOptions;
        ArrayList<Route> arrayList2 = null;
        if (carRouteSearchOptions != null) {
            ArrayList<Route> sorted = new RouteSorter(carRouteSearchOptions.getCustomRouteOption(), this.carSearchOptions.getNaviScene()).sortRoutes(arrayList);
            if (sorted != null) {
                arrayList2 = sorted;
            }
        }
        return arrayList2 != null ? arrayList2 : arrayList;
    }

    /**
     * A null or empty list clears both the waypoint lists; the lists stay as objects, or stay null
     * when they were null.
     */
    private void updateWayPointsState(List<NaviPoi> list) {
        if (list == null || list.size() == 0) {
            ArrayList<NaviPoi> arrayList = this.wayPoints;
            if (arrayList != null) {
                arrayList.clear();
            }
            ArrayList<NaviPoi> arrayList2 = this.remainingWayPoints;
            if (arrayList2 != null) {
                arrayList2.clear();
                return;
            }
            return;
        }
        ArrayList<NaviPoi> arrayList3 = this.wayPoints;
        if (arrayList3 == null) {
            this.wayPoints = new ArrayList<>();
        } else if (!arrayList3.isEmpty()) {
            this.wayPoints.clear();
        }
        this.wayPoints.addAll(list);
        // remainingWayPoints is rebuilt as a fresh copy of all the new waypoints, so none of them
        // counts as passed.
        this.remainingWayPoints = new ArrayList<>();
        this.remainingWayPoints.addAll(this.wayPoints);
    }

    /**
     * Called by the engine when its selected route changes. currentRoute follows the new id, views
     * hear of a change only when the id differs from the old one, the dropped ids are removed from
     * the views, and a traffic refresh in mode 1 is started.
     */
    @Override
    public void onSelectedRouteChanged(ArrayList<String> arrayList, String str) {
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (str != null && this.routeSession != null && dispatcher != null && this.guidanceEngine != null) {
            if (!isNavigating()) {
                return;
            }
            Route route = currentRoute;
            String str2 = null;
            if (route != null) {
                str2 = route.getRouteId();
            }
            currentRoute = this.routeSession.getRouteById(str);
            if (!str.equals(str2)) {
                dispatcher.onRouteChanged(currentRoute, RouteChangedReason.DrivingIn);
            }
            dispatcher.removeRoutes(arrayList);
            TrafficRefresher refresher = this.trafficTimer;
            if (refresher != null) {
                refresher.start(1);
            }
        }
    }

    /**
     * Turns each engine group into one ElectronicEyeInfo at the group's position, whose bitmap is
     * drawn from all eyes in the group with the group's side and the distance flag.
     */
    @Override
    public void onShowElectronicEyes(ArrayList<ElectronicEyeGroup> arrayList) {
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher != null && arrayList != null && arrayList.size() > 0 && this.routeSession != null) {
            ArrayList<ElectronicEyeInfo> arrayList2 = new ArrayList<>();
            Iterator<ElectronicEyeGroup> it = arrayList.iterator();
            while (it.hasNext()) {
                ElectronicEyeGroup next = it.next();
                ElectronicEyeInfo electronicEyeInfo = new ElectronicEyeInfo();
                ArrayList<ElectronicEye> arrayList3 = new ArrayList<>();
                Iterator<ElectronicEyeItem> it2 = next.eyes.iterator();
                while (it2.hasNext()) {
                    ElectronicEyeItem next2 = it2.next();
                    ElectronicEye electronicEye = new ElectronicEye();
                    electronicEye.setEyeType(next2.getEyeType());
                    electronicEye.setSpeed(next2.getLimitSpeed());
                    electronicEye.setMapPoint(next2.getPoint());
                    electronicEye.setDistance(next2.getDistance());
                    electronicEye.setTag(next2.getTag());
                    arrayList3.add(electronicEye);
                }
                electronicEyeInfo.latLng = next.latlng;
                electronicEyeInfo.onLeft = next.onLeft;
                arrayList2.add(electronicEyeInfo);
                electronicEyeInfo.bitmap = ElectronicEyeBitmapFactory.createBitmap(this.mContext, arrayList3, this.defaultRes, next.onLeft, this.electronicEyeDistanceEnabled);
            }
            dispatcher.showElectronicEyes(this.routeSession.getSelectedRouteId(), arrayList2);
        }
    }

    /**
     * The views remove the deleted backup routes by id; the ids are also logged.
     */
    @Override
    public void onDidDeleteBackupRoutes(ArrayList<String> arrayList) {
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher != null) {
            dispatcher.removeRoutes(arrayList);
        }
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            Log.d("robin", "robin dynamic onDidDeleteBackupRoute " + it.next());
        }
    }

    /**
     * Overlap is recomputed with the selected route id and the new routes are saved in RouteStore
     * before the views get them.
     */
    @Override
    public void onDidAddBackupRoutes(ArrayList<Route> arrayList) {
        OverlapCallback overlapCallback = new OverlapCallback();
        if (this.routeSession != null) {
            if (this.routeSelector == null) {
                this.routeSelector = new RouteSelector();
            }
            this.routeSelector.calculate(this.routeSession.routes, this.routeSession.selectedRouteId, overlapCallback);
            RouteStore.saveRoutes(arrayList);
        }
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher != null) {
            dispatcher.addFollowedRoutes(arrayList);
        }
        Iterator<Route> it = arrayList.iterator();
        while (it.hasNext()) {
            StringBuilder sb = new StringBuilder();
            sb.append("robin dynamic onDidAddBackupRoutes ");
            sb.append(it.next().getRouteId());
            Log.d("robin", sb.toString());
        }
    }

    /**
     * refluxWriter exists only when SearchConfig2.refluxEnabled was set at start, so otherwise the
     * data is dropped.
     */
    @Override
    public void onRefluxData(byte[] bArr) {
        RefluxWriter writer = this.refluxWriter;
        if (writer != null) {
            writer.write(bArr);
        }
    }

    @Override
    public ArrayList<Route> getRoutes() {
        CarRouteSession carRouteSession = this.routeSession;
        if (carRouteSession != null) {
            return carRouteSession.routes;
        }
        return null;
    }

    @Override
    public Route getRouteById(String str) {
        CarRouteSession carRouteSession = this.routeSession;
        if (carRouteSession != null) {
            return carRouteSession.getRouteById(str);
        }
        return null;
    }

    @Override
    public void onRecommendRouteShow(RecommendRouteInfo recommendRouteInfo) {
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher != null) {
            dispatcher.showRecommendRoute(recommendRouteInfo);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("robin dynamic onRecommendRouteShow ");
        sb.append(recommendRouteInfo.recommendRouteId);
        sb.append(" | ");
        sb.append(recommendRouteInfo.recommendReason);
        Log.d("robin", sb.toString());
    }

    /**
     * The matched location is forwarded to the engine after the base class has handled it.
     */
    @Override
    public void onMatchLocation(MatchLocationInfo matchLocationInfo) {
        super.onMatchLocation(matchLocationInfo);
        this.guidanceEngine.updateMatchLocation(matchLocationInfo);
    }

    /**
     * The lane factory is initialized before each bitmap is made. A failed or null bitmap leaves
     * guidedLaneShown unchanged, so nothing new is shown.
     */
    @Override
    public void onShowGuidedLane(LaneInfo laneInfo) {
        if (this.guidedLaneEnabled) {
            NaviViewDispatcher dispatcher = this.viewDispatcher;
            if (dispatcher != null && laneInfo != null) {
                if (this.routeSession != null) {
                    Bitmap bitmap = null;
                    try {
                        LaneBitmapFactory.init(this.mContext, this.defaultRes);
                        bitmap = LaneBitmapFactory.createBitmap(this.mContext, laneInfo, this.defaultRes);
                    } catch (Exception e) {
                        TLog.e(TRACE_TAG, 1, "guidedLine bitmap error:" + e.getMessage());
                    }
                    if (bitmap != null) {
                        GuidedLaneInfo guidedLaneInfo = new GuidedLaneInfo();
                        guidedLaneInfo.setBitmap(bitmap);
                        guidedLaneInfo.setNumOfLane(LaneBitmapFactory.getLaneCount(laneInfo));
                        dispatcher.showGuidedLane(this.routeSession.getSelectedRouteId(), guidedLaneInfo);
                        this.guidedLaneShown = true;
                    }
                }
            }
        }
    }

    @Override
    public void onUpdateGuidanceInfo(GuidanceInfo guidanceInfo) {
        super.onUpdateGuidanceInfo(guidanceInfo);
    }

    /**
     * i is the index passed to the image loader and must be non-negative. Both pointIndex and the
     * current location are remembered before parsing; onUpdateAttachedPoint uses the index and
     * buildRouteReqParam may overwrite the location later.
     */
    @Override
    public void onShowEnlargedIntersection(int i, int pointIndex, int i2) {
        if (this.enlargedIntersectionEnabled) {
            NaviViewDispatcher dispatcher = this.viewDispatcher;
            LocationController locationController2 = this.locationController;
            EnlargedImageLoader imageLoader = this.enlargedImageLoader;
            CarRouteSession carRouteSession = this.routeSession;
            if (dispatcher != null && carRouteSession != null && imageLoader != null && i >= 0) {
                this.currentPointIndex = pointIndex;
                if (locationController2 != null) {
                    this.lastLocation = locationController2.getLocation();
                }
                Route selectedRoute = carRouteSession.getSelectedRoute();
                if (selectedRoute != null) {
                    boolean isNightMode = isNightMode();
                    EnlargedImageLoader.EnlargedImageResult imageResult = EnlargedImageLoader.EnlargedImageResult.create();
                    int parseEnlargedImage = imageLoader.parseEnlargedImage(selectedRoute, i, pointIndex, isNightMode, imageResult);
                    // A negative parse result is recorded as a miss, 0 is recorded as a hit and
                    // shown, and a positive result is neither recorded nor shown.
                    if (parseEnlargedImage < 0) {
                        this.sessionReporter.recordEnlargedIntersection(false);
                    } else if (parseEnlargedImage <= 0) {
                        this.sessionReporter.recordEnlargedIntersection(true);
                        dispatcher.showEnlargedIntersection(imageResult);
                        this.enlargedIntersectionShown = true;
                    }
                }
            }
        }
    }

    @Override
    public void onPassedElectronicEye(float f) {
        TLog.d(TRACE_TAG, 2, "onPassedElectronicEye speed: " + f);
    }

    /**
     * recommendType 0, 1 and 2 map to Faster, RoadClosed and LimitChanged; any other value gives
     * Unknown. The switch is made with silent set to true.
     */
    @Override
    public void onSilentChangeMainRoute(RecommendRouteInfo recommendRouteInfo) {
        Route routeById = this.routeSession.getRouteById(recommendRouteInfo.recommendRouteId);
        if (routeById != null) {
            RouteChangedReason routeChangedReason = RouteChangedReason.Unknown;
            int i = recommendRouteInfo.recommendType;
            if (i == 0) {
                routeChangedReason = RouteChangedReason.Faster;
            } else if (i == 1) {
                routeChangedReason = RouteChangedReason.RoadClosed;
            } else if (i == 2) {
                routeChangedReason = RouteChangedReason.LimitChanged;
            }
            chooseFollowRoute(routeById, routeChangedReason, true);
            StringBuilder sb = new StringBuilder();
            sb.append("robin dynamic onSilentChangeMainRoute ");
            sb.append(recommendRouteInfo.recommendRouteId);
            sb.append(" | ");
            sb.append(recommendRouteInfo.recommendReason);
            Log.d("robin", sb.toString());
        }
    }

    /**
     * The first hinted road type becomes roadType, which later recalculations send as their start
     * road type.
     */
    @Override
    public void onUpdateParallelRoad(ParallelRoadStatus parallelRoadStatus) {
        if (parallelRoadStatus != null) {
            this.roadType = parallelRoadStatus.getFirstHintRoadType();
            NaviViewDispatcher dispatcher = this.viewDispatcher;
            if (dispatcher != null) {
                dispatcher.updateParallelRoad(parallelRoadStatus);
            }
        }
    }

    /**
     * Feeds a simulated point into the same path as real fixes, by building a GPS-provider GpsFix
     * with fixed status, signal and source values.
     */
    @Override
    public void onSimulateLocation(SimulateLocation simulateLocation) {
        GpsFix gpsFix = new GpsFix();
        gpsFix.setStatus(2);
        gpsFix.setTimestamp(simulateLocation.getTime());
        gpsFix.setLongitude(simulateLocation.getLongitude());
        gpsFix.setLatitude(simulateLocation.getLatitude());
        gpsFix.setAltitude(simulateLocation.getAltitude());
        gpsFix.setAccuracy(simulateLocation.getAccuracy());
        gpsFix.setDirection(simulateLocation.getDirection());
        gpsFix.setSpeed(simulateLocation.getVelocity());
        gpsFix.setGpsRssi(3);
        gpsFix.setProvider(GpsFix.GPS_PROVIDER);
        gpsFix.setFusionProvider("gps");
        gpsFix.setSource(1);
        LocationController locationController2 = this.locationController;
        if (locationController2 != null) {
            locationController2.onLocationChanged(gpsFix);
        }
    }

    /**
     * Preloads enlarged images from the attached segment and the last intersection point index. It
     * then checks passed waypoints and updates the toll-fee tracker with the new point.
     */
    @Override
    public void onUpdateAttachedPoint(NavAttachedPoint navAttachedPoint, AttachMatchResult attachMatchResult) {
        super.onUpdateAttachedPoint(navAttachedPoint, attachMatchResult);
        EnlargedImageLoader imageLoader = this.enlargedImageLoader;
        if (imageLoader != null && this.mAttached != null) {
            imageLoader.loadEnlargedImages(this.routeSession.getSelectedRoute(), navAttachedPoint.segmentIndex, this.currentPointIndex);
        }
        checkPassedPoint(navAttachedPoint);
        this.tollStationFeeHelper.updateAttachedLocation(navAttachedPoint);
    }

    /**
     * Fixes are dropped outside navigation. Otherwise each one goes to the base class, then to the
     * traffic refresher, which collects locations for requests, and to the location reporter.
     */
    @Override
    public void onLocationChanged(GpsFix gpsFix) {
        if (!isNavigating()) {
            TLog.e(TRACE_TAG, 1, "location in illegal status!!!");
            return;
        }
        if (this.guidanceEngine != null || gpsFix != null) {
            super.onLocationChanged(gpsFix);
        }
        TrafficRefresher refresher = this.trafficTimer;
        if (refresher != null) {
            refresher.onLocationChanged(gpsFix);
        }
        LocationReporter locationReporter = this.locationTracker;
        if (locationReporter != null) {
            locationReporter.sendLocationMessage(gpsFix);
        }
    }

    /**
     * Runs only for non-Default strategies. It finds the pass place matching the next waypoint's
     * coordinates exactly, and reroutes when the car has moved past it by more than the threshold.
     */
    private void checkPassedPoint(NavAttachedPoint point) {
        if (waypointRemovedStrategy == WaypointRemovedStrategy.Default) {
            return;
        }
        int prePointIndex = point.prePointIndex;
        ArrayList<NaviPoi> remaining = this.remainingWayPoints;
        if (remaining != null && remaining.size() != 0) {
            CarRouteSession carRouteSession = this.routeSession;
            if (carRouteSession == null) {
                return;
            }
            NaviPoi poi = this.remainingWayPoints.get(0);
            Route route = carRouteSession.getSelectedRoute();
            // Coordinates are compared exactly with Double.compare, so the waypoint must carry the
            // same values as the pass place's original point.
            for (int i = 0; i < route.passes.size(); i++) {
                RoutePassPlace place = route.passes.get(i);
                if (place != null && Double.compare(place.originalPoint.getLatitude(), poi.getLatitude()) == 0
                        && Double.compare(place.originalPoint.getLongitude(), poi.getLongitude()) == 0) {
                    int pointIndex = place.pointIndex;
                    if (pointIndex > prePointIndex) {
                        return;
                    }
                    // The next waypoint lies behind the car; reroute once it is more than 30 m past it.
                    double distance = AssetBitmapLoader.distanceAlongRoute(route.points, pointIndex, prePointIndex);
                    ArrayList<LatLng> points = route.points;
                    // The gap from the last route point to the attached location is added only for
                    // indexes from 1 up to size minus 1.
                    if (points != null && prePointIndex > 0 && prePointIndex < points.size()) {
                        LatLng latLng = route.points.get(prePointIndex);
                        double latitude = latLng.latitude;
                        double longitude = latLng.longitude;
                        LatLng location = point.location;
                        distance += AssetBitmapLoader.distanceBetween(latitude, longitude, location.latitude,
                                location.longitude);
                    }
                    // For example, 25 along the route plus a gap of 8 gives 33, which is above 30,
                    // so an off-route recalculation is requested.
                    if (distance > 30.0) {
                        changeNaviRoute(1);
                    }
                }
            }
        }
    }

    /**
     * True only when the response has one entry per session route and both id lists contain each
     * other. For example, session [A, B] and response [B, A] match, but response [A, A] fails
     * because it lacks B.
     */
    private boolean isSameRouteSet(TrafficBatchRsp rsp) {
        CarRouteSession carRouteSession = this.routeSession;
        if (carRouteSession != null && rsp != null) {
            ArrayList<String> routeIds = carRouteSession.getRouteIds();
            if (routeIds != null) {
                ArrayList<TrafficRefreshItem> trafficRefreshItems = rsp.trafficRefreshItems;
                if (trafficRefreshItems != null && trafficRefreshItems.size() == routeIds.size()) {
                    ArrayList<String> refreshedIds = new ArrayList<>();
                    for (TrafficRefreshItem item : trafficRefreshItems) {
                        refreshedIds.add(item.routeID);
                    }
                    if (routeIds.containsAll(refreshedIds) && refreshedIds.containsAll(routeIds)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Installs a recalculated session. Overlaps are computed and the routes stored first. Only a
     * selected route with at least two points, while navigating, is accepted; otherwise it logs
     * and leaves the old session.
     */
    public void changeRunningRoute(CarRouteSession session, int reason) {
        if (session == null) {
            TLog.e(TRACE_TAG, 1, "runningGuidanceWrapper null!!!");
            return;
        }
        if (routeSelector == null) {
            routeSelector = new RouteSelector();
        }
        OverlapCallback overlapCallback = new OverlapCallback();
        // No selected id is passed here, unlike onDidAddBackupRoutes, which passes the session's
        // selected id.
        routeSelector.calculate(session.routes, null, overlapCallback);
        RouteStore.saveRoutes(session.routes);
        Route route = session.getSelectedRoute();
        if (guidanceEngine != null && route != null) {
            ArrayList<LatLng> points = route.points;
            if (points != null && points.size() >= 2) {
                if (!isNavigating()) {
                    TLog.e(TRACE_TAG, 1, "change route illegal status!!!");
                    return;
                }
                // Waypoint-changing reasons 7 and 8 restart the pass list that onPassedWayPoint
                // counts from.
                if (reason == 7 || reason == 8) {
                    routePasses = route.passes;
                }
                this.routeSession = session;
                LocationReporter locationReporter = this.locationTracker;
                if (locationReporter != null) {
                    CarRouteSearchOptions options = this.carSearchOptions;
                    locationReporter.setSessionInfo(options == null ? "" : options.getUserID(), session.navSessionId, session.sessionIdV2, startRoute.getRouteId(),
                            session.getSelectedRouteId(), session.getRouteIds());
                }
                int engineReason = toRecalculateReason(reason);
                // The engine gets the session before the views are cleared and updated, with the
                // reason mapped by toRecalculateReason.
                guidanceEngine.setRouteSession(session, engineReason);
                arrived = false;
                NaviViewDispatcher dispatcher = this.viewDispatcher;
                if (dispatcher != null) {
                    String routeId = this.routeSession.getSelectedRouteId();
                    dispatcher.hideElectronicEyes(routeId);
                    dispatcher.hideEnlargedIntersection(routeId);
                    dispatcher.hideGuidedLane(routeId);
                    dispatcher.hideDistanceTips(routeId);
                    dispatcher.hideIdleSection(routeId);
                }
                // Clearing the attached point makes the check below call initAttachedPoint for the
                // new route.
                this.mAttached = null;
                currentRoute = route;
                TrafficRefresher refresher = this.trafficTimer;
                if (refresher != null) {
                    UploadPercentor.setRoute(route, refresher.getLocations());
                }
                if (dispatcher != null) {
                    dispatcher.onUpdateRoute(this.routeSession.getRoutes(), route.getRouteId());
                    dispatcher.onUpdateCurrentRoute(NaviUtil.convertRoute(route));
                }
                ArrayList<Route> followedRoutes = this.routeSession.getUnselectedRoutes();
                if (dispatcher != null && followedRoutes != null) {
                    dispatcher.addFollowedRoutes(followedRoutes);
                }
                EnlargedImageLoader imageLoader = this.enlargedImageLoader;
                if (imageLoader != null) {
                    imageLoader.clear();
                    this.enlargedImageLoader.loadRoute(route, 0);
                }
                // Back to state 1, so changeNaviRoute accepts requests again and the handler
                // ignores leftover messages.
                naviState = 1;
                LocationController controller = this.locationController;
                if (controller != null) {
                    // The controller is stopped, given the new route and started again. The last
                    // match is then pushed to the engine so guidance continues from the current
                    // position.
                    controller.stop();
                    this.locationController.setRoute(route);
                    this.locationController.start(this);
                    if (lastLocation != null) {
                        guidanceEngine.updateMatchLocation(lastMatchLocation);
                    }
                    NavAttachedPoint attached = this.mAttached;
                    if (attached == null || !attached.isValidAttach) {
                        initAttachedPoint(route);
                    }
                }
                // totalDistance follows the new route before the base class is told the route is
                // ready.
                totalDistance = route.distance;
                super.onRouteReady();
                return;
            }
        }
        TLog.e(TRACE_TAG, 1, "change route params error!!!");
    }

    /**
     * Fallback request with only the session id, scene and current route id, used when no location
     * fix can be read.
     */
    private CarRouteReqParam buildSimpleReqParam(CarRouteSession session, CarRouteSearchOptions options) {
        CarRouteReqParam param = new CarRouteReqParam();
        param.setNaviSessionID(session.navSessionId);
        param.setNaviScene(options.getNaviScene());
        param.setCurrentRouteID(session.selectedRouteId);
        return param;
    }

    /**
     * Builds a full recalculation request from the current fix: start at the car, destination and
     * waypoints chosen by reason, and options copied from carSearchOptions. It returns null
     * without a session or options, and the simple request when the controller, refresher or fix
     * is missing.
     */
    private CarRouteReqParam buildRouteReqParam(int reason) {
        CarRouteSession session = this.routeSession;
        LocationController controller = this.locationController;
        TrafficRefresher refresher = this.trafficTimer;
        if (session != null && this.carSearchOptions != null) {
            if (controller != null && refresher != null) {
                GpsFix fix = controller.getLocation();
                // lastLocation is updated as a side effect; getBearing, called below, falls back
                // to this fresh fix.
                lastLocation = fix;
                if (fix != null) {
                    GpsLocation location = toGpsLocation(fix);
                    String navSessionId = session.navSessionId;
                    String initialRouteID;
                    String currentRouteID;
                    // Reason 10 sends the route id from the options as both the initial and the
                    // current id; other reasons send the start route and the selected route.
                    if (reason == 10) {
                        initialRouteID = this.carSearchOptions.getInitialRouteID();
                        currentRouteID = initialRouteID;
                    } else {
                        initialRouteID = startRoute.getRouteId();
                        currentRouteID = session.selectedRouteId;
                    }
                    int pointIndex = getCurrentPointIndex();
                    float bearing = getBearing();
                    List<GpsLocation> locations = refresher.getLocations();
                    if (location == null) {
                        return null;
                    }
                    GeoPoint startPoint = AssetBitmapLoader.toGeoPoint(new NaviPoi(location.getLatitude(),
                            location.getLongitude()));
                    NaviPoi destination;
                    GeoPoint endPoint;
                    // Inner reasons 6 and 8 aim at the pending destination when one is set; all
                    // others keep endPoi.
                    if ((reason == 6 || reason == 8) && (destination = pendingPoi) != null) {
                        endPoint = AssetBitmapLoader.toGeoPoint(destination);
                    } else {
                        endPoint = AssetBitmapLoader.toGeoPoint(endPoi);
                    }
                    Poi startPlace = new Poi();
                    startPlace.point = startPoint;
                    // Only reason 0 copies the start point's type; recalculations start from the
                    // live position with no type.
                    if (reason == 0) {
                        startPlace.locationType = startPoi.getSearchNaviPoiType();
                    }
                    Poi endPlace = new Poi();
                    endPlace.point = endPoint;
                    endPlace.uid = endPoi.getPoiId();
                    endPlace.name = endPoi.getPoiName();
                    endPlace.locationType = endPoi.getSearchNaviPoiType();
                    // Reasons 7 and 8 send the pending waypoints; all others send the waypoints
                    // not yet passed.
                    ArrayList<CarRouteSearchWaypointsParam> waypointParams = reason != 7 && reason != 8
                            ? NaviUtil.convertPoisToWaypoints(remainingWayPoints) : NaviUtil.convertPoisToWaypoints(pendingWayPoints);
                    CarRouteSearchOptions options = this.carSearchOptions;
                    boolean highway = false;
                    boolean avoidHighwayEnabled;
                    String licenseNumber;
                    boolean avoidCongestionEnabled;
                    boolean shortTime;
                    List<List<LatLng>> avoidAreaList;
                    int naviScene;
                    boolean avoidTollEnabled;
                    boolean bigRoad;
                    TruckRouteSearchParams truckRouteSearchParams;
                    boolean avoidCovidArea;
                    boolean greenCar;
                    if (options != null) {
                        avoidHighwayEnabled = options.isAvoidHighwayEnabled();
                        avoidTollEnabled = this.carSearchOptions.isAvoidTollEnabled();
                        avoidCongestionEnabled = this.carSearchOptions.isAvoidCongestionEnabled();
                        highway = this.carSearchOptions.isHighway();
                        shortTime = this.carSearchOptions.isShortTime();
                        bigRoad = this.carSearchOptions.isBigRoad();
                        truckRouteSearchParams = this.carSearchOptions.getTruckRouteSearchParams();
                        avoidAreaList = this.carSearchOptions.getAvoidAreaList();
                        naviScene = this.carSearchOptions.getNaviScene();
                        licenseNumber = this.carSearchOptions.getLicenseNumber();
                        greenCar = this.carSearchOptions.isGreenCar();
                        avoidCovidArea = this.carSearchOptions.isAvoidCovidArea();
                    } else {
                        licenseNumber = "";
                        shortTime = false;
                        avoidCovidArea = false;
                        greenCar = false;
                        avoidHighwayEnabled = false;
                        avoidTollEnabled = false;
                        avoidCongestionEnabled = false;
                        naviScene = 0;
                        truckRouteSearchParams = null;
                        avoidAreaList = null;
                        bigRoad = false;
                    }
                    // Accuracy and speed are cut to int, and the attached point and the
                    // refresher's collected locations travel with the request.
                    CarRouteReqParam param = new CarRouteReqParam(startPlace, endPlace, waypointParams, avoidHighwayEnabled,
                            avoidTollEnabled, avoidCongestionEnabled, naviScene, NaviUtil.getClientInfo(mContext), bearing,
                            (int) lastLocation.getAccuracy(), (int) lastLocation.getSpeed(), mAttached, locations);
                    param.setHighway(highway);
                    param.setShortTime(shortTime);
                    param.setBigRoad(bigRoad);
                    param.setOriginalWayPoints(remainingWayPoints);
                    param.setNaviSessionID(navSessionId);
                    param.setInitalRouteID(initialRouteID);
                    param.setCurrentRouteID(currentRouteID);
                    param.setPointIndex(pointIndex);
                    param.setAvoidAreaList(avoidAreaList);
                    param.setStartRoadType(roadType);
                    param.setTruckRouteSearchParams(truckRouteSearchParams);
                    // All session route ids are sent, so the response can refer to every route
                    // being followed.
                    param.setTrafficRouteIDs(session.getRouteIds());
                    param.setGreenCar(greenCar);
                    param.setAvoidCovidArea(avoidCovidArea);
                    Route route = session.getSelectedRoute();
                    if (route != null) {
                        param.setRemainingDistance(route.remainingDistance);
                        param.setRemainingTime(route.remainingTime);
                    }
                    param.setLicenseNumber(licenseNumber);
                    param.setUserID(this.carSearchOptions.getUserID());
                    CarRouteSession currentSession = this.routeSession;
                    if (currentSession != null) {
                        param.setNaviSessionIdV2(currentSession.sessionIdV2);
                    }
                    return param;
                }
            }
            return buildSimpleReqParam(session, this.carSearchOptions);
        }
        return null;
    }

    /**
     * Only external reason 3 shows a hint: a success hint with code 6 or a failure hint with code
     * 7.
     */
    private void showRecalculateHint(int i, boolean z) {
        if (i == 3) {
            if (z) {
                showHint(6, "已为您刷新路线");
            } else {
                showHint(7, "网络不畅，请稍后重试");
            }
        }
    }

    /**
     * True when both routes and both ids are non-null; the ids themselves are compared by
     * isRouteIdEqual.
     */
    private boolean isSameRoute(Route route, Route route2) {
        return route != null && route2 != null && route.getRouteId() != null && route2.getRouteId() != null;
    }

    /**
     * On road type 5 with an attached point, it returns the reverse of the road direction: 200
     * gives 20 and 90 gives 270. Otherwise it uses the last fix's bearing when that fix is moving,
     * and -1 when there is none.
     */
    private float getBearing() {
        float f;
        NavAttachedPoint navAttachedPoint = this.mAttached;
        if (navAttachedPoint == null || this.roadType != 5) {
            f = -1.0f;
        } else {
            float f2 = navAttachedPoint.roadDirection;
            if (f2 > 180.0f) {
                f = f2 - 180.0f;
            } else {
                f = f2 + 180.0f;
            }
        }
        if (f == -1.0f) {
            GpsFix gpsFix = this.lastLocation;
            if (gpsFix != null && gpsFix.getSpeed() > 0.0f) {
                return this.lastLocation.getBearing();
            }
        }
        return f;
    }

    /**
     * Resolves the route by id in the session, makes it current, switches the engine to it and
     * informs the base class. It then pushes two traffic updates to the views and reloads the
     * enlarged images for the new route from its start.
     */
    private void chooseFollowRoute(Route route, RouteChangedReason routeChangedReason, boolean z) {
        TLog.i(TRACE_TAG, 1, "chooseFollowRoute");
        Route routeById = this.routeSession.getRouteById(route.getRouteId());
        if (routeById == null) {
            TLog.e(TRACE_TAG, 1, "choose currRoute null! id : " + route.getRouteId());
            TLog.i(TRACE_TAG, 1, NaviDebugStrings.describeRoutes(this.routeSession.routes).toString());
            return;
        }
        this.currentRoute = routeById;
        // z is passed to the engine as the silent flag; onSilentChangeMainRoute sets it true, and
        // the API and click paths set it false.
        this.guidanceEngine.switchRoute(routeById.getRouteId(), z);
        super.onFollowRouteClick(routeById);
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher != null) {
            ArrayList<TrafficItem> updateTrafficItems = routeById.updateTrafficItems;
            if (updateTrafficItems == null || updateTrafficItems.size() == 0) {
                updateTrafficItems = routeById.trafficItemsList;
            }
            int i = prefixDistance.get();
            int i2 = routeById.distance;
            if (i > 0) {
                i2 += i;
                updateTrafficItems = new ArrayList<>(updateTrafficItems);
                TrafficItem trafficItem = new TrafficItem();
                trafficItem.setTraffic(3);
                trafficItem.setDistance(i);
                updateTrafficItems.add(0, trafficItem);
            }
            dispatcher.onRouteChanged(routeById, routeChangedReason);
            // The prefix-adjusted total and list are sent in two forms: with the route points for
            // the bar drawn on the route, and as a RouteTrafficStatus.
            dispatcher.onUpdateTraffic(routeById.getRouteId(), i2, routeById.remainingDistance, routeById.points, updateTrafficItems, true);
            RouteTrafficStatus trafficStatus = NaviUtil.getTrafficStatus(routeById);
            trafficStatus.setTotalDistance(i2);
            trafficStatus.setLeftDistance(routeById.remainingDistance);
            trafficStatus.setTrafficItems(updateTrafficItems);
            dispatcher.onUpdateTraffic(trafficStatus);
        }
        EnlargedImageLoader imageLoader = this.enlargedImageLoader;
        if (imageLoader != null) {
            imageLoader.clear();
            this.enlargedImageLoader.loadRoute(routeById, 0);
        }
    }

    /**
     * Bounds are checked before the route is taken, so a bad index throws before any navigation
     * state is touched.
     */
    private Boolean startRouteNavi(int index, boolean simulate) throws Exception {
        RouteSearchResult searchResult = this.initialSearchResult;
        if (searchResult != null) {
            ArrayList<Route> routes = searchResult.routes;
            if (routes != null) {
                if (index < 0 || index >= routes.size()) {
                    throw new ArrayIndexOutOfBoundsException("Invalid Index!!!");
                }
                return startNaviWithRoute(this.initialSearchResult.routes.get(index), simulate);
            }
        }
        throw new RuntimeException("mInitalSearchResult must be initialized!");
    }

    /**
     * Starts guidance on a route from initialSearchResult. It resets state, creates the session,
     * reporters, engine, location controller, traffic refresher and location reporter in order,
     * then sets naviState to 1 and updates the views. It returns TRUE only when the views could be
     * updated.
     */
    private Boolean startNaviWithRoute(Route route, boolean simulate) throws Exception {
        Boolean result = Boolean.FALSE;
        SdkInitializer.init(mContext);
        searchStartTime = System.currentTimeMillis();
        if (isNavigating()) {
            TLog.e(TRACE_TAG, 1, "start navigation illegal status!!!");
            return result;
        }
        if (route == null) {
            throw new RuntimeException("currentRoute must be initialized!");
        }
        TLog.i(TRACE_TAG, 1, "start navigation routeID:" + route.getRouteId() + ", simulate: " + simulate);
        if (searchRequestBuilder == null) {
            return result;
        }
        tollStationFeeHelper.reset();
        startPoi = searchRequestBuilder.getFrom();
        endPoi = searchRequestBuilder.getTo();
        ArrayList<NaviPoi> requestWayPoints = searchRequestBuilder.getWayPoints();
        // The waypoint list from the search is shared as wayPoints, while remainingWayPoints gets
        // its own copy so it can shrink as waypoints are passed.
        if (requestWayPoints != null && !requestWayPoints.isEmpty()) {
            wayPoints = requestWayPoints;
            remainingWayPoints = new ArrayList<>();
            remainingWayPoints.addAll(wayPoints);
        } else {
            wayPoints = null;
            remainingWayPoints = null;
        }
        this.simulate = simulate;
        arrived = false;
        resetNaviState();
        sessionReporter = new SessionReporter(mContext);
        sessionReporter.start(mNaviScene, route.time * 60, route.distance, route.navSessionId);
        naviReporters.add(sessionReporter);
        eventReporter = new EventReporter(mContext);
        CarRouteSession session = new CarRouteSession(initialSearchResult, route.getRouteId());
        this.routeSession = session;
        // Without multiple routes on start, the session keeps only the chosen route and
        // initialSearchResult.routes is cut to it, so later index-based starts see a single route.
        if (multiRoutesOnInit && multiRoutes) {
            if (naviAdapter != null) {
                ArrayList<Route> followedRoutes = session.getUnselectedRoutes();
                if (followedRoutes != null) {
                    ArrayList<String> pickFollowedRoutes = naviAdapter.getPickFollowedRoutes(NaviUtil.convertRoutes(followedRoutes));
                    this.routeSession.removeRoutesExcept(pickFollowedRoutes);
                }
            }
        } else {
            session.clearUnselectedRoutes();
            ArrayList<Route> selectedRoutes = new ArrayList<>();
            for (Route item : initialSearchResult.routes) {
                if (route.getRouteId().equals(item.getRouteId())) {
                    selectedRoutes.add(item);
                }
            }
            initialSearchResult.routes = selectedRoutes;
        }
        // Reporters listen to the session before any route event can be dispatched.
        this.routeSession.getDispatcher().addListener(sessionReporter);
        this.routeSession.getDispatcher().addListener(eventReporter);
        this.routeSession.setNavSessionId(initialSearchResult.navSessionId);
        if (routeSelector == null) {
            routeSelector = new RouteSelector();
        }
        OverlapCallback overlapCallback = new OverlapCallback();
        routeSelector.calculate(this.routeSession.routes, null, overlapCallback);
        RouteStore.saveRoutes(this.routeSession.routes);
        startRoute = route;
        currentRoute = route;
        routePasses = route.passes;
        UploadPercentor.setRoute(route, null);
        String naviDirPath = NaviPaths.getNaviDirPath(mContext);
        enlargedImageLoader = new EnlargedImageLoader(naviDirPath, mContext);
        enlargedImageLoader.loadRoute(route, 0);
        if (SearchConfig2.refluxEnabled) {
            RefluxConfig refluxConfig = new RefluxConfig();
            refluxConfig.sessionId = route.navSessionId;
            refluxWriter = new RefluxRecorder(mContext, refluxConfig);
            refluxWriter.init();
            refluxWriter.start();
        }
        // The engine must exist before prepareNavi and before the location controller starts
        // sending fixes into this listener.
        createEngine();
        prepareNavi();
        locationController = new LocationController(simulate ? 1 : 0);
        locationController.setRoute(route);
        locationController.start(this);
        if (guidanceEngine != null && geoLocationAdapter != null) {
            bindGeoLocation();
            guidanceEngine.setPaused(false);
            guidanceEngine.setGeoLocationHandler(geoLocationAdapter.getGeoLocationHandler());
            // Session reason 1 is used for the initial start; recalculations pass
            // toRecalculateReason values instead.
            guidanceEngine.setRouteSession(this.routeSession, 1);
        }
        TrafficCallback refreshCallback = new TrafficCallback();
        trafficCallback = refreshCallback;
        trafficTimer = new TrafficRefresher(mContext, refreshCallback);
        // Mode 0 makes buildRequestParam send an empty location list with reason 4.
        trafficTimer.start(0);
        LocationReporter reporter = new LocationReporter(mContext);
        locationTracker = reporter;
        CarRouteSearchOptions options = this.carSearchOptions;
        String userId = options == null ? "" : options.getUserID();
        CarRouteSession currentSession = this.routeSession;
        reporter.setSessionInfo(userId, currentSession.navSessionId, currentSession.sessionIdV2, startRoute.getRouteId(),
                this.routeSession.getSelectedRouteId(), this.routeSession.getRouteIds());
        locationTracker.start();
        // naviState becomes 1 only after everything is created, so earlier recalculation requests
        // and location updates are ignored.
        prefixDistance.set(0);
        naviState = 1;
        NaviViewDispatcher dispatcher = this.viewDispatcher;
        if (dispatcher == null) {
            TLog.e(TRACE_TAG, 1, "初始化异常");
            return result;
        }
        dispatcher.onStartNavi();
        dispatcher.onUpdateRoute(this.routeSession.getRoutes(), route.getRouteId());
        dispatcher.onUpdateCurrentRoute(getCurrentRoute());
        NavTtsMode appliedMode = this.ttsMode;
        NavTtsMode requestedMode = this.carTtsMode;
        // When the applied mode differs from the requested car mode it is applied now, since the
        // engine exists; otherwise the views just receive the current mode.
        if (appliedMode != requestedMode) {
            setNavTtsMode(requestedMode);
        } else {
            dispatcher.updateTtsMode(appliedMode);
        }
        ExtendRouteExplain explain = getExtendRouteExplain();
        if (explain != null) {
            dispatcher.notifyCongestionReminder(new CongestionReminder(explain));
        }
        ArrayList<Route> followedRoutes = this.routeSession.getUnselectedRoutes();
        if (followedRoutes != null) {
            dispatcher.addFollowedRoutes(followedRoutes);
        }
        super.onRouteReady();
        // The attached point is initialized after the base class marks the route ready.
        initAttachedPoint(route);
        currentPointIndex = 0;
        PowerStateMonitor.getInstance(mContext).addListener(userActionListener);
        BeaconHelper.sendNaviUserActionEvent(UserActionEvents.naviStarted(getNavSessionId()));
        return Boolean.TRUE;
    }

    private boolean isRouteIdEqual(Route route, Route route2) {
        if (!route.getRouteId().equals(route2.getRouteId())) {
            return false;
        }
        return true;
    }

    /**
     * Start and end are required; at most 16 waypoints are allowed, and a null list counts as
     * none.
     */
    private void checkSearchPoints(NaviPoi from, NaviPoi to, ArrayList<NaviPoi> list) throws Exception {
        if (from == null || to == null) {
            TLog.e(TRACE_TAG, 1, "The start point and end point cannot be null !");
            throw new NullPointerException("The start point and end point cannot be null !");
        }
        if (list != null && list.size() > 16) {
            TLog.e(TRACE_TAG, 1, "WayPoints can not be more than 16 !");
            throw new RuntimeException("WayPoints can not be more than 16 !");
        }
    }

    /**
     * The callback is stored before the key check, so an invalid key can still be reported through
     * it with error 2006 before the exception is thrown.
     */
    private void checkAndSearch(CarRouteSearchRequest originalRequest, CalcRouteCallback callback) throws Exception {
        checkSearchPoints(originalRequest.getFrom(), originalRequest.getTo(), originalRequest.getWayPoints());
        calcRouteCallback = callback;
        if (NaviUtil.isKeyValid(mContext)) {
            return;
        }
        TLog.e(TRACE_TAG, 1, "isKeyValid is false!");
        RouteSearchResult result = new RouteSearchResult();
        result.errcode = 2006;
        result.errmsg = "鉴权失败";
        result.originalRequest = originalRequest;
        routeSearchCallback.onRouteSearchResult(result, originalRequest);
        throw new RuntimeException("isKeyValid is false!");
    }

    /**
     * Resets the retry count for a new search. The options replace carSearchOptions only when
     * non-null, and a retry count of 1 to 5 sets maxRetryTimes; for example, 8 is ignored and the
     * previous value stays.
     */
    private void recordSearchParams(NaviPoi from, NaviPoi to, ArrayList<NaviPoi> list, CarRouteSearchOptions options) {
        retryCount = 0;
        searchRequestBuilder.setFrom(from);
        searchRequestBuilder.setTo(to);
        searchRequestBuilder.setWayPoints(list);
        if (options != null) {
            this.carSearchOptions = options;
            if (options.getRouteSearchRetryTimes() > 0 && this.carSearchOptions.getRouteSearchRetryTimes() <= 5) {
                setMaxRetryTimes(this.carSearchOptions.getRouteSearchRetryTimes());
            }
            mNaviScene = options.getNaviScene();
        }
        TLog.d(TRACE_TAG, 1,
                "search:" + NaviDebugStrings.describePoiRoute(from, to, list).append("scene:").append(mNaviScene).toString());
    }

    /**
     * Any running search is cancelled, and its onCancelled reports a cancel result for the old
     * request before the new task runs.
     */
    private void startSearchTask(CarRouteSearchRequest request) {
        recordSearchParams(request.getFrom(), request.getTo(), request.getWayPoints(), request.getDriveSearchOptions());
        RouteSearchTask task = this.routeSearchTask;
        if (task != null) {
            task.cancel(true);
        }
        this.routeSearchTask = new RouteSearchTask(request);
        this.routeSearchTask.executeOnExecutor(ExecutorHolder.getExecutor(), new Void[0]);
    }

    /**
     * Returns null for a null result or a non-zero error code, and an empty list for result type
     * 7; null routes are skipped.
     */
    private ArrayList<NaviRoute> toNaviRoutes(RouteSearchResult result) {
        if (result != null && result.errcode == 0) {
            ArrayList<NaviRoute> list = new ArrayList<>();
            if (result.type == 7) {
                return list;
            }
            int size = result.routes.size();
            for (int i = 0; i < size; i++) {
                Route route = result.routes.get(i);
                if (route != null) {
                    list.add(new NaviRoute(route));
                }
            }
            return list;
        }
        return null;
    }

    /**
     * Failure path of a recalculation: the state handling is decided by reason, and every callback
     * is told about the failure.
     */
    private void handleRecalculateResult(CarRouteReqParam param, RouteSearchResult result) {
        int reason = param.getReason();
        // An off-route search stays in the recalculating state so the delayed retry keeps running.
        if (reason != 1) {
            naviState = 1;
            TLog.e(TRACE_TAG, 1, "RecalculateFail:" + reason);
        }
        recalculateCallback.onRecalculateFailure(reason, result.errcode, result.errmsg, result.isSearchByRouteIDWorking, result.hitEndAdsorbExtStrategy);
    }

    /**
     * Reason 10 fails when the server reports the by-id search was not applied. Guidance goes back
     * to state 1 and callbacks get code 2008, even if routes came back.
     */
    private boolean handleRecalculateFailure(RouteSearchResult result, int reason) {
        if (reason == 10 && 1 != result.isSearchByRouteIDWorking) {
            naviState = 1;
            Handler handler = this.mHandler;
            if (handler != null) {
                handler.removeMessages(reason);
            }
            RecalculateCallback callback = this.recalculateCallback;
            if (callback != null) {
                callback.onRecalculateFailure(reason, 2008, "乘客选路失败", result.isSearchByRouteIDWorking,
                        result.hitEndAdsorbExtStrategy);
            }
            return true;
        }
        return false;
    }

    /**
     * The first route after sorting becomes the selected one. Without multiple routes the
     * alternatives are dropped; otherwise the adapter picks which to keep. Route state is reset
     * before the new session is installed, and callbacks are told last.
     */
    private void handleRecalculateSuccess(RouteSearchResult result, ArrayList<NaviRoute> list, int reason) {
        TLog.d(TRACE_TAG, 1, "off route search success");
        naviState = 1;
        result.routes = sortRoutes(result.routes);
        ArrayList<RouteData> routeDataList = NaviUtil.convertNaviRoutes(naviRoutes = toNaviRoutes(result));
        CarRouteSession session = new CarRouteSession(result, result.routes.get(0).getRouteId());
        if (!multiRoutes) {
            session.clearUnselectedRoutes();
        } else if (naviAdapter != null) {
            ArrayList<Route> followedRoutes = session.getUnselectedRoutes();
            if (followedRoutes != null) {
                session.removeRoutesExcept(naviAdapter.getPickFollowedRoutes(NaviUtil.convertRoutes(followedRoutes)));
            }
        }
        resetRouteState();
        changeRunningRoute(session, reason);
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeMessages(reason);
        }
        RecalculateCallback callback = this.recalculateCallback;
        if (callback != null) {
            callback.onRecalculateSuccess(reason, routeDataList, result.data, result.isSearchByRouteIDWorking, result.hitEndAdsorbExtStrategy);
        }
    }

    /**
     * In-fence outcome: no new route is needed. Callbacks get code 2998, the engine receives the
     * returned route data when present, and guidance goes back to state 1 with the queued retry
     * removed.
     */
    private void runOffRouteSearch(byte[] data, int reason) {
        TLog.d(TRACE_TAG, 1, "off route search in fence");
        RecalculateCallback callback = this.recalculateCallback;
        if (callback != null) {
            callback.onRecalculateInFence(reason, 2998, "当前所在位置无需重新算路");
        }
        if (data != null) {
            guidanceEngine.updateRouteData(data);
        }
        naviState = 1;
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeMessages(reason);
        }
    }

    /**
     * Only while navigating. A null or empty list is accepted as a request to clear the waypoints,
     * more than 16 throws, and otherwise the list is copied into pendingWayPoints.
     */
    private boolean validateWayPoints(List<NaviPoi> list) {
        if (!isNavigating()) {
            return false;
        }
        if (list != null && list.size() != 0) {
            int size = list.size();
            if (size > 16) {
                TLog.e(TRACE_TAG, 1, "changeWayPoints:" + size);
                throw new RuntimeException("WayPoints can not be more than 16 !");
            }
            if (pendingWayPoints == null) {
                pendingWayPoints = new ArrayList<>();
            }
            pendingWayPoints.clear();
            pendingWayPoints.addAll(list);
            return true;
        }
        pendingWayPoints = new ArrayList<>();
        return true;
    }

    /**
     * Mode 0 is returned for this car manager.
     */
    @Override
    public int getNaviMode() {
        return 0;
    }

    @Override
    public void onShowTrafficEvent(RouteTrafficEvent event) {}

    /**
     * Receives overlap results and applies them on the main thread. Each session route gets the
     * points and segments filed under its id; a route whose id is absent keeps its old values.
     */
    public class OverlapCallback implements RouteSelector.OverlapListener {
        @Override
        public void onOverlapResult(final Map<String, LinkedList<OverlapPoint>> map, final Map<String, ArrayList<OverlapSegment>> map2) {
            if (!map.isEmpty() && mHandler != null && routeSession != null) {
                final List<Route> routes = routeSession.routes;
                if (routes != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (Route route : routes) {
                                for (Map.Entry<String, LinkedList<OverlapPoint>> entry : map.entrySet()) {
                                    if (entry != null && entry.getValue() != null && entry.getKey().equals(route.getRouteId())) {
                                        route.noOverlapPoints = entry.getValue();
                                        break;
                                    }
                                }
                                for (Map.Entry<String, ArrayList<OverlapSegment>> entry2 : map2.entrySet()) {
                                    if (entry2 != null && entry2.getValue() != null && entry2.getKey().equals(route.getRouteId())) {
                                        route.onOverlapSegments = entry2.getValue();
                                        break;
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Runs one recalculation off the main thread and routes the result to the failure, in-fence or
     * success handling on the main thread.
     */
    public class RecalculateTask extends AsyncTask<Void, Void, RouteSearchResult> {
        public CarRouteReqParam param;

        public RecalculateTask(CarRouteReqParam carRouteReqParam) {
            this.param = carRouteReqParam;
        }

        /**
         * The field is cleared only if it still points to this task, since recalculateRoute may
         * already have stored a newer one.
         */
        @Override
        public void onCancelled(RouteSearchResult routeSearchResult) {
            super.onCancelled(routeSearchResult);
            if (recalculateTask == this) {
                recalculateTask = null;
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (recalculateTask == this) {
                recalculateTask = null;
            }
        }

        /**
         * Listeners hear the start on the main thread before the search runs.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (recalculateCallback != null) {
                recalculateCallback.onRecalculateStarted(this.param.getReason());
            }
        }

        /**
         * A result arriving after navigation stopped is dropped.
         */
        @Override
        public void onPostExecute(RouteSearchResult routeSearchResult) {
            super.onPostExecute(routeSearchResult);
            recalculateTask = null;
            if (!isNavigating()) {
                TLog.e(TencentCarNaviManager.TRACE_TAG, 1, "change route illegal status!!!");
                return;
            }
            int reason = this.param.getReason();
            // The reason 10 check comes first. After that, a null list or an error means failure,
            // an empty list means in-fence, and anything else installs the new routes.
            if (!handleRecalculateFailure(routeSearchResult, reason)) {
                ArrayList<NaviRoute> naviRouteList = toNaviRoutes(routeSearchResult);
                if (naviRouteList == null || routeSearchResult.errcode != 0) {
                    TLog.i(TencentCarNaviManager.TRACE_TAG, 1, "off route search failure");
                    handleRecalculateResult(this.param, routeSearchResult);
                } else if (naviRouteList.size() == 0) {
                    runOffRouteSearch(routeSearchResult.data, reason);
                } else {
                    handleRecalculateSuccess(routeSearchResult, naviRouteList, reason);
                    // After success, car views receive the waypoints still to pass.
                    ArrayList<INaviView> arrayList = naviViews;
                    if (arrayList != null) {
                        Iterator<INaviView> it = arrayList.iterator();
                        while (it.hasNext()) {
                            INaviView next = it.next();
                            if (next instanceof CarNaviView) {
                                ((CarNaviView) next).updateWayPoints(remainingWayPoints);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Sends the elapsed seconds since start and the driven distance with the request. For
         * example, 125400 ms since start gives 125, and -1 is sent before any start.
         */
        @Override
        public RouteSearchResult doInBackground(Void... voidArr) {
            int i = -1;
            int elapsedSeconds = searchStartTime == 0 ? -1 : ((int) (System.currentTimeMillis() - searchStartTime)) / 1000;
            CarRouteSession carRouteSession = routeSession;
            if (carRouteSession != null) {
                Route selectedRoute = carRouteSession.getSelectedRoute();
                if (selectedRoute != null) {
                    // The driven distance is the selected route's accumulated plus fragment
                    // distance, or -1 when there is no route.
                    i = selectedRoute.accumulatedDistance + selectedRoute.fragmentDistance;
                }
            }
            return carRouteSearcher.recalculate(this.param, elapsedSeconds, i);
        }
    }

    /**
     * One initial route search on the executor, with automatic retries and the results delivered
     * on the main thread.
     */
    public class RouteSearchTask extends AsyncTask<Void, Void, RouteSearchResult> {
        public CarRouteSearchRequest request;

        public RouteSearchTask(CarRouteSearchRequest carRouteSearchRequest) {
            this.request = carRouteSearchRequest;
        }

        /**
         * Clears the field only if it still points to this task, then reports error 3000 for this
         * task's request.
         */
        @Override
        public void onCancelled(RouteSearchResult routeSearchResult) {
            super.onCancelled(routeSearchResult);
            if (routeSearchTask == this) {
                routeSearchTask = null;
            }
            RouteSearchResult cancelResult = new RouteSearchResult(3000, "请求取消");
            routeSearchCallback.onRouteSearchResult(cancelResult, this.request);
        }

        /**
         * Failures are retried up to maxRetryTimes before being reported. A success is sorted,
         * stored as the initial result, shown to car views as waypoints and then delivered.
         */
        @Override
        public void onPostExecute(RouteSearchResult routeSearchResult) {
            super.onPostExecute(routeSearchResult);
            routeSearchTask = null;
            ArrayList<NaviRoute> naviRouteList = toNaviRoutes(routeSearchResult);
            if (naviRouteList == null || naviRouteList.size() == 0 || routeSearchResult.errcode != 0) {
                if (retryCount < maxRetryTimes) {
                    TLog.i(TencentCarNaviManager.TRACE_TAG, 1, "retry Search:" + retryCount);
                    // startSearchTask resets the count for a new search, so the next count is
                    // taken before and put back after it.
                    int nextRetryCount = retryCount + 1;
                    startSearchTask(this.request);
                    retryCount = nextRetryCount;
                } else {
                    TLog.e(TencentCarNaviManager.TRACE_TAG, 1, "onSearchFailure：" + routeSearchResult.errcode + "," + routeSearchResult.errmsg);
                    routeSearchCallback.onRouteSearchResult(routeSearchResult, this.request);
                }
            } else {
                TLog.i(TencentCarNaviManager.TRACE_TAG, 1, "onSearchSuccess");
                routeSearchResult.routes = sortRoutes(routeSearchResult.routes);
                initialSearchResult = routeSearchResult;
                naviRoutes = toNaviRoutes(routeSearchResult);
                ArrayList<RouteData> convertNaviRoutes = NaviUtil.convertNaviRoutes(naviRoutes);
                ArrayList<INaviView> arrayList = naviViews;
                if (arrayList != null) {
                    Iterator<INaviView> it = arrayList.iterator();
                    while (it.hasNext()) {
                        INaviView next = it.next();
                        if (next instanceof CarNaviView) {
                            ((CarNaviView) next).updateWayPoints(this.request.getWayPoints());
                        }
                    }
                }
                routeSearchCallback.onRouteDataResult(convertNaviRoutes, routeSearchResult, this.request);
            }
        }

        /**
         * Runs on the executor thread with the request's points and options, plus two zero
         * arguments.
         */
        @Override
        public RouteSearchResult doInBackground(Void... voidArr) {
            TLog.i(TencentCarNaviManager.TRACE_TAG, 1, "search doInBackground");
            return carRouteSearcher.search(this.request.getFrom(), this.request.getTo(), this.request.getWayPoints(), this.request.getDriveSearchOptions(), 0, 0);
        }
    }

    /**
     * Builds periodic traffic requests for all session routes and applies the responses, adding
     * and removing followed routes when multiple routes are on.
     */
    public class TrafficCallback implements TrafficRefreshCallback {
        /**
         * Ids of session routes, other than the selected one, that are missing from the response.
         * For example, session [S, A, B] with selected S and response [S, B, C] gives [A].
         */
        private ArrayList<String> collectMissingRouteIds(List<Route> list, List<Route> list2, String str) {
            ArrayList<String> arrayList = new ArrayList<>();
            for (Route next : list) {
                if (!next.getRouteId().equals(str)) {
                    boolean z = true;
                    Iterator<Route> it = list2.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (it.next().getRouteId().equals(next.getRouteId())) {
                            z = false;
                            break;
                        }
                    }
                    if (z) {
                        arrayList.add(next.getRouteId());
                    }
                }
            }
            return arrayList;
        }

        /**
         * Response routes whose ids are not in the session. For the same example, session [S, A,
         * B] and response [S, B, C] give [C].
         */
        private ArrayList<Route> collectAddedRoutes(List<Route> list, List<Route> list2, String str) {
            ArrayList<Route> arrayList = new ArrayList<>();
            for (Route next : list2) {
                boolean z = true;
                Iterator<Route> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (next.getRouteId().equals(it.next().getRouteId())) {
                        z = false;
                        break;
                    }
                }
                if (z) {
                    arrayList.add(next);
                }
            }
            return arrayList;
        }

        /**
         * Mode 0 sends an empty location list with reason 4, mode 1 sends a null list with reason
         * 3, and any other mode sends a null list with reason 4. Each session route adds its
         * position, id, remaining time in seconds and last traffic time.
         */
        @Override
        public TrafficReqParam buildRequestParam(int i) {
            if (routeSession == null || routeSession.routes == null) {
                return null;
            }
            ArrayList<GpsLocation> arrayList = null;
            int reason = 4;
            if (i != 0) {
                if (i == 1) {
                    reason = 3;
                }
            } else {
                arrayList = new ArrayList<>();
            }
            ArrayList<TrafficRouteReq> arrayList2 = new ArrayList<>();
            for (Route next : routeSession.getRoutes()) {
                TrafficRouteReq trafficRouteReq = new TrafficRouteReq();
                trafficRouteReq.pointIndex = next.pointIndex;
                trafficRouteReq.segmentIndex = next.segmentIndex;
                trafficRouteReq.routeID = next.getRouteId();
                trafficRouteReq.lastTrafficTime = next.remainingTime * 60;
                trafficRouteReq.lastTrafficReqTimestamp = next.trafficTimestamp;
                arrayList2.add(trafficRouteReq);
            }
            TrafficReqParam trafficReqParam = new TrafficReqParam();
            trafficReqParam.trafficRouteReqs = arrayList2;
            trafficReqParam.locations = arrayList;
            CarRouteReqParam carRouteReqParam = buildRouteReqParam(reason);
            if (carRouteReqParam != null) {
                carRouteReqParam.setReason(reason);
                trafficReqParam.routeReqParam = carRouteReqParam;
            }
            return trafficReqParam;
        }

        /**
         * Applies a traffic response only when it covers exactly the session's routes while
         * navigating. A mode-1 response is skipped unless multiple routes are on.
         */
        @Override
        public void onTrafficResult(TrafficBatchRsp trafficBatchRsp, int i) {
            if (TencentCarNaviManager.this.isSameRouteSet(trafficBatchRsp)) {
                if (TencentCarNaviManager.this.isNavigating() && guidanceEngine != null) {
                    if (multiRoutes || i != 1) {
                        int i2 = 0;
                        // The waypoint count still ahead goes to the engine with the traffic data,
                        // and is 0 when there are none.
                        if (remainingWayPoints != null) {
                            i2 = remainingWayPoints.size();
                        }
                        if (multiRoutes && trafficBatchRsp.searchResult != null && trafficBatchRsp.searchResult.routes != null && trafficBatchRsp.searchResult.routes.size() > 0) {
                            CarRouteSession session = routeSession;
                            if (session != null && session.routes != null) {
                                ArrayList<Route> arrayList = trafficBatchRsp.searchResult.routes;
                                // Both lists are computed before any adapter filtering, so routes
                                // removed below can still be in the added list.
                                ArrayList<String> collectMissingRouteIds = collectMissingRouteIds(session.routes, arrayList, session.selectedRouteId);
                                ArrayList<Route> collectAddedRoutes = collectAddedRoutes(session.routes, arrayList, session.selectedRouteId);
                                session.notifyRouteIdsChanged(NaviUtil.getRouteIds(arrayList));
                                if (naviAdapter != null) {
                                    ArrayList<String> pickFollowedRoutes = naviAdapter.getPickFollowedRoutes(NaviUtil.convertRoutes(arrayList));
                                    // An empty pick removes every response route from the session
                                    // and stops here, without updating the engine.
                                    if (pickFollowedRoutes == null || pickFollowedRoutes.isEmpty()) {
                                        Iterator<Route> it = arrayList.iterator();
                                        while (it.hasNext()) {
                                            session.notifyRouteRemoved(it.next().getRouteId());
                                        }
                                        return;
                                    }
                                    // Walks backwards so removing by index does not skip the next
                                    // route.
                                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                                        String routeId = arrayList.get(size).getRouteId();
                                        if (!pickFollowedRoutes.contains(routeId)) {
                                            arrayList.remove(size);
                                            session.notifyRouteRemoved(routeId);
                                        }
                                    }
                                    if (arrayList.isEmpty()) {
                                        return;
                                    }
                                    trafficBatchRsp.searchResult.routes = arrayList;
                                }
                                // Missing routes are removed and new ones added before the traffic
                                // update, so the engine applies it to the final route set.
                                if (guidanceEngine != null) {
                                    if (collectMissingRouteIds.size() > 0) {
                                        Iterator<String> it2 = collectMissingRouteIds.iterator();
                                        while (it2.hasNext()) {
                                            guidanceEngine.removeRoute(it2.next());
                                        }
                                    }
                                    if (collectAddedRoutes.size() > 0) {
                                        guidanceEngine.addRoutes(collectAddedRoutes);
                                    }
                                    guidanceEngine.updateTraffic(trafficBatchRsp, i2);
                                    updateTraffic(trafficBatchRsp);
                                }
                                return;
                            }
                            return;
                        }
                        // With one route, or no search result in the response, only the traffic is
                        // refreshed and the route set stays as it is.
                        guidanceEngine.updateTraffic(trafficBatchRsp, i2);
                        updateTraffic(trafficBatchRsp);
                    }
                }
            }
        }
    }
}
