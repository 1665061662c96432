// Stand-in for the native car guidance engine (libtxnavengine is not part of this build): a plain
// holder of what the manager hands it (route session, routes, traffic, match position), driven by
// the location fixes: each fix while not paused is placed on the nearest stretch of the selected
// route (as the walk and bicycle engines do) and the distance and time left along it go to the
// listener as navigation data. It gives no turn-by-turn instructions, lanes, cameras or voice.
package com.tencent.map.engine;

import android.content.Context;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.TrafficBatchRsp;
import com.tencent.map.location.GpsFix;
import com.tencent.map.navigation.guidance.GreenTravelGuidance;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.car.CarRouteSession;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import java.util.ArrayList;

public class CarGuidanceEngine extends GuidanceEngine {
    /** Driving speed (m/s) for the time left when the fix carries no speed. */
    static final double DEFAULT_SPEED = 60 / 3.6;

    private final Context context;
    private GuidanceListener listener;
    private Object config;
    private boolean electronicEyeDistanceEnabled;
    private long geoLocationHandler = -1;
    private CarRouteSession routeSession;
    private int sessionReason;
    private String selectedRouteId;
    private final ArrayList<Route> addedRoutes = new ArrayList<>();
    private MatchLocationInfo matchLocation;
    private TrafficBatchRsp lastTraffic;
    private byte[] routeData;

    public CarGuidanceEngine(Context context) {
        this.context = context;
    }

    public void init(Object config, GuidanceListener listener) {
        this.config = config;
        this.listener = listener;
    }

    public void setElectronicEyeDistanceEnabled(boolean enabled) {
        this.electronicEyeDistanceEnabled = enabled;
    }

    public void setGeoLocationHandler(long handler) {
        this.geoLocationHandler = handler;
    }

    public void setRouteSession(CarRouteSession session, int reason) {
        this.routeSession = session;
        this.sessionReason = reason;
        this.selectedRouteId = session == null ? null : session.getSelectedRouteId();
    }

    public void switchRoute(String routeId, boolean byUser) {
        this.selectedRouteId = routeId;
    }

    public void addRoutes(ArrayList<Route> routes) {
        if (routes != null) {
            addedRoutes.addAll(routes);
        }
    }

    public void removeRoute(String routeId) {
        addedRoutes.removeIf(r -> r.getRouteId().equals(routeId));
    }

    public void removeFollowedRoutes() {
        addedRoutes.clear();
    }

    public void updateMatchLocation(MatchLocationInfo info) {
        this.matchLocation = info;
    }

    public void updateTraffic(TrafficBatchRsp rsp, int type) {
        this.lastTraffic = rsp;
    }

    public void updateRouteData(byte[] data) {
        this.routeData = data;
    }

    public String getSelectedRouteId() {
        return selectedRouteId;
    }

    /** Places the fix on the selected route and reports the distance and time left. */
    public void onLocation(GpsFix fix) {
        if (paused || listener == null || routeSession == null || fix == null) {
            return;
        }
        Route route = routeSession.getSelectedRoute();
        if (route == null || route.points == null || route.points.size() < 2) {
            return;
        }
        int left = (int) Math.round(GreenTravelGuidance.match(route.points, fix.getLatitude(), fix.getLongitude()).left);
        double speed = fix.getSpeed() > 0 ? fix.getSpeed() : DEFAULT_SPEED;
        NavigationData data = new NavigationData();
        data.setLeftDistance(left);
        data.setLeftTime((int) Math.ceil(left / speed / 60.0));
        data.setCurrentSpeed((int) Math.round(fix.getSpeed() * 3.6));
        listener.onUpdateNavigationData(data);
    }
}
