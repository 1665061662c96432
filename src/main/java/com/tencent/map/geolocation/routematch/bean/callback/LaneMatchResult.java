/*
 * Holds one lane-matching result: a timestamp, a work mode, the current lane number and the total
 * lane count, each with its own float confidence, and a list of per-lane LocLane entries. It is a
 * plain mutable bean with no checks. The list is kept and returned by reference, so changes a
 * caller makes to it show in this object.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import java.util.List;

/**
 * <p>
 * Description:车道匹配信息</p>
 *
 */
public class LaneMatchResult {
    private int mCurLaneNum;
    private float mCurLaneNumConf;
    /**
     * Null until setLocLane is called, because no empty list is created by default.
     */
    private List<LocLane> mLocLane;
    private long mTimestamp;
    private int mTotalLaneCnt;
    private float mTotalLaneCntConf;
    private int mWorkMode;

    public int getCurLaneNum() {
        return this.mCurLaneNum;
    }

    public float getCurLaneNumConf() {
        return this.mCurLaneNumConf;
    }

    public List<LocLane> getLocLane() {
        return this.mLocLane;
    }

    public long getTimestamp() {
        return this.mTimestamp;
    }

    public int getTotalLaneCnt() {
        return this.mTotalLaneCnt;
    }

    public float getTotalLaneCntConf() {
        return this.mTotalLaneCntConf;
    }

    public int getWorkMode() {
        return this.mWorkMode;
    }

    public void setCurLaneNum(int mCurLaneNum) {
        this.mCurLaneNum = mCurLaneNum;
    }

    public void setCurLaneNumConf(float mCurLaneNumConf) {
        this.mCurLaneNumConf = mCurLaneNumConf;
    }

    /**
     * Stores the given list itself rather than a copy, and passing null is accepted.
     */
    public void setLocLane(List<LocLane> mLocLane) {
        this.mLocLane = mLocLane;
    }

    public void setTimestamp(long mTimestamp) {
        this.mTimestamp = mTimestamp;
    }

    public void setTotalLaneCnt(int mTotalLaneCnt) {
        this.mTotalLaneCnt = mTotalLaneCnt;
    }

    public void setTotalLaneCntConf(float mTotalLaneCntConf) {
        this.mTotalLaneCntConf = mTotalLaneCntConf;
    }

    public void setWorkMode(int mWorkMode) {
        this.mWorkMode = mWorkMode;
    }

    @Override
    public String toString() {
        // Starts with the timestamp and work mode and ends with the list, which prints through
        // each LocLane's toString, or as null if it was never set.
        StringBuilder builder = new StringBuilder("LaneMatchResult{mTimestamp=");
        builder.append(this.mTimestamp);
        builder.append(", mWorkMode=");
        builder.append(this.mWorkMode);
        builder.append(", mCurLaneNum=");
        builder.append(this.mCurLaneNum);
        builder.append(", mCurLaneNumConf=");
        builder.append(this.mCurLaneNumConf);
        builder.append(", mTotalLaneCnt=");
        builder.append(this.mTotalLaneCnt);
        builder.append(", mTotalLaneCntConf=");
        builder.append(this.mTotalLaneCntConf);
        builder.append(", mLocLane=");
        builder.append(this.mLocLane);
        builder.append('}');
        return builder.toString();
    }
}
