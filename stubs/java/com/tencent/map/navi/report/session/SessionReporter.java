// Stand-in for the navigation SDK's session reporter (analytics, not part of this build): keeps the
// session figures it is given.
package com.tencent.map.navi.report.session;

import android.content.Context;

import com.tencent.map.navi.car.RouteSessionListener;

public class SessionReporter implements RouteSessionListener {
    private final Context context;
    public int naviScene;
    public int plannedSeconds;
    public int plannedDistance;
    public String sessionId;
    public int enlargedIntersections;
    public int messages;

    public SessionReporter(Context context) {
        this.context = context;
    }

    public void start(int naviScene, int plannedSeconds, int plannedDistance, String sessionId) {
        this.naviScene = naviScene;
        this.plannedSeconds = plannedSeconds;
        this.plannedDistance = plannedDistance;
        this.sessionId = sessionId;
    }

    public void recordEnlargedIntersection(boolean shown) {
        if (shown) {
            enlargedIntersections++;
        }
    }

    @Override
    public void onRouteSessionMessage(int what, Object data) {
        messages++;
    }
}
