/*
 * Singleton facade that forwards every route-matching call to an IRouteMatch implementation chosen
 * at run time. getiRouteMatch picks the implementation from the class loader held by
 * ClassLoaderManager. Under a DexClassLoader it uses a patch proxy loaded by reflection; otherwise
 * it uses the built-in BaseRouteMatch, and it reports which one it picked. Each public method
 * stores the result back into iRouteMatch before delegating. So after resetIRouteMatch clears the
 * field, the next call selects again, possibly a different implementation if the class loader has
 * changed.
 */
package com.tencent.map.geolocation.routematch;

import android.content.Context;
import android.os.Looper;

import c.t.m.location.BaseRouteMatch;
import c.t.m.location.Reporter;
import c.t.m.location.RouteLog;
import c.t.m.location.ClassLoaderManager;

import com.tencent.map.fusionlocation.HighFreqLocInfoListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.bridge.IRouteMatch;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;

import dalvik.system.DexClassLoader;
import dalvik.system.PathClassLoader;

import m.monitor.e.a.Monitor;

public class TencentRouteMatcher{

    private IRouteMatch iRouteMatch;
    private static final String TAG = "TencentRouteMatcher";
    private static volatile TencentRouteMatcher mInstance;
    /**
     * Guards only adding and removing PosMatchResultListener, so those calls do not wait on the
     * instance monitor held by the synchronized methods.
     */
    private final byte[] lock = new byte[0x01];//多线程访问同步对象

    private TencentRouteMatcher() {
        iRouteMatch = getiRouteMatch();
    }


    public static TencentRouteMatcher getInstance() {
        if (mInstance == null) {
            synchronized (TencentRouteMatcher.class) {
                if (mInstance == null) {
                    mInstance = new TencentRouteMatcher();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns the cached implementation when there is one. Otherwise a PathClassLoader yields
     * BaseRouteMatch, reported as base. A DexClassLoader yields the proxy built through its public
     * no-argument constructor, reported as patch. Any Throwable while loading is reported as
     * iRMatchError. After a failed load, or with any other loader including null, it falls back to
     * BaseRouteMatch reported as base backup. Reports are skipped while the Monitor reporter is
     * null.
     */
    private IRouteMatch getiRouteMatch() {
        IRouteMatch result = iRouteMatch;
        if (result != null) {
            return result;
        }

        if (RouteLog.enabled) {
            RouteLog.log("resetEntry", "iRMatch will be init");
        }

        ClassLoader classLoader = ClassLoaderManager.getInstance().getClassLoader();
        if (classLoader instanceof PathClassLoader) {
            result = new BaseRouteMatch();
            Reporter reporter = Monitor.getInstance().reporter;
            if (reporter != null) {
                reporter.report("iRMatch", "base");
            }

        } else if (classLoader instanceof DexClassLoader) {
            try {
                // If the loaded class does not implement IRouteMatch, the cast throws
                // ClassCastException; the catch below sends that case to the base backup path.
                Class<?> clazz = classLoader.loadClass("com.tencent.map.geolocation.proxy.TencentRouteMatcherProxy");
                result = (IRouteMatch) clazz.getConstructor().newInstance();
                Reporter reporter = Monitor.getInstance().reporter;
                if (reporter != null) {
                    reporter.report("iRMatch", "patch");
                }

            } catch (Throwable e) {
                e.printStackTrace();
                Monitor.getInstance().reportError(e, "iRMatchError");
            }
        }
        if (result == null) {
            result = new BaseRouteMatch();
            Reporter reporter = Monitor.getInstance().reporter;
            if (reporter != null) {
                reporter.report("iRMatch", "base backup");
            }
        }
        return result;

    }

    /**
     * Unlike the synchronized methods, this and the other high-frequency and feedback listener
     * methods take no lock.
     */
    public void addHighFreqLocInfoListener(HighFreqLocInfoListener highFreqLocInfoListener, Looper looper) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.addHighFreqLocInfoListener(highFreqLocInfoListener, looper);
    }

    public void addMapMatchFeedbackObserver(MapMatchFeedbackObserver mapMatchFeedbackObserver, Looper looper) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.addMapMatchFeedbackObserver(mapMatchFeedbackObserver, looper);
    }

    public void addMatchResultListener(PosMatchResultListener posMatchResultListener, Looper looper) {
        synchronized (lock) {
            iRouteMatch = getiRouteMatch();
            iRouteMatch.addMatchResultListener(posMatchResultListener, looper);
        }
    }

    /**
     * Delegates destroy but keeps the same implementation cached; only resetIRouteMatch forces a
     * new selection.
     */
    public synchronized void destroy() {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.destroy();
    }

    public synchronized String getCachedLocationStream() {
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.getCachedLocationStream();
    }

    public MatchLocation getLastMatchLocation() {
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.getLastMatchLocation();
    }

    public long getNPDHandler() {
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.getNPDHandler();
    }

    public String getVersion() {
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.getVersion();
    }

    /**
     * A null context is rejected before any implementation is selected. The returned long array
     * comes straight from the implementation.
     */
    public synchronized long[] init(Context context, LocationConfig config) {
        if (context == null) {
            throw new IllegalArgumentException("context should not be null!");
        }
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.init(context, config);
    }

    public void removeHighFreqLocInfoListener(HighFreqLocInfoListener highFreqLocInfoListener) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.removeHighFreqLocInfoListener(highFreqLocInfoListener);
    }

    public void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver mapMatchFeedbackObserver) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.removeMapMatchFeedbackObserver(mapMatchFeedbackObserver);
    }

    public void removeMatchResultListener(PosMatchResultListener posMatchResultListener) {
        synchronized (lock) {
            iRouteMatch = getiRouteMatch();
            iRouteMatch.removeMatchResultListener(posMatchResultListener);
        }
    }

    /**
     * Only clears the reference; this method makes no destroy call on the old implementation.
     */
    public synchronized void resetIRouteMatch() {
        iRouteMatch = null;
        if (RouteLog.enabled) {
            RouteLog.log("resetEntry", "iRouteMatch will be null");
        }
    }

    public synchronized void setCloudControlBoolValue(String s, boolean isInHighSpeed) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setCloudControlBoolValue(s, isInHighSpeed);
    }

    public synchronized void setCloudControlIntValue(String s, int type) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setCloudControlIntValue(s, type);
    }

    public synchronized void setCloudControlStringValue(String s, String type) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setCloudControlStringValue(s, type);
    }

    public synchronized void setDebuggable(boolean isDebug, int oldDebugType) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setDebuggable(isDebug, oldDebugType);
    }

    public synchronized void setIfNpdUseNetwork(boolean isUseNetwork) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setIfNpdUseNetwork(isUseNetwork);
    }

    public synchronized void setLogSwitch(boolean saveCacheSwitch, int width) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setLogSwitch(saveCacheSwitch, width);
    }

    public synchronized void setNaviType(int naviType) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setNaviType(naviType);
    }

    public synchronized void setRouteMode(int state) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setRouteMode(state);
    }

    /**
     * A null location is ignored and does not trigger implementation selection.
     */
    public synchronized void setTencentGeoLocation(TencentGeoLocation tencentGeoLocation) {
        if (tencentGeoLocation == null) {
            return;
        }
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setTencentGeoLocation(tencentGeoLocation);
    }

    public synchronized void updateAppStatus(int status) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.updateAppStatus(status);
    }
}
