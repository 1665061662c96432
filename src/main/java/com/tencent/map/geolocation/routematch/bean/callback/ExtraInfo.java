/*
 * Holds extra per-fix status values as plain settable fields: building id and floor name, GPS
 * status and the time of the last weak GPS state, location availability, and a motion code with
 * its confidence. Nothing is validated or derived, so each setter stores its argument as given and
 * each getter returns it. Fields that are never set keep Java defaults, which is null for the two
 * strings and 0 for the numbers.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

/**
 * <p>
 * Description:额外信息</p>
 *
 */
public class ExtraInfo {
    private String mBuildingId;
    private String mFloorName;
    private int mGpsStatus;
    /**
     * Stored as a long with no unit conversion, so it means whatever the caller put in, and it is
     * 0 until set.
     */
    private long mGpsWeakLastTime;
    private int mLocationAvailable;
    private int mMotion;
    /**
     * A double kept apart from mMotion, with no range enforced.
     */
    private double mMotionConfidence;

    public String getBuildingId() {
        return this.mBuildingId;
    }

    public String getFloorName() {
        return this.mFloorName;
    }

    public int getGpsStatus() {
        return this.mGpsStatus;
    }

    public long getGpsWeakLastTime() {
        return this.mGpsWeakLastTime;
    }

    public int getLocationAvailable() {
        return this.mLocationAvailable;
    }

    public int getMotion() {
        return this.mMotion;
    }

    public double getMotionConfidence() {
        return this.mMotionConfidence;
    }

    public void setBuildingId(String mBuildingId) {
        this.mBuildingId = mBuildingId;
    }

    public void setFloorName(String mFloorName) {
        this.mFloorName = mFloorName;
    }

    public void setGpsStatus(int mGpsStatus) {
        this.mGpsStatus = mGpsStatus;
    }

    public void setGpsWeakLastTime(long mGpsWeakLastTime) {
        this.mGpsWeakLastTime = mGpsWeakLastTime;
    }

    public void setLocationAvailable(int mLocationAvailable) {
        this.mLocationAvailable = mLocationAvailable;
    }

    public void setMotion(int mMotion) {
        this.mMotion = mMotion;
    }

    public void setMotionConfidence(double mMotionConfidence) {
        this.mMotionConfidence = mMotionConfidence;
    }

    @Override
    public String toString() {
        // Prints the status fields first and the two strings last, not in declaration order, and a
        // null string appears as the text null.
        StringBuilder builder = new StringBuilder("ExtraInfo{mGpsStatus=");
        builder.append(this.mGpsStatus);
        builder.append(", mGpsWeakLastTime=");
        builder.append(this.mGpsWeakLastTime);
        builder.append(", mLocationAvailable=");
        builder.append(this.mLocationAvailable);
        builder.append(", mMotion=");
        builder.append(this.mMotion);
        builder.append(", mMotionConfidence=");
        builder.append(this.mMotionConfidence);
        builder.append(", mBuildingId=");
        builder.append(this.mBuildingId);
        builder.append(", mFloorName=");
        builder.append(this.mFloorName);
        builder.append('}');
        return builder.toString();
    }
}
