// Stand-in for the location SDK's route-match engine (native library libOlRouteJni). The library
// is not available here: init gives no engine handle (an empty array), nothing is matched, so
// registered listeners are kept but never called and there is no last match.
package c.t.m.location;

import android.content.Context;
import android.os.Looper;

import com.tencent.map.fusionlocation.HighFreqLocInfoListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.bridge.IRouteMatch;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class BaseRouteMatch implements IRouteMatch {
    private final Set<Object> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void addHighFreqLocInfoListener(HighFreqLocInfoListener listener, Looper looper) {
        listeners.add(listener);
    }

    @Override
    public void addMapMatchFeedbackObserver(MapMatchFeedbackObserver observer, Looper looper) {
        listeners.add(observer);
    }

    @Override
    public void addMatchResultListener(PosMatchResultListener listener, Looper looper) {
        listeners.add(listener);
    }

    @Override
    public void removeHighFreqLocInfoListener(HighFreqLocInfoListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver observer) {
        listeners.remove(observer);
    }

    @Override
    public void removeMatchResultListener(PosMatchResultListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void destroy() {
        listeners.clear();
    }

    @Override
    public String getCachedLocationStream() {
        return "";
    }

    @Override
    public MatchLocation getLastMatchLocation() {
        return null;
    }

    @Override
    public long getNPDHandler() {
        return 0;
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public long[] init(Context context, LocationConfig config) {
        return new long[0];
    }

    @Override
    public void setCloudControlBoolValue(String key, boolean value) {
    }

    @Override
    public void setCloudControlIntValue(String key, int value) {
    }

    @Override
    public void setCloudControlStringValue(String key, String value) {
    }

    @Override
    public void setDebuggable(boolean debug, int debugType) {
    }

    @Override
    public void setIfNpdUseNetwork(boolean useNetwork) {
    }

    @Override
    public void setLogSwitch(boolean saveCache, int width) {
    }

    @Override
    public void setNaviType(int naviType) {
    }

    @Override
    public void setRouteMode(int mode) {
    }

    @Override
    public void setTencentGeoLocation(TencentGeoLocation location) {
    }

    @Override
    public void updateAppStatus(int status) {
    }
}
