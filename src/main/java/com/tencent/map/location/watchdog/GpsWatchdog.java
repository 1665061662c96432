/*
 * Watches location updates and reports when they stop and when they resume. While GPS counts as
 * active, each update pushes a main-looper tick seven seconds away, so the tick only runs after
 * seven seconds without updates. The first tick marks GPS as weak, and later ticks about 90 s
 * apart report how many silent ticks have passed. Three updates that are no more than 2 s apart
 * bring GPS back to active.
 */
package com.tencent.map.location.watchdog;

import android.os.Handler;
import android.os.Looper;

public class GpsWatchdog {
    private int resetCount = 0;
    private WatchdogCallback callback;
    private long lastTickTime = 0;
    private int silentTicks = 0;
    private boolean gpsActive = true;
    private boolean weakNotified = false;
    private Handler mHandler;
    private long lastCallTime = 0;
    private int callCount = 0;

    public interface WatchdogCallback {
        void onWatchdogRecovered();

        void onLongSilence();

        void onGpsWeakNotify();

        void onSilentTicks(int i);
    }

    public GpsWatchdog(WatchdogCallback callback) {
        this.mHandler = new Handler(Looper.getMainLooper());
        this.callback = callback;
        this.mHandler.removeCallbacks(tickRunnable);
        this.mHandler.postDelayed(tickRunnable, 7000);
    }

    private Runnable tickRunnable = new Runnable() {

        @Override
        public void run() {
            // A tick that comes less than 90 s after the last full tick is deferred in 7 s steps.
            // lastTickTime starts at 0, so the first tick passes.
            if (System.currentTimeMillis() - lastTickTime < 90000) {
                mHandler.postDelayed(this, 7000);
                return;
            }
            lastTickTime = System.currentTimeMillis();
            if (callback == null) {
                return;
            }
            // The first silent tick declares GPS weak; later ticks report the count and arm the
            // long-silence report.
            if (silentTicks == 0) {
                notifyGpsWeak();
            } else {
                weakNotified = true;
                callback.onSilentTicks(silentTicks);
            }
            // Stops if an update restored GPS; otherwise counts the tick and reschedules just over
            // 90 s ahead, so the next run passes the gate.
            if (gpsActive) {
                return;
            }
            silentTicks++;
            callCount = 0;
            mHandler.postDelayed(this, 90001);
        }
    };
    private void notifyGpsWeak() {
        gpsActive = false;
        callCount = 0;
        if (callback != null) {
            callback.onGpsWeakNotify();
        }
    }

    public void onLocationUpdate() {
        callCount++;
        if (gpsActive) {
            mHandler.removeCallbacks(tickRunnable);
            silentTicks = 0;
            mHandler.postDelayed(tickRunnable, 7000);
            // Reported once per weak episode, after 60 updates counted since the last weak notice
            // or tick.
            if (callCount >= 60 && weakNotified) {
                if (callback != null) {
                    callback.onLongSilence();
                }
                weakNotified = false;
            }
        } else {
            long now = System.currentTimeMillis();
            // A gap of more than 2 s restarts the count at 0, so recovery needs three more updates
            // after the gap.
            if (now - lastCallTime > 2000 && lastCallTime != 0) {
                callCount = 0;
            }
            if (callCount >= 3) {
                onGpsRecovered();
            }
        }
        lastCallTime = System.currentTimeMillis();
    }

    private void onGpsRecovered() {
        gpsActive = true;
        silentTicks = 0;
        if (callback != null) {
            callback.onWatchdogRecovered();
        }
    }

    public void stop() {
        mHandler.removeCallbacks(tickRunnable);
    }
}
