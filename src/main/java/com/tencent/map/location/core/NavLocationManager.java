/*
 * Engine that wires up the fusion location SDK: it configures the shared static
 * TencentLocationAdapter, starts location with a fixed request, and forwards location, NMEA, GNSS
 * and route-match events to one NavLocationCallback. initRouteMatch sets up route matching and
 * creates the directories it names, and startNavOnMainThread runs it on the main thread for
 * callers on other threads. FusionGeoLocationAdapter reads and writes the public flags and
 * listeners under this object's monitor, the same lock that startLocation takes.
 */
package com.tencent.map.location.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.tencent.map.bitmap.FileUtil;
import com.tencent.map.bitmap.NaviDebugStrings;
import com.tencent.map.bitmap.NaviPaths;
import com.tencent.map.fusionlocation.TencentLocationAdapter;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.internal.TencentExtraKeys;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.callback.PosPoint;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;
import com.tencent.map.geolocation.routematch.bean.init.LocationPreference;
import com.tencent.map.geolocation.routematch.bean.init.ResourceConfig;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.mapsdk.beacon.TMSBeaconReport;
import com.tencent.pangu.mapbase.common.ExtraInfo;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.MercatorCentimeterPos;
import com.tencent.pangu.mapbase.common.RoadMatchResult;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import navsdk.internal.navauth.location.engine.NavEngine;
import navsdk.internal.navauth.location.engine.NavHttpRequestListener;

/**
 * 导航SDK 定位模块
 */
public class NavLocationManager implements NavEngine {

    public final Context context;
    public final NavLocationCallback callback;
    /**
     * Static, so all managers share one adapter: each constructor called with a non-null context
     * overwrites it, and one called with a null context leaves whatever an earlier manager stored,
     * possibly null.
     */
    public static TencentLocationAdapter locationAdapter;
    /**
     * Built in the constructor only when a context is given, otherwise left null;
     * resumeAllLocation reuses it to restart common location.
     */
    public TencentLocationRequest locationRequest;
    /**
     * Written on the main thread by the task that startNavOnMainThread posts and read after the
     * latch, whose countDown and await pair makes the write visible to the waiting thread.
     */
    public long routeHandle;
    /**
     * Set by startLocation and cleared when the adapter stops location; pause and resume read it
     * to decide whether to touch the location observer and location modes.
     */
    public boolean locationStarted = false;
    /**
     * Set while route matching runs; decides whether pause and resume detach and reattach
     * matchResultListener.
     */
    public boolean navActive = false;

    public TMSBeaconReport beaconReport = new TMSBeaconReport();

    /**
     * Receives every event this engine produces; each call site checks for null, so a null
     * callback simply drops the events.
     */
    public interface NavLocationCallback {

        void onLocationStarted();
        void onLocationStopped();

        void onNavStarted();
        void onNavStopped();

        void onGnssInfo(TencentGnssInfo gnssInfo);
        void onNmeaMsg(String nmea);
        void onGeoLocation(TencentGeoLocation location);

        void onMatchLocationInfo(MatchLocationInfo matchLocationInfo);

        void onMatchResult(MatchLocation matchResult);
    }

    /**
     * constructor
     */
    public NavLocationManager(Context context, NavLocationCallback callback) {
        this.context = context;
        this.callback = callback;
        // All SDK setup depends on a context; debug logging is set up with its output under the
        // navi directory in a "location" subfolder.
        if(null != context){
            TencentExtraKeys.setContext(context);
            TencentLocationAdapter.setHttpRequestListener(new NavHttpRequestListener(this));
            locationAdapter = TencentLocationAdapter.getInstance(context);
            TencentLocationAdapter.getInstance(context)
                    .setDebuggable(
                            false,
                            0,
                            2,
                            NaviPaths.getNaviDirPath(context) + File.separator + "location",
                            null);
            TencentLocationAdapter.setDeviceId(context, new Pair<>("qImei", TencentNavi.getDeviceId(context)));

            // Asks for one update every 1000 ms, with GPS and direction allowed.
            this.locationRequest =
                    TencentLocationRequest.create()
                            .setInterval(1000L)
                            .setAllowGPS(true)
                            .setAllowDirection(true)
                            .setRequestLevel(3);
        }
    }

    /**
     * Needs locationAdapter and locationRequest from a constructor that had a context.
     * locationObserver is registered before indoor and then common location start, then the start
     * is reported and locationStarted is set.
     */
    public synchronized void startLocation(){
        {
            locationAdapter.addLocationObserver(locationObserver);
            locationAdapter.startIndoorLocation();
            locationAdapter.startCommonLocation(locationRequest, 0);
            if (null != callback) {
                callback.onLocationStarted();
            }
            locationStarted = true;
        }
    }

