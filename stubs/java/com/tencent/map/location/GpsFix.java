// Stand-in for the navigation SDK's location fix: a plain holder of one fix and its source.
package com.tencent.map.location;

public class GpsFix {
    public static final String GPS_PROVIDER = "gps";
    public static final String NETWORK_PROVIDER = "network";
    public static final String GPS_DR_PROVIDER = "gps_dr";
    public static final String NETWORK_DR_PROVIDER = "network_dr";
    public static final String ALT_GPS_PROVIDER = "gps_alt";

    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private float bearing;
    private float direction;
    private float speed;
    private float phoneDirection;
    private int motion;
    private String provider;
    private String fusionProvider;
    private long timestamp;
    private int status;
    private int gpsRssi;
    private int locationType;
    private int source;

    /** A fix at the first point of the route (the start), or null when the route has no points. */
    public static GpsFix fromRoute(com.tencent.map.ama.data.route.Route route) {
        if (route == null || route.points == null || route.points.isEmpty()) {
            return null;
        }
        GpsFix f = new GpsFix();
        f.latitude = route.points.get(0).latitude;
        f.longitude = route.points.get(0).longitude;
        f.provider = GPS_PROVIDER;
        f.timestamp = System.currentTimeMillis();
        return f;
    }

    public GpsFix copy() {
        GpsFix f = new GpsFix();
        f.latitude = latitude;
        f.longitude = longitude;
        f.altitude = altitude;
        f.accuracy = accuracy;
        f.bearing = bearing;
        f.direction = direction;
        f.speed = speed;
        f.phoneDirection = phoneDirection;
        f.motion = motion;
        f.provider = provider;
        f.fusionProvider = fusionProvider;
        f.timestamp = timestamp;
        f.status = status;
        f.gpsRssi = gpsRssi;
        f.locationType = locationType;
        f.source = source;
        return f;
    }

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public void setAltitude(double altitude) { this.altitude = altitude; }
    public float getAccuracy() { return accuracy; }
    public void setAccuracy(float accuracy) { this.accuracy = accuracy; }
    public float getBearing() { return bearing; }
    public void setBearing(float bearing) { this.bearing = bearing; }
    public void setDirection(float direction) { this.direction = direction; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public float getPhoneDirection() { return phoneDirection; }
    public int getMotion() { return motion; }
    public String getProvider() { return provider; }
    public void setProvider(String provider) { this.provider = provider; }
    public String getFusionProvider() { return fusionProvider; }
    public void setFusionProvider(String fusionProvider) { this.fusionProvider = fusionProvider; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getGPSRssi() { return gpsRssi; }
    public void setGpsRssi(int gpsRssi) { this.gpsRssi = gpsRssi; }
    public void setLocationType(int locationType) { this.locationType = locationType; }
    public void setSource(int source) { this.source = source; }
}
