/*
 * Owns the current heading tracker and recreates it on each start, always handing the
 * fused-location tracker the listener stored at construction.
 */
package com.tencent.map.heading;

import android.content.Context;

public class DirectionManager {

    public Direction.DirectionListener listener;
    public Direction.DirectionTracker tracker;
    public Context mContext;

    public DirectionManager(Context context, Direction.DirectionListener listener) {
        mContext = context;
        this.listener = listener;
    }

    public void start() {
        // Stopping first unregisters any previous tracker, so repeated start calls leave just one
        // observer registered.
        stop();
        tracker = new FusionDirectionTracker(mContext.getApplicationContext());
        tracker.setListener(listener);
        tracker.startTracking();
    }

    public void stop() {
        if (tracker != null) {
            tracker.stopTracking();
        }
    }
}
