/*
 * Holds one lane entry of a LaneMatchResult: a float match confidence and an int lane type code,
 * both 0 until set, with toString printing them in that order.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

public class LocLane {
    private float mCurLaneMatchConf;

    private int mLaneType;

    public float getCurLaneMatchConf() {
        return this.mCurLaneMatchConf;
    }

    public int getLaneType() {
        return this.mLaneType;
    }

    public void setCurLaneMatchConf(float mCurLaneMatchConf) {
        this.mCurLaneMatchConf = mCurLaneMatchConf;
    }

    public void setLaneType(int mLaneType) {
        this.mLaneType = mLaneType;
    }

    public LocLane() {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LocLane{mCurLaneMatchConf=");
        builder.append(this.mCurLaneMatchConf);
        builder.append(", mLaneType=");
        builder.append(this.mLaneType);
        builder.append('}');
        return builder.toString();
    }
}
