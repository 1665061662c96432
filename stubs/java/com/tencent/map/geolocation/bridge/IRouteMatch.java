// Stand-in for the route-match SDK's engine interface (a native engine behind it).
package com.tencent.map.geolocation.bridge;

import android.content.Context;
import android.os.Looper;

import com.tencent.map.fusionlocation.HighFreqLocInfoListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;

public interface IRouteMatch {
    void addHighFreqLocInfoListener(HighFreqLocInfoListener listener, Looper looper);

    void addMapMatchFeedbackObserver(MapMatchFeedbackObserver observer, Looper looper);

    void addMatchResultListener(PosMatchResultListener listener, Looper looper);

    void removeHighFreqLocInfoListener(HighFreqLocInfoListener listener);

    void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver observer);

    void removeMatchResultListener(PosMatchResultListener listener);

    void destroy();

    String getCachedLocationStream();

    MatchLocation getLastMatchLocation();

    long getNPDHandler();

    String getVersion();

    long[] init(Context context, LocationConfig config);

    void setCloudControlBoolValue(String key, boolean value);

    void setCloudControlIntValue(String key, int value);

    void setCloudControlStringValue(String key, String value);

    void setDebuggable(boolean debug, int debugType);

    void setIfNpdUseNetwork(boolean useNetwork);

    void setLogSwitch(boolean saveCache, int width);

    void setNaviType(int naviType);

    void setRouteMode(int mode);

    void setTencentGeoLocation(TencentGeoLocation location);

    void updateAppStatus(int status);
}