    /**
     * Runs on the main looper, where FusionGeoLocationAdapter registers it; it rebuilds the SDK's
     * MatchLocation as a MatchLocationInfo field by field, then passes the callback the original
     * first and the converted copy second.
     */
    public final PosMatchResultListener matchResultListener = new PosMatchResultListener() {
        @Override
        public void onMatchResultUpdate(MatchLocation matchLocation) {
            // 转换matchResult格式，以保证和内部数据结构一致
            MatchLocationInfo info = new MatchLocationInfo();

            info.setMainRouteId(matchLocation.getMainRouteId());
            info.setMatchStatus(matchLocation.getMatchStatus());

            PosPoint originPos = matchLocation.getOriginPos();
            com.tencent.pangu.mapbase.common.PosPoint mOriginPos = new com.tencent.pangu.mapbase.common.PosPoint();
            convertPosPoint(mOriginPos, originPos);
            info.setOriginPos(mOriginPos);

            ArrayList<MatchResult> mRouteResult = new ArrayList<>();
            // One MatchResult is made per route result, in the same order; its match position is
            // the object the new MatchResult already holds, filled in place.
            for (int i = 0; i < matchLocation.getRouteResult().size(); i++) {
                MatchResult mMatchResult = new MatchResult();

                convertPosPoint(mMatchResult.getMatchPos(), matchLocation.getRouteResult().get(i).getMatchPos());

                mMatchResult.setDestinationSubtype(matchLocation.getRouteResult().get(i).getDestinationSubtype());
                mMatchResult.setMatchedIndex(matchLocation.getRouteResult().get(i).getMatchIndex());
                mMatchResult.setOutwayDuringTime(matchLocation.getRouteResult().get(i).getOutwayDuringTime());
                mMatchResult.setRouteId(matchLocation.getRouteResult().get(i).getRouteId());
                mMatchResult.setSceneStatus(matchLocation.getRouteResult().get(i).getSceneStatus());
                mMatchResult.setSmartState(matchLocation.getRouteResult().get(i).getSmartStatus());
                mMatchResult.setYawInfo(matchLocation.getRouteResult().get(i).getYawInfo());
                mMatchResult.setYawType(matchLocation.getRouteResult().get(i).getYawType());

                mRouteResult.add(mMatchResult);
            }
            info.setRouteResult(mRouteResult);

            ExtraInfo mExtraInfo = new ExtraInfo();
            mExtraInfo.setGpsStatus(matchLocation.getExtraInfo().getGpsStatus());
            mExtraInfo.setGpsWeakLastTime(matchLocation.getExtraInfo().getGpsWeakLastTime());
            mExtraInfo.setLocationAvailable(matchLocation.getExtraInfo().getLocationAvailable());
            mExtraInfo.setmMotionState(matchLocation.getExtraInfo().getMotion());
            mExtraInfo.setmMotionConfidence(matchLocation.getExtraInfo().getMotionConfidence());
            info.setExtraInfo(mExtraInfo);

            // The road result is taken from the new info and edited in place rather than replaced;
            // its match position is converted only when the source has one, otherwise it stays as
            // the info created it.
            RoadMatchResult mRoadMatchResult = info.getRoadResult();
            mRoadMatchResult.setFuncClass(matchLocation.getRoadMatchResult().getFuncClass());
            mRoadMatchResult.setLinkId(matchLocation.getRoadMatchResult().getLinkId());
            mRoadMatchResult.setMatchedIndex(matchLocation.getRoadMatchResult().getMatchedIndex());
            mRoadMatchResult.setRoadKind(matchLocation.getRoadMatchResult().getRoadKind());
            if (null != matchLocation.getRoadMatchResult().getMatchPos()) {
                com.tencent.pangu.mapbase.common.PosPoint matchPos = new com.tencent.pangu.mapbase.common.PosPoint();
                convertPosPoint(matchPos, matchLocation.getRoadMatchResult().getMatchPos());
                mRoadMatchResult.setMatchPos(matchPos);
            }

            if (null != callback) {
                callback.onMatchResult(matchLocation);
                callback.onMatchLocationInfo(info);
            }
        }
    };

    /**
     * Forwards each SDK event to the callback, and also logs a description of every location fix.
     */
    public final TencentGeoLocationObserver locationObserver = new TencentGeoLocationObserver() {
        @Override
        public void onGeoLocationChanged(TencentGeoLocation location) {
            if (null != callback) {
                callback.onGeoLocation(location);
            }
            TLog.i("FusionGeoLoc", 1, NaviDebugStrings.describeLocation(location).toString());
        }

        @Override
        public void onNmeaMsgChanged(String s) {
            if (null != callback) {
                callback.onNmeaMsg(s);
            }
        }

        @Override
        public void onGNSSInfoChanged(TencentGnssInfo gnssInfo) {
            if (null != callback) {
                callback.onGnssInfo(gnssInfo);
            }
        }
    };

