/*
 * Shared single adapter that keeps a list of location observers and drives the NavLocationManager
 * engine from that list: location starts when the first active observer is added and stops once
 * none remain active. Engine events arrive through the base class and go out to a snapshot of the
 * list, where NavGeoLocationObservers that accept nav updates take their own path. onStartNav and
 * onStropNav set up and tear down route matching on the main thread and report the nav state to
 * the engine. pauseAllLocation and resumeAllLocation detach and reattach engine listeners without
 * changing the engine's started or active flags.
 */
package com.tencent.map.location.core;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.fusionlocation.TencentLocationAdapter;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;
import com.tencent.map.geolocation.TencentGeofence;
import com.tencent.map.location.api.GeoLocationObserver;
import com.tencent.map.navi.TencentNaviManager;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import navsdk.internal.navauth.location.engine.DestroyRouteMatchRunnable;
import navsdk.internal.navauth.location.engine.GeoLocationObserverWrapper;

/**
 * <p>
 *     融合定位导航适配器，只适合单例
 * </p>
 */

public class FusionGeoLocationAdapter extends BaseAdapterProtocol {
    private final static String TAG = "FusionGeoAdapter";
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built adapter to
     * other threads.
     */
    private volatile static FusionGeoLocationAdapter instance;
    /**
     * Observers are stored either as given or wrapped in GeoLocationObserverWrapper; changes
     * happen under mLock, and each event delivery copies the list under that lock.
     */
    private final List<Observer> observers;

    /**
     * Route-match handle from the latest onStartNav, returned by getGeoLocationHandler; -1 until a
     * navigation has started.
     */
    private long navHandle;
    /**
     * Empty array that serves only as the monitor guarding observers.
     */
    private final byte[] mLock;

    private FusionGeoLocationAdapter(Context context) {
        super(context);
        observers = new ArrayList<>();
        navHandle = -1;
        mLock = new byte[0];
    }

    public static FusionGeoLocationAdapter getInstance(Context context, int debugType) {
        return getInstance(context);
    }

