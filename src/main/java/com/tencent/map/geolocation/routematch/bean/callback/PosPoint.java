/*
 * Holds one position sample: geographic coordinates as a latitude/longitude pair, a planar point
 * in integer coordinates, a timestamp, a source type, and altitude, course, speed, accuracy and a
 * speed-availability flag. MatchLocationInfo.buildPosPonit fills every field for the raw position,
 * for the road match and for each route match. There are only getters and setters, and no value is
 * checked.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import android.graphics.Point;
import android.util.Pair;

public class PosPoint {
    /**
     * The first element is latitude and the second longitude, the order buildPosPonit uses; null
     * until set.
     */
    private Pair<Double, Double> mGcj02Pos;
    /**
     * Holds integer x and y only, so fractional JSON values are cut when read; null until set.
     */
    private Point mCentMeterPos;
    private long mTimestamp;
    private int mSourceType;
    /**
     * Altitude, course, speed and accuracy are floats, and buildPosPonit narrows JSON doubles into
     * them.
     */
    private float mAlt;
    private float mCourse;
    private float mSpeed;
    private float mPosAcc;
    /**
     * An int rather than a boolean, stored exactly as read from the speedAvailable key.
     */
    private int mSpeedAvailable;


    public float getAlt() {
        return mAlt;
    }

    public Point getCentMeterPos() {
        return mCentMeterPos;
    }

    public float getCourse() {
        return mCourse;
    }

    public Pair<Double, Double> getGcj02Pos() {
        return mGcj02Pos;
    }

    public float getPosAcc() {
        return mPosAcc;
    }

    public int getSourceType() {
        return mSourceType;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public int getSpeedAvailable() {
        return mSpeedAvailable;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setAlt(float alt) {
        mAlt = alt;
    }

    public void setCentMeterPos(Point centMeterPos) {
        mCentMeterPos = centMeterPos;
    }

    public void setCourse(float course) {
        mCourse = course;
    }

    public void setGcj02Pos(Pair<Double, Double> gcj02Pos) {
        mGcj02Pos = gcj02Pos;
    }

    public void setPosAcc(float posAcc) {
        mPosAcc = posAcc;
    }

    public void setSourceType(int sourceType) {
        mSourceType = sourceType;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public void setSpeedAvailable(int speedAvailable) {
        mSpeedAvailable = speedAvailable;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    @Override
    public String toString() {
        return "PosPoint{" +
                "mGcj02Pos=" + mGcj02Pos +
                ", mCentMeterPos=" + mCentMeterPos +
                ", mTimestamp=" + mTimestamp +
                ", mSourceType=" + mSourceType +
                ", mAlt=" + mAlt +
                ", mCourse=" + mCourse +
                ", mSpeed=" + mSpeed +
                ", mPosAcc=" + mPosAcc +
                ", mSpeedAvailable=" + mSpeedAvailable +
                '}';
    }
}
