/*
 * Contracts for heading sources: a tracker delivers angle updates to its listener between
 * startTracking and stopTracking.
 */
package com.tencent.map.heading;

public interface Direction {

    interface DirectionListener {
        void onDirectionChanged(float angle);
    }

    interface DirectionTracker extends Direction {
        void setListener(DirectionListener listener);

        void startTracking();

        void stopTracking();
    }
}
