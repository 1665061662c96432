// Stand-in for the navigation SDK's event reporter (analytics, not part of this build): counts the
// session messages it receives.
package com.tencent.map.navi.report.event;

import android.content.Context;

import com.tencent.map.navi.car.RouteSessionListener;

public class EventReporter implements RouteSessionListener {
    private final Context context;
    public int messages;

    public EventReporter(Context context) {
        this.context = context;
    }

    @Override
    public void onRouteSessionMessage(int what, Object data) {
        messages++;
    }
}
