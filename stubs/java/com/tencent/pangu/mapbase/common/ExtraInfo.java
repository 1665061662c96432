// Stand-in for a navigation SDK type missing from the tree (native map base): GPS and motion state attached to a match result.
package com.tencent.pangu.mapbase.common;

public class ExtraInfo {
    private int gpsStatus;
    private long gpsWeakLastTime;
    private int locationAvailable;
    private int motionState;
    private double motionConfidence;

    public int getGpsStatus() { return gpsStatus; }
    public void setGpsStatus(int v) { gpsStatus = v; }
    public long getGpsWeakLastTime() { return gpsWeakLastTime; }
    public void setGpsWeakLastTime(long v) { gpsWeakLastTime = v; }
    public int getLocationAvailable() { return locationAvailable; }
    public void setLocationAvailable(int v) { locationAvailable = v; }
    public int getmMotionState() { return motionState; }
    public void setmMotionState(int v) { motionState = v; }
    public double getmMotionConfidence() { return motionConfidence; }
    public void setmMotionConfidence(double v) { motionConfidence = v; }
}
