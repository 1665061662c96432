// Stand-in for the location SDK's request options (public API).
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private long interval = 5000L;
    private boolean allowGps = true;
    private boolean allowDirection;
    private int requestLevel;
    private boolean backgroundMode;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGps) {
        this.allowGps = allowGps;
        return this;
    }

    public boolean isAllowGPS() {
        return allowGps;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public boolean ismBackgroundMode() {
        return backgroundMode;
    }
}
