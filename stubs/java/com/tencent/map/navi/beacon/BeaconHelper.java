// Stand-in for the navigation SDK's analytics beacon (telemetry service, not part of this build):
// events are kept in a small in-memory log and sent nowhere.
package com.tencent.map.navi.beacon;

import android.content.Context;

import com.tencent.map.navi.beacon.bean.RouteSearchBeaconBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class BeaconHelper {
    private static final int MAX_EVENTS = 200;
    private static final LinkedList<String> events = new LinkedList<>();
    private static Context context;

    private BeaconHelper() {
    }

    public static void init(Context ctx) {
        context = ctx;
    }

    public static void sendInitEvent(boolean userAgreedPrivacy) {
        record("init privacy=" + userAgreedPrivacy);
    }

    public static void sendNaviUserActionEvent(Map<String, String> event) {
        record("action " + event);
    }

    public static void sentRouteSearchEvent(int eventType, RouteSearchBeaconBean bean) {
        record("routeSearch " + eventType + " " + bean);
    }

    /** The events recorded so far, oldest first. */
    public static synchronized List<String> recordedEvents() {
        return new ArrayList<>(events);
    }

    private static synchronized void record(String event) {
        events.addLast(event);
        if (events.size() > MAX_EVENTS) {
            events.removeFirst();
        }
    }
}
