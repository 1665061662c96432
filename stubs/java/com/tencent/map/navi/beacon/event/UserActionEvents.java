// Stand-in for the navigation SDK's user-action analytics events: each factory builds the event's
// name and fields for BeaconHelper.
package com.tencent.map.navi.beacon.event;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UserActionEvents {
    private UserActionEvents() {
    }

    private static Map<String, String> event(String name, String sessionId) {
        Map<String, String> e = new LinkedHashMap<>();
        e.put("event", name);
        e.put("sessionId", sessionId);
        return e;
    }

    public static Map<String, String> activityPaused(String sessionId, String activity) {
        Map<String, String> e = event("activityPaused", sessionId);
        e.put("activity", activity);
        return e;
    }

    public static Map<String, String> activityResumed(String sessionId, String activity) {
        Map<String, String> e = event("activityResumed", sessionId);
        e.put("activity", activity);
        return e;
    }

    public static Map<String, String> gpsWeak(String sessionId, boolean screenOn, boolean powerSaveMode,
                                              int locationPowerSaveMode, boolean activityPaused) {
        Map<String, String> e = event("gpsWeak", sessionId);
        e.put("screenOn", String.valueOf(screenOn));
        e.put("powerSaveMode", String.valueOf(powerSaveMode));
        e.put("locationPowerSaveMode", String.valueOf(locationPowerSaveMode));
        e.put("activityPaused", String.valueOf(activityPaused));
        return e;
    }

    public static Map<String, String> naviStarted(String sessionId) {
        return event("naviStarted", sessionId);
    }

    public static Map<String, String> naviStopped(String sessionId) {
        return event("naviStopped", sessionId);
    }

    public static Map<String, String> screenOff(String sessionId) {
        return event("screenOff", sessionId);
    }

    public static Map<String, String> screenOn(String sessionId) {
        return event("screenOn", sessionId);
    }
}
