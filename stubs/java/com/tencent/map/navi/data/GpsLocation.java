// Stand-in for a navigation SDK type missing from the tree: one location fix as the navigation
// side reports and searches with it.
package com.tencent.map.navi.data;

public class GpsLocation {
    private double latitude;
    private double longitude;
    private float accuracy;
    private float direction;
    private float velocity;
    private float phoneDirection;
    private int motion;
    private int mainConfidence;
    private long time;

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

    public float getPhoneDirection() { return phoneDirection; }

    public void setPhoneDirection(float phoneDirection) { this.phoneDirection = phoneDirection; }

    public int getMotion() { return motion; }

    public void setMotion(int motion) { this.motion = motion; }

    public int getMainConfidence() { return mainConfidence; }

    public void setMainConfidence(int mainConfidence) { this.mainConfidence = mainConfidence; }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }
}
