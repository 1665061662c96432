// Stand-in for a guidance-engine type missing from the tree: a position the engine reports.
package com.tencent.map.engine.miscellaneous;

public class GeoLocation {
    private double latitude;
    private double longitude;
    private float accuracy;
    private float direction;
    private float velocity;
    private long time;
    private int source;

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public float getAccuracy() { return accuracy; }

    public void setAccuracy(float accuracy) { this.accuracy = accuracy; }

    public float getDirection() { return direction; }

    public void setDirection(float direction) { this.direction = direction; }

    public float getVelocity() { return velocity; }

    public void setVelocity(float velocity) { this.velocity = velocity; }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }

    public int getSource() { return source; }

    public void setSource(int source) { this.source = source; }
}