    /**
     * The outer test skips locking once the instance exists, and the inner test stops two threads
     * from each creating one. The application context is stored rather than the caller's; a null
     * context is passed through, and NavLocationManager then skips its SDK setup.
     */
    public static FusionGeoLocationAdapter getInstance(Context context) {
        TLog.i(TAG, 1, "getInstance");
        if (null == instance) {
            synchronized (FusionGeoLocationAdapter.class) {
                if (null == instance) {
                    instance = new FusionGeoLocationAdapter(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Static, so no instance is needed; the same flag is set on both the location adapter and the
     * navigation manager.
     */
    public static void setMockGpsEnable(Boolean mockGps) {
        TLog.i(TAG, 1, "setMockGps:" + mockGps);
        TencentLocationAdapter.setMockGpsEnable(mockGps);
        TencentNaviManager.setMockGpsEnable(mockGps);
    }

    /**
     * Only drops the static reference; the next getInstance call then builds a new adapter with
     * its own NavLocationManager.
     */
    public static void destroyAdapter() {
        TLog.i(TAG, 1, "destroyAdapter");
        if (instance != null) {
            instance = null;
        }
    }


    /**
     * True when at least one observer is active, meaning it is not a NavGeoLocationObserver that
     * declines nav updates; e.g. 3 observers with 1 inactive gives 3 != 1, so true, while 2
     * observers that are both inactive gives false, as does an empty list.
     */
    @Override
    public synchronized boolean isGeoLocationWorking() {
        synchronized (mLock) {
            return !observers.isEmpty() && observers.size()  != countInactiveObservers();
        }
    }

    /**
     * Counts entries that are NavGeoLocationObserver and return false from acceptsNavUpdates;
     * callers hold mLock because this iterates the shared list.
     */
    private int countInactiveObservers() {
        int i = 0;
        for (Observer obs : observers) {
            if (obs instanceof NavGeoLocationObserver && !((NavGeoLocationObserver) obs).acceptsNavUpdates()) {
                i++;
            }
        }
        return i;
    }


    /**
     * Fence calls go straight to the static location adapter and do nothing when either the engine
     * or that adapter is missing; both removeFence overloads follow the same pattern.
     */
    @Override
    public void addFence(TencentGeofence geofence, PendingIntent pendingIntent) {
        if (engine != null) {
            TencentLocationAdapter locationAdapter = NavLocationManager.locationAdapter;
            if (locationAdapter != null) {
                locationAdapter.addFence(geofence, pendingIntent);
            }
        }
    }

    @Override
    public void removeFence(String fenceId) {
        if (engine != null) {
            TencentLocationAdapter locationAdapter = NavLocationManager.locationAdapter;
            if (locationAdapter != null) {
                locationAdapter.removeFence(fenceId);
            }
        }
    }

    @Override
    public void removeFence(TencentGeofence geofence) {
        if (engine != null) {
            TencentLocationAdapter locationAdapter = NavLocationManager.locationAdapter;
            if (locationAdapter != null) {
                locationAdapter.removeFence(geofence);
            }
        }
    }


    @Override
    public void addLocationObserver(GeoLocationObserver observer, int debugType) {
        synchronized (mLock) {
            // Null is ignored, and so is any observer already present, whether it is stored
            // directly or inside a wrapper, so repeated adds never register it twice.
            if (null == observer) return;
            for (Observer observer1 :
                    observers) {
                if (observer1.equals(observer)) return;
                else {
                    if (observer1 instanceof GeoLocationObserverWrapper) {
                        if (observer.equals(((GeoLocationObserverWrapper) observer1).observer)) {
                            return;
                        }
                    }
                }
            }
            // A debugType of 1000 stores the observer as given; any other value wraps it together
            // with the debug type.
            if (1000 != debugType) {
                observers.add(new GeoLocationObserverWrapper(observer, debugType));
            } else {
                observers.add(observer);
            }

            // Location starts only on the move from zero active observers to one: with one
            // inactive nav observer already listed, adding an active one gives 2 - 1 = 1 and
            // starts, and a further add gives 3 - 1 = 2 and does not.
            if (1 == observers.size() - countInactiveObservers()) {
                if (engine != null) {
                    ((NavLocationManager) engine).startLocation();
                }
            }
        }
    }

    /**
     * Match info goes to every NavGeoLocationObserver, whatever acceptsNavUpdates returns, and
     * other observers get none. The list is copied under mLock and delivered outside it, so a
     * callback can add or remove observers without a ConcurrentModificationException.
     */
    @Override
    public void onMatchLocationInfo(MatchLocationInfo matchLocationInfo) {
        ArrayList<Observer> temps;
        synchronized (mLock) {
            temps = new ArrayList<>(observers);
        }
        for (Observer observer :
                temps) {
            if (observer instanceof NavGeoLocationObserver) {
                NavGeoLocationObserver navGeoObserver = (NavGeoLocationObserver) observer;
                navGeoObserver.onMatchLocation(matchLocationInfo);
            }
        }
    }

    @Override
    public void removeLocationObserver(GeoLocationObserver observer) {
        synchronized (mLock) {
            if (null == observer) return;
            // At most the first match is removed, and the break right after remove is needed
            // because continuing a for-each over a modified ArrayList throws
            // ConcurrentModificationException; a wrapped match is marked disabled before it is
            // removed.
            for (Observer obs :
                    observers) {
                if (obs instanceof GeoLocationObserverWrapper && observer.equals(((GeoLocationObserverWrapper) obs).observer)) {
                    ((GeoLocationObserverWrapper) obs).enabled = false;
                    observers.remove(obs);
                    break;
                } else if (observer.equals(obs)) {
                    observers.remove(obs);
                    break;
                }
            }

            // When no active observer remains, including when the list is empty, location is
            // stopped on the engine under its monitor, the lock startLocation also takes, and
            // locationStarted is cleared so that resumeAllLocation will not restart it.
            if (observers.size() == countInactiveObservers()) {
                if (engine != null) {
                    NavLocationManager manager = (NavLocationManager) engine;
                    synchronized (manager) {
                        NavLocationManager.locationAdapter.deleteLocationObserver(manager.locationObserver);
                        NavLocationManager.locationAdapter.stopCommonLocation();
                        NavLocationManager.locationAdapter.stopIndoorLocation();
                        if (null != manager.callback) {
                            manager.callback.onLocationStopped();
                        }
                        manager.locationStarted = false;
                    }
                }
            }
        }
    }

    /**
     * The signal reaches the location adapter only while some observer is registered, under the
     * same engine monitor as the other adapter calls.
     */
    @Override
    public void updateMatchLocation(LocationSignal locationSignal) {
        if (engine != null && !observers.isEmpty()) {
            synchronized ((NavLocationManager) engine) {
                if (null != NavLocationManager.locationAdapter) {
                    NavLocationManager.locationAdapter.setLocationSignal(locationSignal);
                }
            }
        }
    }

    @Override
    public void onStartNav(@RouteMode int routeMode) {
        if (engine != null) {
            NavLocationManager manager = (NavLocationManager) engine;
            long handle;
            // initRouteMatch runs directly when this is the main thread; on any other thread
            // startNavOnMainThread posts it to the main thread and blocks until routeHandle is
            // set.
            synchronized (manager) {
                /*获取 jni handle*/
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    manager.routeHandle = manager.initRouteMatch(manager.context, routeMode);
                } else {
                    manager.startNavOnMainThread(routeMode);
                }
                // Match results arrive on the main looper at matchResultListener, which converts
                // them and calls back into onMatchResultUpdate and onMatchLocationInfo.
                NavLocationManager.locationAdapter.addMatchResultListener(manager.matchResultListener, Looper.getMainLooper());
                if (null != manager.callback) {
                    manager.callback.onNavStarted();
                }
                // navActive tells pauseAllLocation and resumeAllLocation to detach and reattach
                // the match listener.
                manager.navActive = true;
                handle = manager.routeHandle;
            }
            navHandle = handle;
            int navType;
            // The route mode is shifted up by one for the NavStateType status, and unknown modes
            // give 0; e.g. routeMode 2 is reported as "3".
            switch (routeMode) {
                case 0:
                    navType = 1;
                    break;
                case 1:
                    navType = 2;
                    break;
                case 2:
                    navType = 3;
                    break;
                case 3:
                    navType = 4;
                    break;
                default:
                    navType = 0;
                    break;
            }
            ((NavLocationManager) engine).setStatusData("NavState", "start");
            ((NavLocationManager) engine).setStatusData("NavStateType", String.valueOf(navType));
        }
    }

    /**
     * Mirrors onStartNav: it detaches the match listener first, then destroys route matching on
     * the main thread, reports the stop, clears navActive and sets the state to "stopforce".
     */
    @Override
    public void onStropNav() {
        if (engine != null) {
            NavLocationManager manager = (NavLocationManager) engine;
            synchronized (manager) {
                TLog.i("FusionGeoLoc", 1, "stopPosMatchLocation");
                NavLocationManager.locationAdapter.removeMatchResultListener(manager.matchResultListener);
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    NavLocationManager.locationAdapter.destroyRouteMatch();
                } else {
                    // Posting returns at once, so when this is called off the main thread, route
                    // matching may still exist after the method returns.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new DestroyRouteMatchRunnable(manager));
                }
                if (null != manager.callback) {
                    manager.callback.onNavStopped();
                }
                manager.navActive = false;
            }
            ((NavLocationManager) engine).setStatusData("NavState", "stopforce");
        }
    }

    @Override
    public long getGeoLocationHandler() {
        return navHandle;
    }

    /**
     * A nav observer that accepts nav updates gets the event through its own callback, and the
     * continue keeps the same event from reaching it again through the generic branch; any other
     * entry, including a nav observer that declines, gets it only if it is a
     * TencentGeoLocationObserver.
     */
    @Override
    public void onGNSSInfoChanged(TencentGnssInfo gnssInfo) {
        ArrayList<Observer> temps;
        synchronized (mLock) {
            temps = new ArrayList<>(observers);
        }
        for (Observer observer :
                temps) {
            if (observer instanceof NavGeoLocationObserver) {
                NavGeoLocationObserver navGeoObserver = (NavGeoLocationObserver) observer;
                if (navGeoObserver.acceptsNavUpdates()) {
                    navGeoObserver.onGNSSInfoChanged(gnssInfo);
                    continue; // avoid duplicates on non-nav
                }
            }
            if (observer instanceof TencentGeoLocationObserver) {
                ((TencentGeoLocationObserver)observer).onGNSSInfoChanged(gnssInfo);
            }
        }
    }

    /**
     * Location fixes use the same snapshot-and-route delivery as onGNSSInfoChanged.
     */
    @Override
    public void onGeoLocationChanged(TencentGeoLocation geoLocation) {
        ArrayList<Observer> temps;
        synchronized (mLock) {
            temps = new ArrayList<>(observers);
        }
        for (Observer observer :
                temps) {
            if (observer instanceof NavGeoLocationObserver) {
                NavGeoLocationObserver navGeoObserver = (NavGeoLocationObserver) observer;
                if (navGeoObserver.acceptsNavUpdates()) {
                    navGeoObserver.onGeoLocationChanged(geoLocation);
                    continue; // avoid duplicates on non-nav
                }
            }
            if (observer instanceof TencentGeoLocationObserver) {
                ((TencentGeoLocationObserver)observer).onGeoLocationChanged(geoLocation);
            }
        }
    }

    /**
     * NMEA sentences use the same snapshot-and-route delivery.
     */
    @Override
    public void onNmeaMsgChanged(String log) {
        ArrayList<Observer> temps;
        synchronized (mLock) {
            temps = new ArrayList<>(observers);
        }
        for (Observer observer :
                temps) {
            if (observer instanceof NavGeoLocationObserver) {
                NavGeoLocationObserver navGeoObserver = (NavGeoLocationObserver) observer;
                if (navGeoObserver.acceptsNavUpdates()) {
                    navGeoObserver.onNmeaMsgChanged(log);
                    continue; // avoid duplicates on non-nav
                }
            }
            if (observer instanceof TencentGeoLocationObserver) {
                ((TencentGeoLocationObserver)observer).onNmeaMsgChanged(log);
            }
        }
    }

    /**
     * Reattaches what pauseAllLocation detached, reading the same flags: the location observer and
     * both location modes if locationStarted is set, the match listener if navActive is set.
     */
    public void resumeAllLocation() {
        if (engine != null) {
            synchronized ((NavLocationManager) engine) {
                if (((NavLocationManager) engine).locationStarted) {
                    NavLocationManager.locationAdapter.addLocationObserver(((NavLocationManager) engine).locationObserver);
                    NavLocationManager.locationAdapter.startIndoorLocation();
                    NavLocationManager.locationAdapter.startCommonLocation(((NavLocationManager) engine).locationRequest, 0);
                }
                if (((NavLocationManager) engine).navActive) {
                    NavLocationManager.locationAdapter.addMatchResultListener(((NavLocationManager) engine).matchResultListener, Looper.getMainLooper());
                }
            }
        }
    }

    /**
     * Stops location and detaches listeners but leaves locationStarted and navActive set, which is
     * how resumeAllLocation knows what to restore.
     */
    public void pauseAllLocation() {
        if (engine != null) {
            synchronized ((NavLocationManager) engine) {
                if (((NavLocationManager) engine).locationStarted) {
                    NavLocationManager.locationAdapter.deleteLocationObserver(((NavLocationManager) engine).locationObserver);
                    NavLocationManager.locationAdapter.stopCommonLocation();
                    NavLocationManager.locationAdapter.stopIndoorLocation();
                }
                if (((NavLocationManager) engine).navActive) {
                    NavLocationManager.locationAdapter.removeMatchResultListener(((NavLocationManager) engine).matchResultListener);
                }
            }
        }
    }

    /**
     * Passes a status key and value to the engine, which drops them when no location adapter
     * exists.
     */
    public void setStatus(String key, String val) {
        if (engine != null) {
            ((NavLocationManager) engine).setStatusData(key, val);
        }
    }
}
