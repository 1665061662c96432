/*
 * Drives walking and cycling navigation through one EngineApi.EngineHandle, chosen by
 * setEngineType, and turns its events into GreenTravelEngineListener calls. The type must be set
 * first, because that creates the engine; registerCallbacks, routes and match points come after.
 * setMatchPoint records the raw position and setRoute the current route. Both are read later, when
 * each segment update is converted into a NavAttachedPoint and a NavStatusInfo. The outer listener
 * is read at callback time, so it can be set or replaced at any point.
 */
package com.tencent.map.engine.greentravel.internal;

import android.text.TextUtils;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.navigation.data.NavigationTtsInfo;
import com.tencent.map.bitmap.MapScaleConfig;
import com.tencent.map.engine.greentravel.api.GreenTravelEngineHolder;
import com.tencent.map.engine.greentravel.api.GreenTravelEngineListener;
import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.engine.miscellaneous.NavStatusInfo;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.navigation.guidance.data.GreenTravelEventPointItem;
import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfo;
import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfoItem;
import com.tencent.map.navigation.guidance.data.PlayTtsInfo;
import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.PosPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class GreenTravelEngineImpl extends BaseEngine implements GreenTravelEngineHolder.GreenTravelEngine {
    /**
     * Null until setEngineType picks a known type, and null again after release; most methods then
     * do nothing.
     */
    private EngineApi.EngineHandle engineApi;
    /**
     * Kept even when null; buildGuidanceInfo uses its time and distance to estimate the remaining
     * time.
     */
    private Route currentRoute;
    /**
     * Raw position from the last setMatchPoint, reported as the location of every later update.
     */
    private PosPoint originPos;

    private GreenTravelEngineListener listener;

    public GreenTravelEngineImpl() {
    }

    @Override
    public void registerCallbacks() {
        // The listener binds to the engine that is current at this moment, so this must be called
        // again after setEngineType replaces the engine.
        if (null == engineApi) {
            TLog.e("[BEngine]", 1, "BEngine NotInit!");
            return;
        }

        engineApi.setEventListener(new EngineListener() {

            @Override
            public void onSegmentUpdate(GreenTravelUpdateInfo updateInfo) {
                if (updateInfo == null) {
                    TLog.e("[BEngine]", 1, "NoUpdate!");
                    return;
                }
                ArrayList<GreenTravelUpdateInfoItem> result = updateInfo.guidanceInfo;
                // A missing or empty guidance list is logged and dropped, so the outer listener
                // gets no position or guidance for that update.
                if (result == null || result.size() <= 0) {
                    TLog.e("[BEngine]", 1, "NoUpdate!");
                    return;
                }
                dispatchGuidance(result);
            }

            @Override
            public boolean onTtsPlay(PlayTtsInfo ttsInfo) {
                NavigationTtsInfo info = new NavigationTtsInfo();
                // A null TTS item becomes empty text, and with no outer listener the method
                // answers true.
                info.text = (ttsInfo == null ? "" : ttsInfo.text);
                return listener == null || listener.onTtsPlay(info);
            }

            @Override
            public void onArrivedDestination() {
                if (listener != null) {
                    listener.onArrivedDestination();
                }
            }

            @Override
            public void onOffRoute() {
                if (listener != null) {
                    listener.onOffRoute();
                }
            }
        });

    }

    private void dispatchGuidance(ArrayList<GreenTravelUpdateInfoItem> items) {
        for (GreenTravelUpdateInfoItem updateInfoItem : items) {
            MatchResult updateMatchResult = updateInfoItem.matchResult;

            // Each item must carry at least one event point; only the first is used, for road
            // names, distance and segment index.
            GreenTravelEventPointItem uPoints = updateInfoItem.eventPoints.get(0);

            NavAttachedPoint attachedPoint = buildAttachedPoint(updateMatchResult, uPoints.segmentIndex, originPos);
            // The speed handed on is the attached point's velocity, which is not set when the
            // match carries no position.
            NavStatusInfo uInfo = buildGuidanceInfo(uPoints, updateInfoItem.totalDistanceLeft, attachedPoint.velocity, currentRoute);
            if (this.listener != null) {
                // No event point is built, so onPositionUpdate always gets null as its second
                // argument.
                this.listener.onPositionUpdate(attachedPoint, null);
                this.listener.onGuidanceInfo(uInfo);
            }
        }
    }

    /**
     * Bicycle engines map to 2 whether electric or not, walking to 1, and anything else, including
     * no engine, to -1.
     */
    private int getRouteType() {
        if (engineApi instanceof BicycleEngine) {
            return 2;
        }
        if (engineApi instanceof WalkEngine) {
            return 1;
        }
        TLog.e("[BEngine]", 1, "RouteType: -1");
        return -1;
    }

    @Override
    public void setRoute(Route route, int routeForWhat) {
        // Stored before the checks, so a null route also clears the time estimate used by later
        // guidance.
        this.currentRoute = route;
        if (null == route || null == route.rawData || engineApi == null) {
            return;
        }

        GreenTravelRoutePlan plan = GreenTravelRoutePlan.createWithWalkRouteRsp(route.rawData, true, getRouteType());
        GreenTravelSetRouteParam param = new GreenTravelSetRouteParam();
        param.routeForWhat = routeForWhat;
        param.selectedRouteId = currentRoute.getRouteId();
        param.remainDistance = currentRoute.distance;
        param.remainTimeMinute = currentRoute.time;
        if (engineApi != null) {
            engineApi.setRoute2(plan, param);
        }
    }

    @Override
    public void setMatchServiceId(long matchServiceId) {
        if (engineApi != null) {
            engineApi.setMatchService(matchServiceId);
        }
    }

    @Override
    public void setEngineType(int type) {
        // The first call loads the native libraries. Later calls with types 1 to 3 release the old
        // engine before replacing it, while any other type leaves the current engine untouched.
        if (null == engineApi) {
            loadNativeLibs();
        } else if (type == 1 || type == 2 || type == 3) {
            engineApi.release();
        }
        // 1 selects the walk engine, 2 and 3 the bicycle engine
        switch (type) {
            case 2:
                engineApi = new BicycleEngine(true);
                break;
            case 1:
                engineApi = new WalkEngine();
                break;
            case 3:
                engineApi = new BicycleEngine(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void release() {
        if (engineApi != null) {
            engineApi.release();
        }
        // Cleared so that later calls become no-ops; a new setEngineType then reloads the native
        // libraries, since engineApi is null again.
        engineApi = null;
    }

    @Override
    public void setListener(GreenTravelEngineListener listener) {
        this.listener = listener;
    }

    @Override
    public void setMatchPoint(MatchLocationInfo locationInfo) {
        // locationInfo must be non-null; its raw position is kept before forwarding, even when no
        // engine exists.
        originPos = locationInfo.getOriginPos();
        if (engineApi != null) {
            engineApi.setMatchPoint(locationInfo);
        }
    }

    private NavAttachedPoint buildAttachedPoint(MatchResult matchResult, int segmentIndex, PosPoint originPos) {
        PosPoint newLocationInfo = matchResult.getMatchPos();
        NavAttachedPoint attachedPoint = new NavAttachedPoint();
        attachedPoint.isValidAttach = -1 != matchResult.getMatchedIndex();
        if (originPos != null) {
            attachedPoint.location = toLatLng(originPos.getGeoCoordinate().getLat(),
                    originPos.getGeoCoordinate().getLng(), originPos.getAlt());
        }
        // An unattached point reports its raw location as its attached position.
        if (!attachedPoint.isValidAttach) {
            attachedPoint.attached = attachedPoint.location;
        }

        if (newLocationInfo == null) {
            return attachedPoint;
        }

        attachedPoint.altitude = newLocationInfo.getAlt();
        attachedPoint.locationDirection = newLocationInfo.getCourse();
        attachedPoint.accuarcy = newLocationInfo.getPosAcc();
        attachedPoint.source = newLocationInfo.getSourceType();
        attachedPoint.timeStamp = newLocationInfo.getTimestamp();
        // Divides the reported speed by 3.6, the km/h to m/s factor, so 18 becomes 5.
        attachedPoint.velocity = newLocationInfo.getSpeed() / 3.6f;
        if (newLocationInfo.getSourceType() == 10 || newLocationInfo.getSourceType() == 11) {
            attachedPoint.provider = "network";
        } else {
            attachedPoint.provider = "gps";
        }
        // Only an attached point takes the matched coordinates, the course as road direction, the
        // matched index and the segment index; its altitude here is set to zero.
        if (attachedPoint.isValidAttach) {
            attachedPoint.attached = toLatLng(newLocationInfo.getGeoCoordinate().getLat(),
                    newLocationInfo.getGeoCoordinate().getLng(), 0.0d);
            attachedPoint.roadDirection = newLocationInfo.getCourse();
            attachedPoint.prePointIndex = matchResult.getMatchedIndex();
            attachedPoint.segmentIndex = segmentIndex;
        }
        return attachedPoint;
    }

    /**
     * Returns null when LatLng rejects the values, so location and attached may end up null.
     */
    private LatLng toLatLng(double lat, double lng, double alt) {
        try {
            return new LatLng(lat, lng, alt);
        } catch (Exception e) {
            TLog.e("[BEngine]", 1, lat + "," + lng + "," + alt);
        }
        return null;
    }

    private NavStatusInfo buildGuidanceInfo(GreenTravelEventPointItem item, int TotalDistanceLeft, float speed,
                                            Route originRoute) {
        NavStatusInfo uInfo = new NavStatusInfo();
        // An empty road name is replaced by a fixed placeholder string.
        uInfo.setNextRoadName(TextUtils.isEmpty(item.nextRoadName) ?
                "\u65e0\u540d\u8def" : item.nextRoadName);
        uInfo.setCurrentRoadName(TextUtils.isEmpty(item.roadName) ?
                "\u65e0\u540d\u8def" : item.roadName);

        uInfo.setDistanceToNextRoad(item.distance);
        uInfo.setLeftDistance(TotalDistanceLeft);
        uInfo.setDirection(item.intersectionType);
        // Remaining time scales the route's total time by the share of distance left. For example,
        // 1200 left of 2400 with a time of 20 gives 10, and the result is never below 1. A zero
        // distance skips the estimate and so avoids dividing by zero.
        if (originRoute != null && originRoute.distance > 0) {
            uInfo.setLeftTime(Math.max(1, TotalDistanceLeft * originRoute.time / originRoute.distance));
        }
        uInfo.setCurrentSpeed(Math.round(MapScaleConfig.getDefaultScale() * speed));
        return uInfo;
    }

    public interface EngineListener {
        void onSegmentUpdate(GreenTravelUpdateInfo updateInfo);

        boolean onTtsPlay(PlayTtsInfo ttsInfo);

        void onArrivedDestination();

        void onOffRoute();
    }
}