    /**
     * Does nothing until locationAdapter exists; otherwise it passes the key and value on and logs
     * them.
     */
    public void setStatusData(String key, String value) {
        if (null != locationAdapter) {
            locationAdapter.setStatusData(key, value);
            TLog.i("FusionGeoLoc", 1, String.format("setDataStatus %s -> %s", key, value));
        }
    }


    /**
     * Copies each field of the SDK point onto the map-base point; the centimetre and GCJ-02
     * positions are optional, and when one is missing it is logged as an error and left unset on
     * the destination.
     */
    public final void convertPosPoint(com.tencent.pangu.mapbase.common.PosPoint destPoint, PosPoint sourcePoint) {
        destPoint.setAlt(sourcePoint.getAlt());
        if (null != sourcePoint.getCentMeterPos()) {
            destPoint.setCentimeterPos(new MercatorCentimeterPos(sourcePoint.getCentMeterPos().x, sourcePoint.getCentMeterPos().y));
        } else {
            TLog.e("FusionGeoLoc", 1, "CentMeterPos null!");
        }
        destPoint.setCourse(sourcePoint.getCourse());
        if (null != sourcePoint.getGcj02Pos()) {
            // The pair's second element becomes the first GeoCoordinate argument, and its first
            // element the second argument.
            destPoint.setGeoCoordinate(new GeoCoordinate(sourcePoint.getGcj02Pos().second, sourcePoint.getGcj02Pos().first));
        } else {
            TLog.e("FusionGeoLoc", 1, "Gcj02Pos null!");
        }
        destPoint.setPosAcc(sourcePoint.getPosAcc());
        destPoint.setSourceType(sourcePoint.getSourceType());
        destPoint.setSpeed(sourcePoint.getSpeed());
        destPoint.setSpeedAvailable(sourcePoint.getSpeedAvailable());
        destPoint.setTimestamp(sourcePoint.getTimestamp());

    }

    /**
     * Builds the route-match configuration, creates every directory and data file it names if
     * missing, initialises matching on the shared adapter, then sets route mode and navi type.
     * Returns the guide handle from the init result; FusionGeoLocationAdapter calls this only on
     * the main thread.
     */
    public final long initRouteMatch(Context context, @FusionGeoLocationAdapter.RouteMode int routeMode) {
        LocationConfig config = new LocationConfig();
        LocationPreference preference = new LocationPreference();
        preference.setPlatform(0);
        preference.setLocType(0);
        preference.setVisType(2);
        config.setLocationPreference(preference);
        // Two roots are used: loc_config and npd_online_data go under the location directory,
        // while log/location_log and offlineData go under the navi directory.
        String baseDir = NaviPaths.getNaviDirPath(context);
        String locationDirPath = NaviPaths.getLocationDirPath(context);
        FileUtil.ensureDir(locationDirPath);
        String locconfigPath = locationDirPath + File.separator + "loc_config";
        FileUtil.ensureDir(locconfigPath);
        String logPath = baseDir + File.separator + "log";
        logPath += File.separator + "location_log";
        FileUtil.ensureDir(logPath);
        String onlineDataPath = locationDirPath + File.separator + "npd_online_data";
        FileUtil.ensureDir(onlineDataPath);
        // offline.db is created as a file inside npd_online_data, and that file path is what
        // setOnlineDataPath receives, while setOfflineDataPath gets the offlineData directory.
        String offlineDataPath = onlineDataPath + File.separator + "offline.db";
        FileUtil.ensureFile(offlineDataPath);
        String configPath = baseDir + File.separator + "offlineData";
        FileUtil.ensureDir(configPath);
        ResourceConfig resourceConfig = new ResourceConfig();
        resourceConfig.setLocConfigPath(locconfigPath);
        resourceConfig.setLogPath(logPath);
        resourceConfig.setNpdLog(0);
        resourceConfig.setOfflineDataPath(configPath);
        resourceConfig.setOnlineDataPath(offlineDataPath);
        resourceConfig.setImei(TencentNavi.getDeviceId(context));
        config.setResConfig(resourceConfig);

        long handle = locationAdapter.initRouteMatch(context, config).getFusionLocationEngineGuideHandler();
        locationAdapter.setRouteMode(routeMode);
        locationAdapter.setNaviType(2);
        return handle;
    }

    /**
     * Posts initRouteMatch to the main looper and blocks the calling thread until routeHandle is
     * stored. It must not run on the main thread, which could not run the posted task while it
     * waits.
     */
    public final void startNavOnMainThread(@FusionGeoLocationAdapter.RouteMode int routeMode) {
        final CountDownLatch latch = new CountDownLatch(1);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        routeHandle = initRouteMatch(context, routeMode);
                        latch.countDown();
                    }
                });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // On interrupt it only logs and returns, so routeHandle may still hold its old value
            // when the caller reads it.
            TLog.e("FusionGeoLoc", 1, "e: " + e.getMessage());
        }
    }

}
