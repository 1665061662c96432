// Stand-in for the navigation SDK's traffic refresher (the traffic server is not part of this
// build): keeps the recent fixes the manager hands it, and while started asks the callback for a
// request every refresh period; with no traffic service there is never an answer to hand back.
package com.tencent.map.traffic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.location.GpsFix;
import com.tencent.map.navi.data.GpsLocation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TrafficRefresher {
    private static final int MAX_LOCATIONS = 10;
    private static final long PERIOD_MS = 60_000L;

    private final Context context;
    private final TrafficRefreshCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<GpsLocation> locations = new LinkedList<>();
    private boolean running;
    private int type;
    public TrafficReqParam lastRequest;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            lastRequest = callback == null ? null : callback.buildRequestParam(type);
            handler.postDelayed(this, PERIOD_MS);
        }
    };

    public TrafficRefresher(Context context, TrafficRefreshCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void start(int type) {
        this.type = type;
        if (!running) {
            running = true;
            handler.postDelayed(tick, PERIOD_MS);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void cancelRequests() {
        lastRequest = null;
    }

    public synchronized void onLocationChanged(GpsFix fix) {
        if (fix == null) {
            return;
        }
        GpsLocation location = new GpsLocation();
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setAccuracy(fix.getAccuracy());
        location.setDirection(fix.getBearing());
        location.setVelocity(fix.getSpeed());
        location.setTime(fix.getTimestamp());
        locations.addLast(location);
        while (locations.size() > MAX_LOCATIONS) {
            locations.removeFirst();
        }
    }

    public synchronized List<GpsLocation> getLocations() {
        return new ArrayList<>(locations);
    }
}
