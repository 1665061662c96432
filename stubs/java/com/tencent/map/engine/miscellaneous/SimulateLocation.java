// Stand-in for a native guidance engine type missing from the tree: one simulated position.
package com.tencent.map.engine.miscellaneous;

public class SimulateLocation {
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private float direction;
    private float velocity;
    private long time;

    public SimulateLocation(double latitude, double longitude, float direction, float velocity, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.direction = direction;
        this.velocity = velocity;
        this.time = time;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public double getAltitude() { return altitude; }

    public float getAccuracy() { return accuracy; }

    public float getDirection() { return direction; }

    public float getVelocity() { return velocity; }

    public long getTime() { return time; }
}
